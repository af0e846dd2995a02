// Stands in for the platform's PluginType: the kinds of process plugin listed in the BPM plugin tree.
package com.ds.config;

import com.ds.enums.IconEnumstype;

public enum PluginType implements IconEnumstype {

    form("表单插件", "spafont spa-icon-c-form"),
    service("服务插件", "spafont spa-icon-c-service"),
    page("页面插件", "spafont spa-icon-c-page"),
    tool("工具插件", "spafont spa-icon-c-toolbar");

    private final String name;
    private final String imageClass;

    PluginType(String name, String imageClass) {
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
