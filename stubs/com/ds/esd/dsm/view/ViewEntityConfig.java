// Stands in for the platform's ViewEntityConfig: a class as one view instance of a domain shows it.
package com.ds.esd.dsm.view;

import com.ds.esd.custom.bean.ApiClassConfig;

public class ViewEntityConfig {

    String sourceClassName;
    String domainId;
    String viewInstId;
    ApiClassConfig sourceConfig;

    public ViewEntityConfig() {
    }

    public ViewEntityConfig(Class<?> clazz, String domainId, String viewInstId) {
        this.sourceClassName = clazz.getName();
        this.domainId = domainId;
        this.viewInstId = viewInstId;
        this.sourceConfig = new ApiClassConfig(clazz, domainId, viewInstId);
    }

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

    public ApiClassConfig getSourceConfig() {
        return sourceConfig;
    }

    public void setSourceConfig(ApiClassConfig sourceConfig) {
        this.sourceConfig = sourceConfig;
    }
}
