// Stands in for the platform's DSMTempType: the kinds of template set (site templates).
package com.ds.esd.dsm.enums;

import com.ds.enums.IconEnumstype;

public enum DSMTempType implements IconEnumstype {

    website("网站模板", "spafont spa-icon-html"),
    admin("管理后台模板", "spafont spa-icon-c-grid"),
    mobile("移动端模板", "spafont spa-icon-phone");

    private final String name;
    private final String imageClass;

    DSMTempType(String name, String imageClass) {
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
