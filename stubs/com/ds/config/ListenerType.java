// Stands in for the platform's ListenerType: the kinds of process listener listed in the BPM listener tree.
package com.ds.config;

import com.ds.enums.IconEnumstype;

public enum ListenerType implements IconEnumstype {

    process("流程监听器", "spafont spa-icon-c-process"),
    activity("活动监听器", "spafont spa-icon-c-activity"),
    route("路由监听器", "spafont spa-icon-c-route"),
    right("权限监听器", "spafont spa-icon-c-right"),
    expression("表达式监听器", "spafont spa-icon-formatjs");

    private final String name;
    private final String imageClass;

    ListenerType(String name, String imageClass) {
        this.name = name;
        this.imageClass = imageClass;
    }

    @Override
    public String getType() {
        return name();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getImageClass() {
        return imageClass;
    }
}
