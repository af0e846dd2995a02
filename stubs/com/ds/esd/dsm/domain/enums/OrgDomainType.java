// Stands in for the platform's OrgDomainType: the template kinds of an organisation custom domain.
package com.ds.esd.dsm.domain.enums;

import com.ds.enums.IconEnumstype;

public enum OrgDomainType implements IconEnumstype {

    person("人员", "spafont spa-icon-c-person"),
    org("部门", "spafont spa-icon-c-org"),
    role("角色", "spafont spa-icon-c-role");

    private final String name;
    private final String imageClass;

    OrgDomainType(String name, String imageClass) {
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
