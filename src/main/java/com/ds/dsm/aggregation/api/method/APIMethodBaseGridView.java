/*
 * Copies six values from a MethodConfig once, at construction, into a plain bean whose
 * CustomAnnotation marks shape the grid. uid marks the key column, pid marks the hidden parent
 * keys, and caption sets the header text. Later changes to the MethodConfig do not reach the row,
 * and the setters change only the row itself.
 */
package com.ds.dsm.aggregation.api.method;

import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.bean.MethodConfig;

/**
 * One grid row per method of an aggregation entity. The method name is the row key; the source
 * class and domain are the parent keys.
 */
public class APIMethodBaseGridView {

    /**
     * The method name is both the first visible column and the row key, so rows are told apart by
     * method name within one source class and domain.
     */
    @CustomAnnotation(caption = "方法名", uid = true)
    String methodName;
    /**
     * Hidden parent keys that, together with methodName, point the row back to the method it came
     * from.
     */
    @CustomAnnotation(hidden = true, pid = true)
    String sourceClassName;
    @CustomAnnotation(hidden = true, pid = true)
    String domainId;
    /**
     * name and caption are separate values read from the MethodConfig, not derived from each
     * other.
     */
    @CustomAnnotation(caption = "名称")
    String name;
    @CustomAnnotation(caption = "标题")
    String caption;
    @CustomAnnotation(caption = "图标")
    String imageClass;

    /**
     * The only constructor, so a row cannot be created without a MethodConfig.
     */
    public APIMethodBaseGridView(MethodConfig methodConfig) {
        this.methodName = methodConfig.getMethodName();
        this.sourceClassName = methodConfig.getSourceClassName();
        this.domainId = methodConfig.getDomainId();
        this.name = methodConfig.getName();
        this.caption = methodConfig.getCaption();
        this.imageClass = methodConfig.getImageClass();
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getImageClass() {
        return imageClass;
    }

    public void setImageClass(String imageClass) {
        this.imageClass = imageClass;
    }

}
