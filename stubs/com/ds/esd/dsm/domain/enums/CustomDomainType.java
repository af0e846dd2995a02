// Stands in for the platform's CustomDomainType: the kinds of custom domain.
package com.ds.esd.dsm.domain.enums;

import com.ds.enums.IconEnumstype;

public enum CustomDomainType implements IconEnumstype {

    bpm("流程域", "spafont spa-icon-c-process"),
    msg("消息域", "spafont spa-icon-c-message"),
    org("组织域", "spafont spa-icon-c-org"),
    nav("导航域", "spafont spa-icon-c-menu"),
    vfs("文件域", "spafont spa-icon-folder");

    private final String name;
    private final String imageClass;

    CustomDomainType(String name, String imageClass) {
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
