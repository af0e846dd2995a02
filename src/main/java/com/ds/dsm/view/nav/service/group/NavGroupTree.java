package com.ds.dsm.view.nav.service.group;

import com.ds.dsm.view.nav.service.ViewBeanTree;
import com.ds.enums.CustomBean;
import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;

/**
 * Node of a group or stacks view's config tree: one of its NavGroupItems, or one bean of the view
 * (layout item, form field, module field).
 */
@TabsAnnotation(singleOpen = true)
@TreeAnnotation(heplBar = true)
public class NavGroupTree extends ViewBeanTree {

    // The item comes from TreePageUtil, the other parameters from the request.
    public NavGroupTree(NavGroupItems item, String sourceClassName, String methodName, String domainId, String viewInstId) {
        super(methodName + "_" + item.getType(), item.getName(), item.getImageClass());
        this.setClassName(item.getClassName());
        addKeys(sourceClassName, methodName, domainId, viewInstId);
    }

    // One node per bean of the view (see ViewBeanTree).
    public NavGroupTree(CustomBean bean, String sourceClassName, String methodName, String domainId, String viewInstId) {
        super(bean, sourceClassName, methodName, domainId, viewInstId);
    }
}
