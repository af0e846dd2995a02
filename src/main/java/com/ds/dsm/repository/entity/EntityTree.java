/*
 * Tree item for the repository entity browser, serving as either the single root node or one node
 * per entity class. Its annotations bind it to EntityService and make it a multi-select checkbox
 * tree with Save and Close buttons in the bottom bar.
 */
package com.ds.dsm.repository.entity;

import com.ds.esd.custom.ESDClass;
import com.ds.esd.custom.form.enums.CustomFormMenu;
import com.ds.esd.custom.toolbar.BottomBarMenu;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.custom.tree.annotation.TreeItemAnnotation;
import com.ds.esd.tool.ui.component.list.TreeListItem;
import com.ds.esd.tool.ui.enums.SelModeType;
import com.ds.web.annotation.Pid;

@BottomBarMenu
@TreeAnnotation(heplBar = true, selMode = SelModeType.multibycheckbox, customService = EntityService.class, bottombarMenu = {CustomFormMenu.Save, CustomFormMenu.Close})
public class EntityTree extends TreeListItem {
    // repositoryId is set by both constructors, esdClassName only by the class node.
    @Pid
    String repositoryId;

    @Pid
    String esdClassName;

    @TreeItemAnnotation(imageClass = "spafont spa-icon-coin", caption = "资源库信息", bindService = EntityService.class)
    public EntityTree(String repositoryId) {
        this.repositoryId = repositoryId;
        // The root node always has the fixed id all.
        this.id = "all";
    }

    @TreeItemAnnotation(imageClass = "spafont spa-icon-coin", iniFold = false)
    public EntityTree(ESDClass esdClass, String repositoryId) {
        // For name User and description user table, the caption is User(user table).
        this.caption = esdClass.getName() + "(" + esdClass.getDesc() + ")";
        // The node id and esdClassName both hold the full class name, so a class node's id names
        // its class.
        this.id = esdClass.getClassName();
        this.esdClassName = esdClass.getClassName();
        this.repositoryId = repositoryId;
    }

    public String getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
    }

    public String getEsdClassName() {
        return esdClassName;
    }

    public void setEsdClassName(String esdClassName) {
        this.esdClassName = esdClassName;
    }
}
