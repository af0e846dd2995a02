package com.ds.dsm.editor.repository;

import com.ds.esd.dsm.repository.RepositoryInst;
import com.ds.esd.tool.ui.component.list.TreeListItem;

/**
 * One node per repository instance. The repository id is the node id and the repositoryId tag.
 */
public class JavaRepositoryTree extends TreeListItem {

    public JavaRepositoryTree(RepositoryInst repositoryInst) {
        this.caption = repositoryInst.getName();
        // An unnamed repository shows its id instead.
        if (caption == null || caption.equals("")) {
            caption = repositoryInst.getRepositoryId();
        }
        this.tips = repositoryInst.getDesc();
        this.imageClass = "spafont spa-icon-coin";
        // Opens RepositoryService's DSMInstNav endpoint, whose parameters are the two tags below.
        this.setClassName("dsm.manager.repository.DSMInstNav");
        this.setIniFold(false);
        this.id = repositoryInst.getRepositoryId();
        this.addTagVar("repositoryId", repositoryInst.getRepositoryId());
        this.addTagVar("projectVersionName", repositoryInst.getProjectVersionName());
    }
}
