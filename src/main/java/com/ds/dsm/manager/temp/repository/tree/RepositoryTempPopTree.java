/*
 * Node type for a popup tree of a repository's Java templates, selected with checkboxes, with Save
 * and Close on its bottom bar and RepositoryTempSelectService as custom service. Its three
 * constructors build three kinds of node: a root labelled from DSMType.repository, a group node
 * per RepositoryType bound to RepositoryTempTreeService, and a leaf per JavaTemp. Every kind
 * stores the repository instance id in an @Pid field. Group nodes also fill repositoryType, and
 * leaves also fill javaTempId.
 */
package com.ds.dsm.manager.temp.repository.tree;

import com.ds.esd.custom.form.enums.CustomFormMenu;
import com.ds.esd.custom.toolbar.BottomBarMenu;
import com.ds.esd.custom.tree.annotation.PopTreeAnnotation;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.custom.tree.annotation.TreeItemAnnotation;
import com.ds.esd.dsm.enums.DSMType;
import com.ds.esd.dsm.enums.RepositoryType;
import com.ds.esd.dsm.temp.JavaTemp;
import com.ds.esd.tool.ui.component.list.TreeListItem;
import com.ds.esd.tool.ui.enums.SelModeType;
import com.ds.web.annotation.Pid;

import java.util.HashMap;

@BottomBarMenu
@TreeAnnotation(heplBar = true, selMode = SelModeType.multibycheckbox
        ,iniFold = false)
@PopTreeAnnotation(caption = "JAVA模板", bottombarMenu = { CustomFormMenu.Save, CustomFormMenu.Close}, customService = RepositoryTempSelectService.class)
public class RepositoryTempPopTree<T extends RepositoryTempPopTree> extends TreeListItem {

    // Root node: caption, icon and id all come from DSMType.repository. iniFold is set to false,
    // and repositoryType and javaTempId stay null.
    public RepositoryTempPopTree(String repositoryInstId) {
        this.caption = DSMType.repository.getName();
        this.imageClass = DSMType.repository.getImageClass();
        this.iniFold = false;
        this.id = DSMType.repository.getType();
        this.repositoryInstId = repositoryInstId;
    }

    @Pid
    String repositoryInstId;

    @Pid
    RepositoryType repositoryType;

    @Pid
    String javaTempId;

    // Group node for one RepositoryType: the type supplies caption, icon and id and is kept in
    // repositoryType. javaTempId stays null, and tagVar starts as a new empty map.
    @TreeItemAnnotation(bindService = RepositoryTempTreeService.class, iniFold = false)
    public RepositoryTempPopTree(RepositoryType repositoryType, String repositoryInstId) {
        this.caption = repositoryType.getName();
        this.imageClass = repositoryType.getImageClass();
        this.id = repositoryType.getType();
        this.tagVar = new HashMap<>();
        this.repositoryInstId = repositoryInstId;
        this.repositoryType = repositoryType;
    }


    // Leaf node for one Java template: the template id fills both id and javaTempId, so both hold
    // the same value. repositoryType stays null on leaves. The icon is fixed, not taken from the
    // template.
    @TreeItemAnnotation
    public RepositoryTempPopTree(JavaTemp javaTemp, String repositoryInstId) {
        this.caption = javaTemp.getName();
        this.imageClass = "spafont spa-icon-page";
        this.id = javaTemp.getJavaTempId();
        this.repositoryInstId = repositoryInstId;
        this.javaTempId = javaTemp.getJavaTempId();
        this.tagVar = new HashMap<>();
    }


    public String getRepositoryInstId() {
        return repositoryInstId;
    }

    public void setRepositoryInstId(String repositoryInstId) {
        this.repositoryInstId = repositoryInstId;
    }

    public RepositoryType getRepositoryType() {
        return repositoryType;
    }

    public void setRepositoryType(RepositoryType repositoryType) {
        this.repositoryType = repositoryType;
    }

    public String getJavaTempId() {
        return javaTempId;
    }

    public void setJavaTempId(String javaTempId) {
        this.javaTempId = javaTempId;
    }


}
