package com.ds.dsm.manager.temp.view.website;

import com.ds.dsm.website.select.WebSiteSelectTree;

/**
 * Template-type tree for views: the "所有模型" root with one node per DSMTempType. Each node opens
 * ViewWebSiteImport's template popup.
 */
public class ViewWebSiteSelectTree extends WebSiteSelectTree {

    public ViewWebSiteSelectTree(String domainId) {
        super("dsm.view.temp.website.AddViewTempFromJaveTemp", domainId);
    }
}
