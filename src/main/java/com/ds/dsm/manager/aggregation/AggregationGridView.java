/*
 * Flattens a DomainInst into four strings for a paged grid whose only menu entry is reload: the
 * domain id as the hidden uid, the project version as the hidden pid, and the name and package
 * name as visible columns.
 */
package com.ds.dsm.manager.aggregation;

import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.grid.annotation.GridAnnotation;
import com.ds.esd.custom.grid.annotation.PageBar;
import com.ds.esd.custom.grid.enums.GridMenu;
import com.ds.esd.dsm.aggregation.DomainInst;

/**
 * One grid row per domain instance of a project version.
 */
@PageBar
@GridAnnotation(customMenu = GridMenu.Reload)
public class AggregationGridView {

    @CustomAnnotation(hidden = true, uid = true)
    String domainId;
    /**
     * Hidden and marked pid, linking the row to its project version without showing it.
     */
    @CustomAnnotation(hidden = true, pid = true)
    String projectVersionName;
    @CustomAnnotation(caption = "名称")
    String name;
    @CustomAnnotation(caption = "包名")
    String packageName;

    /**
     * Copies the four values once, so the row does not follow later changes to the DomainInst; a
     * null argument throws NullPointerException.
     */
    public AggregationGridView(DomainInst domainInst) {
        this.domainId = domainInst.getDomainId();
        this.projectVersionName = domainInst.getProjectVersionName();
        this.name = domainInst.getName();
        this.packageName = domainInst.getPackageName();
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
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

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

}
