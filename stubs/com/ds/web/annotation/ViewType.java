// Stands in for the platform's ViewType: the kinds of view code template.
package com.ds.web.annotation;

import com.ds.enums.IconEnumstype;

public enum ViewType implements IconEnumstype {

    form("表单", "xui-icon-dialog"),
    grid("列表", "spafont spa-icon-c-grid"),
    tree("树形", "spafont spa-icon-shukongjian"),
    nav("导航", "spafont spa-icon-c-tabs"),
    gallery("画廊", "spafont spa-icon-c-gallery");

    private final String name;
    private final String imageClass;

    ViewType(String name, String imageClass) {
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
