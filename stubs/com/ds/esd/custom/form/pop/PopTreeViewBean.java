// Stands in for the platform's PopTreeViewBean: a pop-up tree to pick a value from; a tree view itself, with its fields and bottom bar.
package com.ds.esd.custom.form.pop;

import com.ds.esd.custom.tree.CustomTreeViewBean;

public class PopTreeViewBean extends CustomTreeViewBean {

    CustomTreeViewBean treeViewBean;

    public CustomTreeViewBean getTreeViewBean() {
        return treeViewBean;
    }

    public void setTreeViewBean(CustomTreeViewBean treeViewBean) {
        this.treeViewBean = treeViewBean;
    }
}
