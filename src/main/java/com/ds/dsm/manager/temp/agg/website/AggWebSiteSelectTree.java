package com.ds.dsm.manager.temp.agg.website;

import com.ds.dsm.website.select.WebSiteSelectTree;

/**
 * Template-type tree of a domain: the "所有模型" root with one node per DSMTempType. Each node opens
 * AggWebSiteImport's template popup for the domain.
 */
public class AggWebSiteSelectTree extends WebSiteSelectTree {

    public AggWebSiteSelectTree(String domainId) {
        super("dsm.agg.temp.website.AddTempFromJaveTemp", domainId);
    }
}
