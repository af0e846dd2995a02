/*
 * Copies five values from an AggEntityRef into a form bean. The hidden refId and domainId identify
 * the relation, and the two class names and the relation value are shown. The relation value is
 * typed Object, so the form carries whatever getRefBean returns without fixing its type here.
 */
package com.ds.dsm.aggregation.config.entity;

import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.dsm.aggregation.ref.AggEntityRef;

/**
 * Form model of one relation between aggregation entities. refId is the key and domainId the
 * parent key; the form is saved as an AggEntityRef by AggEntityRefService.updateRef.
 */
public class AggEntityRefFormView {

    /**
     * Hidden key fields that identify which relation, in which domain, the form edits.
     */
    @CustomAnnotation(hidden = true, uid = true)
    String refId;
    @CustomAnnotation(hidden = true, pid = true)
    String domainId;
    /**
     * The two class names are the ends of the relation: the entity class and the entity it points
     * to.
     */
    @CustomAnnotation(caption = "实体类")
    String className;
    @CustomAnnotation(caption = "关联实体")
    String otherClassName;
    /**
     * Typed Object, so the value from getRefBean passes through unchanged and setRefBean accepts
     * any value.
     */
    @CustomAnnotation(caption = "关系")
    Object refBean;

    /**
     * The only constructor, so the bean cannot be built without an AggEntityRef, and every field
     * is set from it.
     */
    public AggEntityRefFormView(AggEntityRef ref) {
        this.refId = ref.getRefId();
        this.domainId = ref.getDomainId();
        this.className = ref.getClassName();
        this.otherClassName = ref.getOtherClassName();
        this.refBean = ref.getRefBean();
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

    public Object getRefBean() {
        return refBean;
    }

    public void setRefBean(Object refBean) {
        this.refBean = refBean;
    }

}
