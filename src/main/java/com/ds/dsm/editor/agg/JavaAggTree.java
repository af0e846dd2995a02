package com.ds.dsm.editor.agg;

import com.ds.esd.custom.ESDClass;
import com.ds.esd.tool.ui.component.list.TreeListItem;

import java.util.HashMap;

/**
 * One node per aggregation class of a domain. The class name is the node id and the className tag.
 */
public class JavaAggTree extends TreeListItem {

    public JavaAggTree(ESDClass esdClass) {
        this.caption = esdClass.getName() + "(" + esdClass.getDesc() + ")";
        this.setClassName(esdClass.getClassName());
        this.setImageClass("spafont spa-icon-c-grid");
        this.setIniFold(false);
        this.tagVar = new HashMap<>();
        this.tagVar.put("className", esdClass.getClassName());
        this.tagVar.put("domainId", esdClass.getDomainId());
        this.id = esdClass.getClassName();
    }
}
