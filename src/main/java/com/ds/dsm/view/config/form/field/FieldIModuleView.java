package com.ds.dsm.view.config.form.field;

import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.dsm.view.field.FieldFormConfig;
import com.ds.esd.dsm.view.field.FieldModuleConfig;

/**
 * Form model of a module field's basic settings: one field for FieldModuleGroup, or one row per
 * module field of a group view (ViewGroupModulesService).
 */
public class FieldIModuleView {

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
    @CustomAnnotation(caption = "模块方法")
    String methodName;

    // The field group sets the view's entity class (and, for some groups, domain and view
    // instance) on the config just before this is built.
    public FieldIModuleView(FieldFormConfig fieldFormConfig) {
        this.domainId = fieldFormConfig.getDomainId();
        this.viewInstId = fieldFormConfig.getViewInstId();
        this.entityClassName = fieldFormConfig.getEntityClassName();
        this.fieldname = fieldFormConfig.getFieldname();
        this.caption = fieldFormConfig.getCaption();
        this.methodName = fieldFormConfig.getMethodName();
    }

    // The group view's entity class is set on the module config before the row is built.
    public FieldIModuleView(FieldModuleConfig fieldModuleConfig) {
        this.domainId = fieldModuleConfig.getDomainId();
        this.viewInstId = fieldModuleConfig.getViewInstId();
        this.entityClassName = fieldModuleConfig.getEntityClassName();
        this.fieldname = fieldModuleConfig.getFieldname();
        this.caption = fieldModuleConfig.getCaption();
        this.methodName = fieldModuleConfig.getMethodName();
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

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
