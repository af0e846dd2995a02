/*
 * Each constant carries a caption, an icon class and the dotted path of the config page its node
 * opens, and CustomTreeTree builds one node from each. getType returns the constant's own name,
 * which the node id joins to the method name.
 */
package com.ds.dsm.view.nav.service.tree;

import com.ds.enums.IconEnumstype;

/**
 * The nodes of a tree view's config tree (ViewTreeConfigService.getViewTreeNavConfig), in
 * declaration order.
 */
public enum TreeNavItems implements IconEnumstype {

    /**
     * Opens the same page as the tree-config method node that CustomTreeTree(MethodConfig) builds.
     */
    TreeInfo("基础信息", "spafont spa-icon-project", "dsm.view.config.tree.TreeInfoGroup"),
    TreeFields("字段", "spafont spa-icon-c-comboinput", "dsm.view.config.tree.field.TreeFieldsModule"),
    ChildTrees("子树", "spafont spa-icon-shukongjian", "dsm.view.config.tree.ViewTreeModule"),
    TreeAction("动作事件", "spafont spa-icon-action", "dsm.view.config.tree.TreeActionGroup"),
    ViewEntity("视图信息", "spafont spa-icon-c-grid", "dsm.view.config.tree.ViewEntityInfo");

    private final String name;
    private final String imageClass;
    // The config page the node opens, as a dotted request path.
    private final String className;

    TreeNavItems(String name, String imageClass, String className) {
        this.name = name;
        this.imageClass = imageClass;
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    @Override
    public String getType() {
        // Because the type is the constant name, renaming a constant changes node ids: method
        // "list" with TreeFields gives the id "list_TreeFields".
        return this.name();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getImageClass() {
        return imageClass;
    }
}
