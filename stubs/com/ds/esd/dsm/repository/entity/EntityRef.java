// Stands in for the platform's EntityRef: a relation between two entity classes of a repository.
package com.ds.esd.dsm.repository.entity;

import com.ds.esd.dsm.aggregation.ref.RefBean;

public class EntityRef {

    private String refId;
    private String repositoryId;
    private String className;
    private String otherClassName;
    private RefBean refBean;

    public EntityRef() {
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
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
