/*
 * A tree node type for browsing Java templates by repository type, built in one of two shapes. The
 * root node has the fixed id RepositoryRoot and is bound to RepositoryTreeService. Each per-type
 * node is bound to RepositoryJavaTempService and takes its caption and icon from its
 * RepositoryType. Both fields are marked @Pid, so they pass from a node down to the service that
 * loads its children.
 */
package com.ds.dsm.manager.repository;

import com.ds.common.JDSException;
import com.ds.dsm.manager.temp.repository.RepositoryJavaTempService;
import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.custom.tree.annotation.TreeItemAnnotation;
import com.ds.esd.dsm.enums.DSMType;
import com.ds.esd.dsm.enums.RepositoryType;
import com.ds.esd.tool.ui.component.list.TreeListItem;
import com.ds.web.annotation.Pid;

@TabsAnnotation(singleOpen = true)
@TreeAnnotation(heplBar = true, caption = "JAVA模板")
public class RepositoryTempNavTree<T extends RepositoryTempNavTree> extends TreeListItem<T> {
    @Pid
    RepositoryType repositoryType;
    @Pid
    String repositoryInstId;

    @TreeItemAnnotation(imageClass = "spafont spa-icon-settingprj", bindService = RepositoryTreeService.class)
    public RepositoryTempNavTree(String repositoryInstId) throws JDSException {
        this.caption = "模板分类";
        this.id = "RepositoryRoot";
        this.iniFold = false;
        this.repositoryInstId = repositoryInstId;
    }

    @TreeItemAnnotation(bindService = RepositoryJavaTempService.class)
    public RepositoryTempNavTree(RepositoryType repositoryType, String repositoryInstId) throws JDSException {
        this.caption = repositoryType.getName();
        this.imageClass = repositoryType.getImageClass();
        // The id is the customDomain type and the repository type joined by an underscore, so
        // nodes differ by id whenever their RepositoryType type values differ. A null
        // repositoryType fails earlier, on getName.
        this.id = DSMType.customDomain.getType() + "_" + repositoryType.getType();
        this.iniFold = false;
        this.repositoryType = repositoryType;
        this.repositoryInstId = repositoryInstId;
    }


    public RepositoryType getRepositoryType() {
        return repositoryType;
    }

    public void setRepositoryType(RepositoryType repositoryType) {
        this.repositoryType = repositoryType;
    }

    public String getRepositoryInstId() {
        return repositoryInstId;
    }

    public void setRepositoryInstId(String repositoryInstId) {
        this.repositoryInstId = repositoryInstId;
    }
}
