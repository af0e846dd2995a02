package com.ds.dsm.view.nav.service.grid;

import com.ds.enums.IconEnumstype;

/**
 * The nodes of a grid view's config tree (ViewGridNavService.getViewGridItemsConfig), in
 * declaration order.
 */
public enum GirdNavItems implements IconEnumstype {

    ViewEntity("视图信息", "spafont spa-icon-c-grid", "dsm.view.config.grid.ViewEntityInfo"),
    CustomMenus("工具栏", "spafont spa-icon-c-toolbar", "dsm.view.config.grid.CustomMenus"),
    GridAction("动作事件", "spafont spa-icon-action", "dsm.view.config.grid.GridActionGroup");

    private final String name;
    private final String imageClass;
    // The config page the node opens, as a dotted request path.
    private final String className;

    GirdNavItems(String name, String imageClass, String className) {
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
