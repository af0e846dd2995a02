// Stands in for the platform's APIEventEnum: the events of an API call the front end can listen to.
package com.ds.esd.tool.ui.enums.event.enums;

public enum APIEventEnum {

    beforeInvoke("调用前", "beforeInvoke"),
    onData("返回数据", "onData"),
    onError("调用出错", "onError"),
    afterInvoke("调用后", "afterInvoke");

    private final String name;
    private final String event;

    APIEventEnum(String name, String event) {
        this.name = name;
        this.event = event;
    }

    public String getName() {
        return name;
    }

    public String getEvent() {
        return event;
    }
}
