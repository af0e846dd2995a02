// Stands in for the platform's BpmDomainType: the template kinds of a BPM custom domain.
package com.ds.esd.dsm.domain.enums;

import com.ds.enums.IconEnumstype;

public enum BpmDomainType implements IconEnumstype {

    process("流程定义", "spafont spa-icon-c-process"),
    activity("活动", "spafont spa-icon-c-activity"),
    listener("监听器", "spafont spa-icon-c-listener");

    private final String name;
    private final String imageClass;

    BpmDomainType(String name, String imageClass) {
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
