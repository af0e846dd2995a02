/*
 * Builds the root node of a method's layout-configuration tree, which opens the LayoutConfig panel
 * class. The service class, domain, view instance and method name travel as tag variables, and the
 * id embeds the method name so each method has a distinct root.
 */
package com.ds.dsm.view.nav.tree;

import com.ds.esd.custom.bean.enums.ModuleViewType;
import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.tool.ui.component.list.TreeListItem;

@TabsAnnotation(singleOpen = true)
@TreeAnnotation(heplBar = true)
public class NavLayoutTree extends TreeListItem {
    public NavLayoutTree(String serviceClassName, String methodName, String domainId, String viewInstId) {
        this.caption = "Layout配置";
        this.setImageClass(ModuleViewType.NavTabsConfig.getImageClass());
        this.setId("DSMNavLayoutRoot_" + methodName);
        this.addTagVar("serviceClassName", serviceClassName);
        this.addTagVar("domainId", domainId);
        this.addTagVar("viewInstId", viewInstId);
        this.addTagVar("methodName", methodName);
        this.setClassName("dsm.view.config.nav.layout.LayoutConfig");

    }

}
