/*
 * Builds a grouping tree node for one method's toolbar-button configuration. It reads the view
 * type, method name, domain and view instance from a MethodConfig, tags them together with the
 * source class, and opens the navClassName panel.
 */
package com.ds.dsm.view.nav.tree;

import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.bean.enums.ModuleViewType;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.tool.ui.component.list.TreeListItem;

@TreeAnnotation
public class NavActionConfigTree extends TreeListItem {
    String navClassName="dsm.view.config.nav.NavActionGroup";

    public NavActionConfigTree(MethodConfig methodAPIBean, String sourceClassName)
    {
        ModuleViewType moduleViewType=methodAPIBean.getModuleViewType();
        String  methodName=methodAPIBean.getMethodName();
        this.caption="工具栏按钮";
        this.setClassName(navClassName);
        this.imageClass = "spafont spa-icon-c-toolbar";
        // If the view type's getType() reads grid and the method is save, the id is
        // grid_save_NavActionGroup, so each method of a view gets its own node.
        this.setId(moduleViewType.getType() + "_" + methodName + "_NavActionGroup");
        this.setGroup(true);
        this.addTagVar("sourceClassName",sourceClassName);
        this.addTagVar("methodName",methodName);
        this.addTagVar("domainId",methodAPIBean.getDomainId());
        this.addTagVar("viewInstId",methodAPIBean.getViewInstId());
    }

}
