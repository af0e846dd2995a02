// Stands in for the platform's NavTreeViewBean: a navigation view made of a tree, the tabs it opens and their layout.
package com.ds.esd.custom.bean.nav.tree;

import com.ds.enums.CustomBean;
import com.ds.esd.custom.bean.nav.NavBaseViewBean;
import com.ds.esd.custom.tree.CustomTreeViewBean;

public class NavTreeViewBean extends NavBaseViewBean {

    CustomTreeViewBean treeViewBean;
    CustomBean tabsViewBean;
    CustomBean layoutViewBean;

    public CustomTreeViewBean getTreeViewBean() {
        return treeViewBean;
    }

    public void setTreeViewBean(CustomTreeViewBean treeViewBean) {
        this.treeViewBean = treeViewBean;
    }

    public CustomBean getTabsViewBean() {
        return tabsViewBean;
    }

    public void setTabsViewBean(CustomBean tabsViewBean) {
        this.tabsViewBean = tabsViewBean;
    }

    public CustomBean getLayoutViewBean() {
        return layoutViewBean;
    }

    public void setLayoutViewBean(CustomBean layoutViewBean) {
        this.layoutViewBean = layoutViewBean;
    }
}
