/*
 * Plain bean with no constructor of its own. Four hidden keys locate the method whose tree data is
 * edited, and three captioned properties hold the caption field, the id field and the root id.
 * Every property starts null and is filled only through its setter, so any property the caller
 * never sets stays null.
 */
package com.ds.dsm.view.config.tree;

import com.ds.esd.custom.annotation.CustomAnnotation;

/**
 * Tree data form posted as JSON to TreeDataService.updateTreeDataBase, which finds the method by
 * these keys and stores the caption field, id field and root id on its tree data bean.
 */
public class TreeBaseDataView {

    @CustomAnnotation(hidden = true, pid = true)
    String sourceClassName;
    @CustomAnnotation(hidden = true, pid = true)
    String domainId;
    @CustomAnnotation(hidden = true, pid = true)
    String viewInstId;
    @CustomAnnotation(hidden = true, uid = true)
    String methodName;
    /**
     * Unlike the four keys above, these three properties are not marked hidden and each one
     * carries a caption.
     */
    @CustomAnnotation(caption = "显示字段")
    String fieldCaption;
    @CustomAnnotation(caption = "主键字段")
    String fieldId;
    /**
     * The root id is held as a String, whatever the type of the tree's id field.
     */
    @CustomAnnotation(caption = "根节点")
    String rootId;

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

    public String getViewInstId() {
        return viewInstId;
    }

    public void setViewInstId(String viewInstId) {
        this.viewInstId = viewInstId;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getFieldCaption() {
        return fieldCaption;
    }

    public void setFieldCaption(String fieldCaption) {
        this.fieldCaption = fieldCaption;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getRootId() {
        return rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }
}
