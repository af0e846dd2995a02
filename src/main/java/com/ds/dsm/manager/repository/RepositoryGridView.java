/*
 * Reduces a RepositoryInst to six fields for a paged grid: the two keys, which are hidden, and
 * four visible columns (name, description, package and schema). Basepath, space and dsmType are
 * not copied, so a row holds less than the form views built from the same instance.
 */
package com.ds.dsm.manager.repository;

import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.grid.annotation.GridAnnotation;
import com.ds.esd.custom.grid.annotation.PageBar;
import com.ds.esd.custom.grid.enums.GridMenu;
import com.ds.esd.dsm.repository.RepositoryInst;

/**
 * One grid row per repository instance. Add, open and delete go to RepositoryService, whose
 * endpoints take the repositoryId and projectVersionName keys.
 */
@PageBar
@GridAnnotation(customMenu = {GridMenu.Add, GridMenu.Delete, GridMenu.Reload}, customService = RepositoryService.class)
public class RepositoryGridView {

    // Hidden but present in every row; repositoryId is marked uid and projectVersionName pid.
    @CustomAnnotation(hidden = true, uid = true)
    String repositoryId;
    @CustomAnnotation(hidden = true, pid = true)
    String projectVersionName;
    // Shown as it is, even when empty; unlike JavaRepositoryTree, no fallback to the id is
    // applied.
    @CustomAnnotation(caption = "名称")
    String name;
    // Shown as a column here; in JavaRepositoryTree the same value becomes the node tips.
    @CustomAnnotation(caption = "描述")
    String desc;
    @CustomAnnotation(caption = "包名")
    String packageName;
    @CustomAnnotation(caption = "数据库")
    String schema;

    // Copies six properties once, so later changes to the instance do not reach the row; a null
    // instance throws NullPointerException.
    public RepositoryGridView(RepositoryInst repositoryInst) {
        this.repositoryId = repositoryInst.getRepositoryId();
        this.projectVersionName = repositoryInst.getProjectVersionName();
        this.name = repositoryInst.getName();
        this.desc = repositoryInst.getDesc();
        this.packageName = repositoryInst.getPackageName();
        this.schema = repositoryInst.getSchema();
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

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

}
