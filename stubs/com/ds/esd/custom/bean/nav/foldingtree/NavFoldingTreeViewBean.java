// Stands in for the platform's NavFoldingTreeViewBean: a navigation view around a tree whose levels fold,
// with the tabs they open.
package com.ds.esd.custom.bean.nav.foldingtree;

import com.ds.esd.custom.bean.nav.tab.NavTabsViewBean;
import com.ds.esd.custom.tree.CustomTreeViewBean;

public class NavFoldingTreeViewBean extends NavTabsViewBean {

    CustomTreeViewBean treeViewBean;

    public CustomTreeViewBean getTreeViewBean() {
        return treeViewBean;
    }

    public void setTreeViewBean(CustomTreeViewBean treeViewBean) {
        this.treeViewBean = treeViewBean;
    }
}
