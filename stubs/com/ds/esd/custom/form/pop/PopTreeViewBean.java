// Stands in for the platform's PopTreeViewBean: a pop-up tree to pick a value from.
package com.ds.esd.custom.form.pop;

import com.ds.esd.custom.bean.CustomView;
import com.ds.esd.custom.tree.CustomTreeViewBean;

public class PopTreeViewBean extends CustomView {

    CustomTreeViewBean treeViewBean;

    public CustomTreeViewBean getTreeViewBean() {
        return treeViewBean;
    }

    public void setTreeViewBean(CustomTreeViewBean treeViewBean) {
        this.treeViewBean = treeViewBean;
    }
}
