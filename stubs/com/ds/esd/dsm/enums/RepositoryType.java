// Stands in for the platform's RepositoryType: the kinds of repository code template.
package com.ds.esd.dsm.enums;

import com.ds.enums.IconEnumstype;

public enum RepositoryType implements IconEnumstype {

    entity("实体", "spafont spa-icon-c-comboinput"),
    dao("DAO", "spafont spa-icon-c-database"),
    service("服务", "spafont spa-icon-c-service"),
    repository("仓储", "spafont spa-icon-c-database");

    private final String name;
    private final String imageClass;

    RepositoryType(String name, String imageClass) {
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
