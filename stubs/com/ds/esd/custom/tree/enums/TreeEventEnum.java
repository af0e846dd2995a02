// Stands in for the platform's TreeEventEnum: the front-end tree event a CustomTreeEvent listens to.
package com.ds.esd.custom.tree.enums;

public enum TreeEventEnum {

    onClick("onClick"),
    onDblclick("onDblclick"),
    beforeExpand("beforeExpand"),
    onContextmenu("onContextmenu");

    private final String event;

    TreeEventEnum(String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }
}
