package com.ds.dsm.view.entity;

import com.ds.esd.custom.annotation.CustomAnnotation;

/**
 * View-entity info panel of a grid, tree or group view config (ViewGridNavService,
 * ViewTreeConfigService, ViewGroupService). It carries the keys of the view entity it shows.
 */
public class ViewInfoGroup {

    @CustomAnnotation(hidden = true, pid = true)
    String sourceClassName;
    @CustomAnnotation(hidden = true, pid = true)
    String domainId;
    @CustomAnnotation(hidden = true, pid = true)
    String viewInstId;

    public String getSourceClassName() {
        return sourceClassName;
    }

    public void setSourceClassName(String sourceClassName) {
        this.sourceClassName = sourceClassName;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getViewInstId() {
        return viewInstId;
    }

    public void setViewInstId(String viewInstId) {
        this.viewInstId = viewInstId;
    }
}
