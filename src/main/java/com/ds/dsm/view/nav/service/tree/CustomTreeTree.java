package com.ds.dsm.view.nav.service.tree;

import com.ds.dsm.view.nav.service.ViewBeanTree;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.bean.enums.ModuleViewType;
import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.tree.ChildTreeViewBean;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;

import java.util.ArrayList;

/**
 * Node of a tree view's config tree: the tree-config node of a method, one of its TreeNavItems,
 * or one of its child trees. The method node's children load through ViewTreeConfigService.
 */
@TabsAnnotation(singleOpen = true)
@TreeAnnotation(heplBar = true, lazyLoad = true, customService = ViewTreeConfigService.class)
public class CustomTreeTree extends ViewBeanTree {

    // Tree-config node of one method (ViewNavFoldingTreeConfigService). The empty sub list leaves
    // its children to loadChild.
    public CustomTreeTree(MethodConfig methodConfig) {
        ModuleViewType viewType = ModuleViewType.TreeConfig;
        String methodName = methodConfig.getMethodName();
        this.caption = viewType.getName();
        this.imageClass = viewType.getImageClass();
        this.setId(methodName + "_" + viewType.getType());
        this.setClassName("dsm.view.config.tree.TreeInfoGroup");
        this.setIniFold(true);
        this.setSub(new ArrayList<>());
        addKeys(methodConfig.getSourceClassName(), methodName, methodConfig.getDomainId(), methodConfig.getViewInstId());
    }

    // The item comes from TreePageUtil, the other parameters from the request.
    public CustomTreeTree(TreeNavItems item, String sourceClassName, String methodName, String domainId, String viewInstId) {
        super(methodName + "_" + item.getType(), item.getName(), item.getImageClass());
        this.setClassName(item.getClassName());
        addKeys(sourceClassName, methodName, domainId, viewInstId);
    }

    public CustomTreeTree(ChildTreeViewBean childTreeViewBean, String sourceClassName, String methodName, String domainId, String viewInstId) {
        super(childTreeViewBean.getId(), childTreeViewBean.getCaption(), ModuleViewType.TreeConfig.getImageClass());
        this.setClassName("dsm.view.config.tree.ChildTreesInfoGroup");
        addKeys(sourceClassName, methodName, domainId, viewInstId);
    }
}
