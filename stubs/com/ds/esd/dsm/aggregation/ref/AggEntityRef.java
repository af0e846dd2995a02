// Stands in for the platform's AggEntityRef: a relation between two aggregation entity classes of a domain.
package com.ds.esd.dsm.aggregation.ref;

public class AggEntityRef {

    private String refId;
    private String domainId;
    private String className;
    private String otherClassName;
    private RefBean refBean;

    public AggEntityRef() {
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getOtherClassName() {
        return otherClassName;
    }

    public void setOtherClassName(String otherClassName) {
        this.otherClassName = otherClassName;
    }

    public RefBean getRefBean() {
        return refBean;
    }

    public void setRefBean(RefBean refBean) {
        this.refBean = refBean;
    }
}
