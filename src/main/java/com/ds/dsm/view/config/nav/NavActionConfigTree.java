/*
 * Builds a single grouped tree node for a method's toolbar-button configuration, naming
 * NavActionGroup as its class and tagging it with the four values that class's endpoints take as
 * parameters.
 */
package com.ds.dsm.view.config.nav;

import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.bean.enums.ModuleViewType;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.tool.ui.component.list.TreeListItem;

@TreeAnnotation
public class NavActionConfigTree extends TreeListItem {
    String navClassName = "dsm.view.config.nav.NavActionGroup";

    public NavActionConfigTree(MethodConfig methodAPIBean, String sourceClassName) {
        ModuleViewType moduleViewType = methodAPIBean.getModuleViewType();
        String methodName = methodAPIBean.getMethodName();
        this.caption = "工具栏按钮";
        this.setClassName(navClassName);
        this.imageClass = "spafont spa-icon-c-toolbar";
        // The id joins the view type, the method name and a fixed suffix, so nodes for two methods
        // of the same view type differ only by method name.
        this.setId(moduleViewType.getType() + "_" + methodName + "_NavActionGroup");
        this.setGroup(true);
        this.addTagVar("sourceClassName", sourceClassName);
        this.addTagVar("methodName", methodName);
        this.addTagVar("domainId", methodAPIBean.getDomainId());
        this.addTagVar("viewInstId", methodAPIBean.getViewInstId());
    }
}
