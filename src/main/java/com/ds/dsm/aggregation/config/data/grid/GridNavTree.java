/*
 * Builds the "动作事件" tree node for one grid method, keyed by source class and method name, with tag
 * vars that give the opened page its context.
 */
package com.ds.dsm.aggregation.config.data.grid;

import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.tool.ui.component.list.TreeListItem;

@TabsAnnotation(singleOpen = true)
@TreeAnnotation(heplBar = true)
public class GridNavTree extends TreeListItem {


    public GridNavTree(String sourceClassName, MethodConfig customMethodAPIBean, String viewInstId) {
        this.caption = "动作事件";
        this.imageClass = "spafont spa-icon-action";

        String methodName = customMethodAPIBean.getMethodName();
        this.setClassName(" dsm.agg.config.grid.GridActionGroup");
        // Example: source class "a.B" and method "list" give the id "a.B_list", so each method of
        // a class gets its own node.
        this.setId(sourceClassName + "_" + methodName);
        this.addTagVar("methodName", methodName);
        this.addTagVar("sourceClassName", sourceClassName);
        this.addTagVar("viewInstId", viewInstId);
    }


}
