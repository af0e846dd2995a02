package com.ds.dsm.manager.view;

import com.ds.esd.custom.annotation.CustomAnnotation;

/**
 * Navigation group of one view instance. It carries only the key that ViewService.getTempNav
 * receives.
 */
public class ViewNav {

    @CustomAnnotation(hidden = true, uid = true)
    String viewInstId;

    public String getViewInstId() {
        return viewInstId;
    }

    public void setViewInstId(String viewInstId) {
        this.viewInstId = viewInstId;
    }

}
