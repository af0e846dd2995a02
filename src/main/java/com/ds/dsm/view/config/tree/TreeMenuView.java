package com.ds.dsm.view.config.tree;

import com.ds.esd.custom.annotation.CustomAnnotation;

/**
 * Grid row for one menu of a tree view (TreeActionGroup): a bottom-bar CustomFormMenu, a toolbar
 * TreeMenu or a row TreeRowMenu.
 */
public class TreeMenuView {

    @CustomAnnotation(caption = "名称", uid = true)
    String name;

    public TreeMenuView(Enum<?> menu) {
        this.name = menu.name();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
