/*
 * Node type for the navigation tree of the Java template dialog, shown with single-open tabs, Save
 * and Close on its bottom bar, and RepositoryWebSiteSelectService as custom service. A fixed root
 * node with id DSMTempRoot is bound to AllRepositoryWebSiteService, whose list endpoint passes
 * every DSMTempType to getTreeList. Each type node is bound to RepositoryWebSiteSelectService and
 * records its type. Both kinds keep the repository instance id in an @Pid field.
 */
package com.ds.dsm.manager.temp.repository.website;

import com.ds.esd.custom.form.enums.CustomFormMenu;
import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.toolbar.BottomBarMenu;
import com.ds.esd.custom.tree.annotation.NavTreeAnnotation;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.custom.tree.annotation.TreeItemAnnotation;
import com.ds.esd.dsm.enums.DSMTempType;
import com.ds.esd.tool.ui.component.list.TreeListItem;
import com.ds.web.annotation.Pid;

@TabsAnnotation(singleOpen = true)
@TreeAnnotation(caption = "JAVA模板")
@NavTreeAnnotation(bottombarMenu = { CustomFormMenu.Save, CustomFormMenu.Close},  customService = RepositoryWebSiteSelectService.class)
@BottomBarMenu
public class RepositoryWebSiteSelectTree<T extends RepositoryWebSiteSelectTree> extends TreeListItem<T> {
    // Root node: no imageClass is set, and dsmTempType stays null. Code that reads the type must
    // allow for null on this node.
    @TreeItemAnnotation(bindService = AllRepositoryWebSiteService.class)
    public RepositoryWebSiteSelectTree( String repositoryInstId) {
        this.caption = "所有模型";
        this.id = "DSMTempRoot";
        this.repositoryInstId = repositoryInstId;
    }

    @Pid
    String repositoryInstId;

    @Pid
    DSMTempType dsmTempType;

    // Type node: caption, id and icon all come from the DSMTempType, so two nodes of the same type
    // share the same id.
    @TreeItemAnnotation(bindService = RepositoryWebSiteSelectService.class)
    public RepositoryWebSiteSelectTree(DSMTempType dsmTempType, String repositoryInstId) {
        this.repositoryInstId = repositoryInstId;
        this.caption = dsmTempType.getName();
        this.id = dsmTempType.getType();
        this.dsmTempType = dsmTempType;
        this.imageClass = dsmTempType.getImageClass();
    }



    public String getRepositoryInstId() {
        return repositoryInstId;
    }

    public void setRepositoryInstId(String repositoryInstId) {
        this.repositoryInstId = repositoryInstId;
    }

    public DSMTempType getDsmTempType() {
        return dsmTempType;
    }

    public void setDsmTempType(DSMTempType dsmTempType) {
        this.dsmTempType = dsmTempType;
    }

}
