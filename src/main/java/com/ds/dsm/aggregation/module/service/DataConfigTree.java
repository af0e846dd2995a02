/*
 * Builds the grouped tree node that opens the window configuration for one method, storing that
 * method's context as tag variables.
 */
package com.ds.dsm.aggregation.module.service;

import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.bean.enums.ModuleViewType;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.tool.ui.component.list.TreeListItem;

@TreeAnnotation()
public class DataConfigTree extends TreeListItem {



    /**
     * Field initialisers run before the constructor body, so this value is already set when
     * setClassName uses it. Its dotted form corresponds to the WinConfig endpoint path in
     * ModuleConfigService.
     */
    String navClassName = "dsm.agg.view.config.win.WinConfig";
    public DataConfigTree(MethodConfig methodAPIBean, String sourceClassName, String domainId) {
        ModuleViewType moduleViewType = methodAPIBean.getModuleViewType();
        String methodName = methodAPIBean.getMethodName();
        this.caption = "窗体配置";
        this.setClassName(navClassName);
        this.imageClass = moduleViewType.getImageClass();
        // The id joins the view type and the method name with no separator; for example, type
        // "form" with method "load" gives "formload".
        this.setId(moduleViewType.getType()+methodName);
        this.setGroup(true);
        // These three tags carry the same values that the WinConfig endpoint takes as parameters.
        this.addTagVar("sourceClassName",sourceClassName);
        this.addTagVar("methodName",methodName);
        this.addTagVar("domainId",domainId);
    }



}
