/*
 * Copies one ViewEntityRef into a form bean: its id, its view instance, the two class names it
 * links and its relation bean. Each of these has a getter and setter. The copy is taken once in
 * the constructor, so setting a property on the form does not change the ref it came from.
 */
package com.ds.dsm.view.entity;

import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.dsm.view.ref.ViewEntityRef;

/**
 * Form model of one view entity reference (ViewEntityRefService). Its properties match
 * ViewEntityRef's, so the form posts back as the ref that updateRef saves.
 */
public class ViewEntityRefFormView {

    @CustomAnnotation(hidden = true, uid = true)
    String refId;
    @CustomAnnotation(hidden = true, pid = true)
    String viewInstId;
    @CustomAnnotation(caption = "实体")
    String className;
    @CustomAnnotation(caption = "关联实体")
    String otherClassName;
    /**
     * The property is typed Object, so any relation bean the ref returns fits here unchanged.
     */
    @CustomAnnotation(caption = "关系")
    Object refBean;

    /**
     * A null ref throws NullPointerException before any property is set.
     */
    public ViewEntityRefFormView(ViewEntityRef ref) {
        this.refId = ref.getRefId();
        this.viewInstId = ref.getViewInstId();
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

    public Object getRefBean() {
        return refBean;
    }

    public void setRefBean(Object refBean) {
        this.refBean = refBean;
    }
}
