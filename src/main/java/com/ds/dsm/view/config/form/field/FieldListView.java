/*
 * Snapshot of a multi-select collection field's settings for its form. The constructor copies the
 * field's name, its caption and the three keys of its view from a FieldFormConfig. Getters and
 * setters then expose the five properties for reading and writing back, and none of them touches
 * the config again.
 */
package com.ds.dsm.view.config.form.field;

import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.dsm.view.field.FieldFormConfig;

/**
 * Form model of a multi-select collection field's settings (FieldListGroup).
 */
public class FieldListView {

    @CustomAnnotation(hidden = true, pid = true)
    String domainId;
    @CustomAnnotation(hidden = true, pid = true)
    String viewInstId;
    @CustomAnnotation(hidden = true, pid = true)
    String entityClassName;
    @CustomAnnotation(caption = "字段名", uid = true)
    String fieldname;
    @CustomAnnotation(caption = "显示名称")
    String caption;

    // The field group sets the view's entity class (and, for some groups, domain and view
    // instance) on the config just before this is built.
    public FieldListView(FieldFormConfig fieldFormConfig) {
        // Values are copied as returned, with no defaults or checks, so an unset key stays null
        // here. A null config throws NullPointerException on this first read.
        this.domainId = fieldFormConfig.getDomainId();
        this.viewInstId = fieldFormConfig.getViewInstId();
        this.entityClassName = fieldFormConfig.getEntityClassName();
        this.fieldname = fieldFormConfig.getFieldname();
        // The caption is kept as given, even when null or empty, because no fallback to the field
        // name is made here.
        this.caption = fieldFormConfig.getCaption();
    }


    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getViewInstId() {
        return viewInstId;
    }

    public void setViewInstId(String viewInstId) {
        this.viewInstId = viewInstId;
    }

    public String getEntityClassName() {
        return entityClassName;
    }

    public void setEntityClassName(String entityClassName) {
        this.entityClassName = entityClassName;
    }

    public String getFieldname() {
        return fieldname;
    }

    public void setFieldname(String fieldname) {
        this.fieldname = fieldname;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }
}
