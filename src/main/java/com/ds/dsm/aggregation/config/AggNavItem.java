package com.ds.dsm.aggregation.config;

import com.ds.enums.IconEnumstype;

/**
 * Node kinds of the lazy aggregation config trees (AggDomainConfigTree, AggMenuConfigTree). The
 * nav services switch on the value a node carries in its aggNavItem tag. getType and toString give
 * the constant name, and getName gives the label, which also serves as the id of group nodes.
 */
public enum AggNavItem implements IconEnumstype {

    DomainRoot("领域配置", "spafont spa-icon-conf"),

    MenuRoot("菜单配置", "spafont spa-icon-c-menu"),

    Menus("菜单列表", "spafont spa-icon-c-menubar"),

    Menu("菜单项", "spafont spa-icon-c-menu"),

    Views("视图列表", "spafont spa-icon-project"),

    View("视图", "spafont spa-icon-c-gallery"),

    Methods("方法列表", "spafont spa-icon-c-webapi"),

    Method("方法", "spafont spa-icon-c-webapi"),

    Field("字段列表", "spafont spa-icon-c-comboinput");

    private final String name;
    private final String imageClass;

    AggNavItem(String name, String imageClass) {
        this.name = name;
        this.imageClass = imageClass;
    }

    @Override
    public String toString() {
        return this.name();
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
