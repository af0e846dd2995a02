// Stands in for the platform's TreeRowCmdBean: the buttons on each node of a tree view.
package com.ds.esd.custom.tree;

import com.ds.esd.custom.tree.enums.TreeRowMenu;

import java.util.LinkedHashSet;
import java.util.Set;

public class TreeRowCmdBean {

    Set<TreeRowMenu> rowMenu = new LinkedHashSet<>();

    public Set<TreeRowMenu> getRowMenu() {
        return rowMenu;
    }

    public void setRowMenu(Set<TreeRowMenu> rowMenu) {
        this.rowMenu = rowMenu;
    }
}
