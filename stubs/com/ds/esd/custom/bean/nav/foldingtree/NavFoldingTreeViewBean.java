// Stands in for the platform's NavFoldingTreeViewBean: a navigation view around a tree whose levels fold.
package com.ds.esd.custom.bean.nav.foldingtree;

import com.ds.esd.custom.bean.nav.NavBaseViewBean;
import com.ds.esd.custom.tree.CustomTreeViewBean;

public class NavFoldingTreeViewBean extends NavBaseViewBean {

    CustomTreeViewBean treeViewBean;

    public CustomTreeViewBean getTreeViewBean() {
        return treeViewBean;
    }

    public void setTreeViewBean(CustomTreeViewBean treeViewBean) {
        this.treeViewBean = treeViewBean;
    }
}
