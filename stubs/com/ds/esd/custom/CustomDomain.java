// Stands in for the platform's CustomDomain: which kind of custom domain a class serves.
package com.ds.esd.custom;

import com.ds.enums.IconEnumstype;
import com.ds.esd.dsm.domain.enums.BpmDomainType;
import com.ds.esd.dsm.domain.enums.CustomDomainType;
import com.ds.esd.dsm.domain.enums.MsgDomainType;
import com.ds.esd.dsm.domain.enums.NavDomainType;
import com.ds.esd.dsm.domain.enums.OrgDomainType;
import com.ds.esd.dsm.domain.enums.VfsDomainType;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CustomDomain {

    CustomDomainType domainType;
    IconEnumstype bpmDomainType;
    IconEnumstype msgDomainType;
    IconEnumstype orgDomainType;
    // Also holds the sub-kind of a vfs domain: the domain tree reads vfs classes through it.
    IconEnumstype navDomainType;

    public CustomDomain() {
    }

    /**
     * No annotation names a class's domain, so it is read from its names: the domain kind is the
     * first package segment naming one (nav when none does), the sub-kind the first constant whose
     * name the simple class name contains (the first constant when none).
     */
    public CustomDomain(Class<?> clazz) {
        String simpleName = clazz.getSimpleName().toLowerCase(Locale.ROOT);
        List<String> segments = Arrays.asList(clazz.getPackageName().toLowerCase(Locale.ROOT).split("\\."));
        domainType = CustomDomainType.nav;
        for (CustomDomainType type : CustomDomainType.values()) {
            if (segments.contains(type.getType())) {
                domainType = type;
                break;
            }
        }
        switch (domainType) {
            case bpm:
                bpmDomainType = match(BpmDomainType.values(), simpleName);
                break;
            case msg:
                msgDomainType = match(MsgDomainType.values(), simpleName);
                break;
            case org:
                orgDomainType = match(OrgDomainType.values(), simpleName);
                break;
            case vfs:
                navDomainType = match(VfsDomainType.values(), simpleName);
                break;
            default:
                navDomainType = match(NavDomainType.values(), simpleName);
        }
    }

    private static IconEnumstype match(IconEnumstype[] types, String simpleName) {
        for (IconEnumstype type : types) {
            if (simpleName.contains(type.getType().toLowerCase(Locale.ROOT))) {
                return type;
            }
        }
        return types[0];
    }

    public CustomDomainType getDomainType() {
        return domainType;
    }

    public void setDomainType(CustomDomainType domainType) {
        this.domainType = domainType;
    }

    public IconEnumstype getBpmDomainType() {
        return bpmDomainType;
    }

    public void setBpmDomainType(IconEnumstype bpmDomainType) {
        this.bpmDomainType = bpmDomainType;
    }

    public IconEnumstype getMsgDomainType() {
        return msgDomainType;
    }

    public void setMsgDomainType(IconEnumstype msgDomainType) {
        this.msgDomainType = msgDomainType;
    }

    public IconEnumstype getOrgDomainType() {
        return orgDomainType;
    }

    public void setOrgDomainType(IconEnumstype orgDomainType) {
        this.orgDomainType = orgDomainType;
    }

    public IconEnumstype getNavDomainType() {
        return navDomainType;
    }

    public void setNavDomainType(IconEnumstype navDomainType) {
        this.navDomainType = navDomainType;
    }
}
