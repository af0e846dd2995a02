package com.ds.dsm.view.nav.service.tabs;

import com.ds.dsm.view.nav.service.ViewBeanTree;
import com.ds.dsm.view.nav.service.ViewNavButtonViewsConfigService;
import com.ds.enums.CustomBean;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.bean.enums.ModuleViewType;
import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;

import java.util.ArrayList;

/**
 * Node of a tabs view's config tree: the tabs-config node of a method, whose children (layout,
 * fields, module fields) load through ViewNavButtonViewsConfigService, or one of those children.
 */
@TabsAnnotation(singleOpen = true)
@TreeAnnotation(heplBar = true, lazyLoad = true, customService = ViewNavButtonViewsConfigService.class)
public class NavTabsTree extends ViewBeanTree {

    // Tabs-config node of one method (ViewNavFoldingTreeConfigService). The empty sub list leaves
    // its children to loadChild.
    public NavTabsTree(MethodConfig methodConfig) {
        ModuleViewType viewType = ModuleViewType.NavTabsConfig;
        String methodName = methodConfig.getMethodName();
        this.caption = viewType.getName();
        this.imageClass = viewType.getImageClass();
        this.setId(methodName + "_" + viewType.getType());
        this.setClassName("dsm.view.config.tabs.TabsInfoGroup");
        this.setIniFold(true);
        this.setSub(new ArrayList<>());
        addKeys(methodConfig.getSourceClassName(), methodName, methodConfig.getDomainId(), methodConfig.getViewInstId());
    }

    // One node per bean of the view (see ViewBeanTree).
    public NavTabsTree(CustomBean bean, String sourceClassName, String methodName, String domainId, String viewInstId) {
        super(bean, sourceClassName, methodName, domainId, viewInstId);
    }
}
