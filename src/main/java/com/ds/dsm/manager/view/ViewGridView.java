/*
 * Row model of the view-instance grid. The constructor copies five properties of a ViewInst: two
 * hidden keys and three shown columns. The getters expose them to the grid. Unlike the form
 * models, it leaves out space and dsmType.
 */
package com.ds.dsm.manager.view;

import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.grid.annotation.GridAnnotation;
import com.ds.esd.custom.grid.annotation.PageBar;
import com.ds.esd.custom.grid.enums.GridMenu;
import com.ds.esd.dsm.view.ViewInst;

/**
 * One grid row per view instance. Add, open and delete go to ViewService, whose endpoints take the
 * viewInstId and projectVersionName keys.
 */
@PageBar
@GridAnnotation(customMenu = {GridMenu.Add, GridMenu.Delete, GridMenu.Reload}, customService = ViewService.class)
public class ViewGridView {

    // The keys are hidden from the grid but travel with each row's actions. A row whose keys are
    // null gives ViewService nothing to look up.
    @CustomAnnotation(hidden = true, uid = true)
    String viewInstId;
    @CustomAnnotation(hidden = true, pid = true)
    String projectVersionName;
    // Only name, desc and packageName appear as columns, in the order they are declared here.
    @CustomAnnotation(caption = "名称")
    String name;
    @CustomAnnotation(caption = "描述")
    String desc;
    @CustomAnnotation(caption = "包名")
    String packageName;

    // The instance must not be null. Each column holds the value read at construction, so later
    // edits to the instance show up only after the grid's Reload rebuilds the rows.
    public ViewGridView(ViewInst viewInst) {
        this.viewInstId = viewInst.getViewInstId();
        this.projectVersionName = viewInst.getProjectVersionName();
        this.name = viewInst.getName();
        this.desc = viewInst.getDesc();
        this.packageName = viewInst.getPackageName();
    }

    public String getViewInstId() {
        return viewInstId;
    }

    public void setViewInstId(String viewInstId) {
        this.viewInstId = viewInstId;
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

}
