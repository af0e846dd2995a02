// Stands in for the platform's ViewEntityRef: a relation between two entity classes of a view instance.
package com.ds.esd.dsm.view.ref;

import com.ds.esd.dsm.aggregation.ref.RefBean;

public class ViewEntityRef {

    private String refId;
    private String viewInstId;
    private String className;
    private String otherClassName;
    private RefBean refBean;

    public ViewEntityRef() {
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getViewInstId() {
        return viewInstId;
    }

    public void setViewInstId(String viewInstId) {
        this.viewInstId = viewInstId;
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
