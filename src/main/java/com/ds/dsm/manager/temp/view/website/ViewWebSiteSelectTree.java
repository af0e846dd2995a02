package com.ds.dsm.manager.temp.view.website;

import com.ds.dsm.website.select.WebSiteSelectTree;
import com.ds.esd.tool.ui.component.list.TreeListItem;

/**
 * Template-type tree for views: the "所有模型" root with one node per DSMTempType. Each node opens
 * ViewWebSiteImport's template popup, which reads the view instance from viewInstId: the nav's id
 * is tagged under that name as well.
 */
public class ViewWebSiteSelectTree extends WebSiteSelectTree {

    public ViewWebSiteSelectTree(String domainId) {
        super("dsm.view.temp.website.AddViewTempFromJaveTemp", domainId);
        this.addTagVar("viewInstId", domainId);
        for (Object child : getSub()) {
            ((TreeListItem) child).addTagVar("viewInstId", domainId);
        }
    }
}
