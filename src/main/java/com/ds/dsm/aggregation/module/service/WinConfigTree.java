package com.ds.dsm.aggregation.module.service;

import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.tool.ui.component.list.TreeListItem;

/**
 * Leaf for the window settings of one module method. It opens the WinConfig endpoint of
 * ModuleConfigService ("/dsm/agg/view/config/win/" with slashes written as dots), and its tag vars
 * carry that endpoint's request parameters.
 */
@TreeAnnotation()
public class WinConfigTree extends TreeListItem {

    public WinConfigTree(MethodConfig methodAPIBean) {
        String methodName = methodAPIBean.getMethodName();
        this.caption = "窗体配置";
        this.imageClass = "spafont spa-icon-rendermode";
        this.setClassName("dsm.agg.view.config.win.WinConfig");
        this.setId("WinConfig_" + methodName);
        this.setIniFold(false);
        this.addTagVar("sourceClassName", methodAPIBean.getSourceClassName());
        this.addTagVar("methodName", methodName);
        this.addTagVar("domainId", methodAPIBean.getDomainId());
    }
}
