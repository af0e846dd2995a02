/*
 * Carries the same nine properties as RepositoryCreateView with the same annotations, and can be
 * filled in two ways. The argument constructor copies them from a RepositoryInst for display. The
 * empty constructor lets the bean be created bare and filled through its setters when it arrives
 * as a request body.
 */
package com.ds.dsm.manager.repository;

import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.dsm.enums.DSMType;
import com.ds.esd.dsm.repository.RepositoryInst;

/**
 * Form model of a repository instance. RepositoryService.updateRepository receives it as the
 * request body and copies every property but the two keys onto the instance.
 */
public class RepositoryFormView {

    /**
     * Hidden key pair: repositoryId is marked uid and projectVersionName pid.
     */
    @CustomAnnotation(hidden = true, uid = true)
    String repositoryId;
    @CustomAnnotation(hidden = true, pid = true)
    String projectVersionName;
    /**
     * Only name is marked required; desc, packageName, basepath and schema carry captions alone.
     */
    @CustomAnnotation(caption = "名称", required = true)
    String name;
    @CustomAnnotation(caption = "描述")
    String desc;
    @CustomAnnotation(caption = "包名")
    String packageName;
    @CustomAnnotation(caption = "根路径")
    String basepath;
    @CustomAnnotation(caption = "数据库")
    String schema;
    /**
     * Hidden from the form but still bean properties, so they keep whatever value the instance or
     * a request body gave them.
     */
    @CustomAnnotation(hidden = true)
    String space;
    @CustomAnnotation(hidden = true)
    DSMType dsmType;

    /**
     * Leaves every field null until setters fill it.
     */
    public RepositoryFormView() {

    }

    /**
     * Copies each property from the instance; a null instance throws NullPointerException.
     */
    public RepositoryFormView(RepositoryInst repositoryInst) {
        this.repositoryId = repositoryInst.getRepositoryId();
        this.projectVersionName = repositoryInst.getProjectVersionName();
        this.name = repositoryInst.getName();
        this.desc = repositoryInst.getDesc();
        this.packageName = repositoryInst.getPackageName();
        this.basepath = repositoryInst.getBasepath();
        this.schema = repositoryInst.getSchema();
        this.space = repositoryInst.getSpace();
        this.dsmType = repositoryInst.getDsmType();
    }

    public String getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
    }

    public String getProjectVersionName() {
        return projectVersionName;
    }

    public void setProjectVersionName(String projectVersionName) {
        this.projectVersionName = projectVersionName;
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

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getBasepath() {
        return basepath;
    }

    public void setBasepath(String basepath) {
        this.basepath = basepath;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    public DSMType getDsmType() {
        return dsmType;
    }

    public void setDsmType(DSMType dsmType) {
        this.dsmType = dsmType;
    }

}
