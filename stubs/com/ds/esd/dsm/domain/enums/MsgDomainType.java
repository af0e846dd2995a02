// Stands in for the platform's MsgDomainType: the template kinds of a message custom domain.
package com.ds.esd.dsm.domain.enums;

import com.ds.enums.IconEnumstype;

public enum MsgDomainType implements IconEnumstype {

    msg("消息", "spafont spa-icon-c-message"),
    notice("通知", "spafont spa-icon-c-notice"),
    mail("邮件", "spafont spa-icon-c-mail");

    private final String name;
    private final String imageClass;

    MsgDomainType(String name, String imageClass) {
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
