package com.ds.dsm.view.nav.service.gallery;

import com.ds.dsm.view.nav.service.ViewBeanTree;
import com.ds.enums.CustomBean;
import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;

/**
 * Node of a gallery view's config tree: one bean of the view (layout item, form field, module
 * field).
 */
@TabsAnnotation(singleOpen = true)
@TreeAnnotation(heplBar = true)
public class GalleryNavTree extends ViewBeanTree {

    // One node per bean of the view (see ViewBeanTree).
    public GalleryNavTree(CustomBean bean, String sourceClassName, String methodName, String domainId, String viewInstId) {
        super(bean, sourceClassName, methodName, domainId, viewInstId);
    }
}
