// Stands in for the platform's NavDomainType: the template kinds of a navigation custom domain.
package com.ds.esd.dsm.domain.enums;

import com.ds.enums.IconEnumstype;

public enum NavDomainType implements IconEnumstype {

    menu("菜单", "spafont spa-icon-c-menu"),
    tree("树导航", "spafont spa-icon-shukongjian"),
    tabs("TAB导航", "spafont spa-icon-c-tabs");

    private final String name;
    private final String imageClass;

    NavDomainType(String name, String imageClass) {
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
