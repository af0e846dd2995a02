/*
 * Builds one flat row bean from a FieldModuleConfig. The field name, method name and caption come
 * from the module config itself, and the source class, domain and entity class come from its
 * MethodConfig when one is present. The three hidden fields identify the row and its parents, and
 * the three captioned ones are the columns shown. After construction the fields change only
 * through the setters.
 */
package com.ds.dsm.aggregation.config.view;

import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.dsm.view.field.FieldModuleConfig;

/**
 * One grid row per module method of an aggregation entity, in the view config tabs. The field name is
 * the row key; the method config supplies the entity's source class, domain and entity class.
 */
public class AggViewConfigView {

    /**
     * Hidden and marked uid, so it identifies the row without being shown as a column.
     */
    @CustomAnnotation(hidden = true, uid = true)
    String fieldname;
    /**
     * Hidden and marked pid, like domainId below; both stay null when the module config has no
     * method config.
     */
    @CustomAnnotation(hidden = true, pid = true)
    String sourceClassName;
    @CustomAnnotation(hidden = true, pid = true)
    String domainId;
    @CustomAnnotation(caption = "方法名")
    String methodName;
    @CustomAnnotation(caption = "名称")
    String caption;
    @CustomAnnotation(caption = "实体类")
    String entityClassName;

    public AggViewConfigView(FieldModuleConfig moduleConfig) {
        this.fieldname = moduleConfig.getFieldname();
        this.methodName = moduleConfig.getMethodName();
        this.caption = moduleConfig.getCaption();
        MethodConfig methodConfig = moduleConfig.getMethodConfig();
        // A missing method config is tolerated: sourceClassName, domainId and entityClassName then
        // stay null, and the row is still built from the three module-level values.
        if (methodConfig != null) {
            this.sourceClassName = methodConfig.getSourceClassName();
            this.domainId = methodConfig.getDomainId();
            this.entityClassName = methodConfig.getEntityClassName();
        }
    }

    public String getFieldname() {
        return fieldname;
    }

    public void setFieldname(String fieldname) {
        this.fieldname = fieldname;
    }

    public String getSourceClassName() {
        return sourceClassName;
    }

    public void setSourceClassName(String sourceClassName) {
        this.sourceClassName = sourceClassName;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getEntityClassName() {
        return entityClassName;
    }

    public void setEntityClassName(String entityClassName) {
        this.entityClassName = entityClassName;
    }

}
