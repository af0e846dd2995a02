// Stands in for the platform's DSMType: the kinds of DSM instance and template (all = every kind).
package com.ds.esd.dsm.enums;

import com.ds.enums.IconEnumstype;

public enum DSMType implements IconEnumstype {

    all("全部", "spafont spa-icon-c-gallery"),
    repository("仓储", "spafont spa-icon-c-database"),
    aggregation("聚合", "spafont spa-icon-c-databinder"),
    view("视图", "spafont spa-icon-c-grid"),
    customDomain("通用域", "spafont spa-icon-c-org");

    private final String name;
    private final String imageClass;

    DSMType(String name, String imageClass) {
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
