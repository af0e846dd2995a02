package com.ds.dsm.aggregation.api.method;

import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.tool.ui.component.list.TreeListItem;

/**
 * Leaf for the web API of one method. It opens APIMethodInfo, the same page as the Method nodes of
 * the aggregation config trees, and its tag vars name the method for that page.
 */
@TreeAnnotation()
public class MethodAPITree extends TreeListItem {

    public MethodAPITree(MethodConfig methodAPIBean) {
        String methodName = methodAPIBean.getMethodName();
        this.caption = "WebAPI(" + methodAPIBean.getName() + ")";
        this.tips = methodAPIBean.getCaption() + "<br/>";
        this.tips += methodAPIBean.getMetaInfo();
        this.imageClass = methodAPIBean.getImageClass();
        this.setClassName("dsm.agg.api.config.APIMethodInfo");
        // The prefix keeps this leaf's id apart from its parent's, which also ends in the method
        // name.
        this.setId("WebAPI_" + methodName);
        this.setIniFold(false);
        this.addTagVar("sourceClassName", methodAPIBean.getSourceClassName());
        this.addTagVar("methodName", methodName);
        this.addTagVar("domainId", methodAPIBean.getDomainId());
        this.addTagVar("viewInstId", methodAPIBean.getViewInstId());
    }
}
