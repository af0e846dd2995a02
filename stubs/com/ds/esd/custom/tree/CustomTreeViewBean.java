// Stands in for the platform's CustomTreeViewBean: a tree view, its menus, events and child levels.
package com.ds.esd.custom.tree;

import com.ds.enums.CustomBean;
import com.ds.esd.custom.bean.CustomView;
import com.ds.esd.custom.form.enums.CustomFormMenu;
import com.ds.esd.custom.tree.enums.CustomTreeEvent;
import com.ds.esd.custom.tree.enums.TreeMenu;

import java.util.LinkedHashSet;
import java.util.Set;

public class CustomTreeViewBean extends CustomView implements CustomBean {

    Set<TreeMenu> customMenu = new LinkedHashSet<>();
    Set<CustomFormMenu> bottombarMenu = new LinkedHashSet<>();
    Set<CustomTreeEvent> event = new LinkedHashSet<>();
    Set<ChildTreeViewBean> childTreeViewBeans = new LinkedHashSet<>();
    TreeRowCmdBean rowCmdBean = new TreeRowCmdBean();

    public Set<TreeMenu> getCustomMenu() {
        return customMenu;
    }

    public void setCustomMenu(Set<TreeMenu> customMenu) {
        this.customMenu = customMenu;
    }

    public Set<CustomFormMenu> getBottombarMenu() {
        return bottombarMenu;
    }

    public void setBottombarMenu(Set<CustomFormMenu> bottombarMenu) {
        this.bottombarMenu = bottombarMenu;
    }

    public Set<CustomTreeEvent> getEvent() {
        return event;
    }

    public void setEvent(Set<CustomTreeEvent> event) {
        this.event = event;
    }

    public Set<ChildTreeViewBean> getChildTreeViewBeans() {
        return childTreeViewBeans;
    }

    public void setChildTreeViewBeans(Set<ChildTreeViewBean> childTreeViewBeans) {
        this.childTreeViewBeans = childTreeViewBeans;
    }

    public TreeRowCmdBean getRowCmdBean() {
        return rowCmdBean;
    }

    public void setRowCmdBean(TreeRowCmdBean rowCmdBean) {
        this.rowCmdBean = rowCmdBean;
    }
}
