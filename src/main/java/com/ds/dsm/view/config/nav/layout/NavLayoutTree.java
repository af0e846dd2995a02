/*
 * Builds the root tree node for a navigation method's layout configuration, tagging it with the
 * service class, domain, view instance and method name and pointing it at the LayoutConfig class.
 */
package com.ds.dsm.view.config.nav.layout;

import com.ds.esd.custom.bean.enums.ModuleViewType;
import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.tool.ui.component.list.TreeListItem;

@TabsAnnotation(singleOpen = true)
@TreeAnnotation(heplBar = true)
public class NavLayoutTree extends TreeListItem {
    public NavLayoutTree(String serviceClassName, String methodName, String domainId, String viewInstId) {
        this.caption = "Layout配置";
        setImageClass(ModuleViewType.NavTabsConfig.getImageClass());
        // The id uses only the method name, e.g. DSMNavLayoutRoot_getNav, so same-named methods
        // share it.
        this.setId("DSMNavLayoutRoot_" + methodName);
        this.addTagVar("serviceClassName", serviceClassName);
        this.addTagVar("domainId", domainId);
        this.addTagVar("viewInstId", viewInstId);
        this.addTagVar("methodName", methodName);
        this.setClassName("dsm.view.config.nav.layout.LayoutConfig");
    }


}
