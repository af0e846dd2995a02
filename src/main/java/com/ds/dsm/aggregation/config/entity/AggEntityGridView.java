/*
 * Copies four ESDClass values once, at construction, into a grid row bean. Later changes to the
 * ESDClass do not show in the row. The annotations make the class name the visible key column and
 * hide the domain id as the parent key.
 */
package com.ds.dsm.aggregation.config.entity;

import com.ds.esd.custom.ESDClass;
import com.ds.esd.custom.annotation.CustomAnnotation;

/**
 * One grid row per aggregation entity class of a domain. The class name is the row key and the domain id
 * its parent key.
 */
public class AggEntityGridView {

    /**
     * The class name is both a visible column and the row key, so rows are told apart by entity
     * class name.
     */
    @CustomAnnotation(caption = "类名", uid = true)
    String className;
    /**
     * Hidden, but kept so that each row points back to its domain.
     */
    @CustomAnnotation(hidden = true, pid = true)
    String domainId;
    @CustomAnnotation(caption = "名称")
    String name;
    @CustomAnnotation(caption = "描述")
    String desc;

    /**
     * The only constructor, so every row starts from an ESDClass.
     */
    public AggEntityGridView(ESDClass esdClass) {
        this.className = esdClass.getClassName();
        this.domainId = esdClass.getDomainId();
        this.name = esdClass.getName();
        this.desc = esdClass.getDesc();
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
