package com.ds.dsm.view.nav.service.group;

import com.ds.enums.IconEnumstype;

/**
 * The nodes of a group view's config tree (ViewGroupService.getViewGroupConfig), in declaration
 * order.
 */
public enum NavGroupItems implements IconEnumstype {

    ViewEntity("视图信息", "spafont spa-icon-c-grid", "dsm.view.config.group.ViewEntityInfo"),
    ChildModules("字段", "spafont spa-icon-c-comboinput", "dsm.view.config.group.module.ChildModuleList"),
    GroupLayout("布局", "spafont spa-icon-c-layout", "dsm.view.config.tabs.layout.GroupLayout");

    private final String name;
    private final String imageClass;
    // The config page the node opens, as a dotted request path.
    private final String className;

    NavGroupItems(String name, String imageClass, String className) {
        this.name = name;
        this.imageClass = imageClass;
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    @Override
    public String getType() {
        return this.name();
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
