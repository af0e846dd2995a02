// Stands in for the platform's AggregationType: the roles a class can take in an aggregation domain (@Aggregation).
package com.ds.web.annotation;

import com.ds.enums.IconEnumstype;

public enum AggregationType implements IconEnumstype {

    aggregationRoot("聚合根", "spafont spa-icon-c-databinder"),
    aggregationEntity("聚合实体", "spafont spa-icon-c-comboinput"),
    customapi("通用API", "spafont spa-icon-function"),
    menu("菜单", "spafont spa-icon-c-menu"),
    customDomain("通用域", "spafont spa-icon-c-org");

    private final String name;
    private final String imageClass;

    AggregationType(String name, String imageClass) {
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
