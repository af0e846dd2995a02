// Stands in for the platform's CustomView: the view a module method shows, with the fields of its entity class.
package com.ds.esd.custom.bean;

import com.ds.enums.CustomBean;
import com.ds.esd.dsm.view.field.ESDFieldConfig;
import com.ds.esd.dsm.view.field.FieldFormConfig;
import com.ds.esd.dsm.view.field.FieldModuleConfig;
import org.springframework.beans.BeanUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CustomView implements CustomBean {

    String sourceClassName;
    String methodName;
    String domainId;
    String viewInstId;
    String entityClassName;
    String caption;
    // Entity fields (FieldFormConfig) and module fields (FieldModuleConfig) by field name.
    Map<String, ESDFieldConfig> fieldConfigMap = new LinkedHashMap<>();
    List<String> fieldNames = new ArrayList<>();
    List<String> displayFieldNames = new ArrayList<>();

    /** The form settings of a field; a module field is given as a form field of its own. */
    public FieldFormConfig getFieldByName(String fieldName) {
        ESDFieldConfig config = fieldConfigMap.get(fieldName);
        if (config instanceof FieldModuleConfig) {
            FieldFormConfig formConfig = new FieldFormConfig();
            BeanUtils.copyProperties(config, formConfig);
            return formConfig;
        }
        return (FieldFormConfig) config;
    }

    public String getSourceClassName() {
        return sourceClassName;
    }

    public void setSourceClassName(String sourceClassName) {
        this.sourceClassName = sourceClassName;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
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

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public Map<String, ESDFieldConfig> getFieldConfigMap() {
        return fieldConfigMap;
    }

    public void setFieldConfigMap(Map<String, ESDFieldConfig> fieldConfigMap) {
        this.fieldConfigMap = fieldConfigMap;
    }

    public List<String> getFieldNames() {
        return fieldNames;
    }

    public void setFieldNames(List<String> fieldNames) {
        this.fieldNames = fieldNames;
    }

    public List<String> getDisplayFieldNames() {
        return displayFieldNames;
    }

    public void setDisplayFieldNames(List<String> displayFieldNames) {
        this.displayFieldNames = displayFieldNames;
    }
}
