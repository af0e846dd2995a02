/*
 * Form model of an entity relation, filled by copying five properties from an EntityRef: the
 * hidden refId and repositoryId keys, the entity class, the related class and the relation value.
 * The setters let a submitted form fill the same properties back.
 */
package com.ds.dsm.repository.entity.ref;

import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.dsm.repository.entity.EntityRef;

/**
 * Form model of one relation between entities of a repository. Its properties are those of
 * EntityRef, so EntityRefService.updateRef can take the submitted form as an EntityRef.
 */
public class EntityRefFormView {

    /**
     * The uid and pid keys identify which relation of which repository the form edits.
     */
    @CustomAnnotation(hidden = true, uid = true)
    String refId;
    @CustomAnnotation(hidden = true, pid = true)
    String repositoryId;
    @CustomAnnotation(caption = "实体类")
    String className;
    @CustomAnnotation(caption = "关联实体")
    String otherClassName;
    /**
     * Declared as Object, so the value from getRefBean is kept without conversion.
     */
    @CustomAnnotation(caption = "关系")
    Object refBean;

    /**
     * entityRef must not be null. Each field takes its current value, null included.
     */
    public EntityRefFormView(EntityRef entityRef) {
        this.refId = entityRef.getRefId();
        this.repositoryId = entityRef.getRepositoryId();
        this.className = entityRef.getClassName();
        this.otherClassName = entityRef.getOtherClassName();
        this.refBean = entityRef.getRefBean();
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

    public Object getRefBean() {
        return refBean;
    }

    public void setRefBean(Object refBean) {
        this.refBean = refBean;
    }

}
