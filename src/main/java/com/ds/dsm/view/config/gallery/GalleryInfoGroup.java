/*
 * Carries the four keys that locate the method whose gallery view the panel edits: source class,
 * domain, view instance and method name. Each is a plain property with a getter and setter. All
 * four are marked hidden, and the method name is the one marked uid rather than pid.
 */
package com.ds.dsm.view.config.gallery;

import com.ds.esd.custom.annotation.CustomAnnotation;

/**
 * Basic-info panel of a gallery view (ViewGalleryConfigService, ViewPopTreeConfigService,
 * ViewNavGalleryConfigService). It carries the keys of the method whose view it edits.
 */
public class GalleryInfoGroup {

    @CustomAnnotation(hidden = true, pid = true)
    String sourceClassName;
    @CustomAnnotation(hidden = true, pid = true)
    String domainId;
    @CustomAnnotation(hidden = true, pid = true)
    String viewInstId;
    /**
     * No constructor fills any property, so each stays null until its setter is called.
     */
    @CustomAnnotation(hidden = true, uid = true)
    String methodName;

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

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
