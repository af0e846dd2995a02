// Stands in for the platform's ModuleViewType: the kind of view a module method shows, with the config panel that opens it.
package com.ds.esd.custom.bean.enums;

import com.ds.enums.IconEnumstype;

public enum ModuleViewType implements IconEnumstype {

    none("无界面", "spafont spa-icon-empty", ""),
    FormConfig("表单", "xui-icon-dialog", "dsm.esdentity.config.form.field.FieldNav"),
    GridConfig("列表", "spafont spa-icon-c-grid", "dsm.view.config.grid.ViewGridItemsConfig"),
    GalleryConfig("画廊", "spafont spa-icon-c-gallery", "dsm.view.config.gallery.GalleryInfoGroup"),
    TreeConfig("树形", "spafont spa-icon-shukongjian", "dsm.view.config.tree.ViewTreeNavConfig"),
    PopTreeConfig("弹出树", "spafont spa-icon-shukongjian", "dsm.view.config.tree.ViewTreeFieldConfig"),
    NavTreeConfig("Tree导航", "spafont spa-icon-shukongjian", "dsm.view.config.navteee.ViewNavTreeConfig"),
    NavFoldingTreeConfig("折叠树导航", "spafont spa-icon-shukongjian", "dsm.view.config.foldingtree.ViewFoldIngTreeFieldConfig"),
    NavFoldingTabsConfig("折叠TAB导航", "spafont spa-icon-c-tabs", "dsm.view.config.tabs.ViewTabsConfig"),
    NavTabsConfig("TAB导航", "spafont spa-icon-c-tabs", "dsm.view.config.tabs.ViewTabsConfig"),
    NavButtonViewsConfig("按钮导航", "spafont spa-icon-c-buttonviews", "dsm.view.config.tabs.ViewTabsConfig"),
    NavStacksConfig("堆叠导航", "spafont spa-icon-c-stacks", "dsm.view.config.stacks.ViewGroupConfig"),
    NavGalleryConfig("画廊导航", "spafont spa-icon-c-gallery", "dsm.view.config.navgallery.ViewGalleryConfig"),
    NavGroupConfig("组导航", "xui-icon-dialog", "dsm.view.config.group.ViewGroupConfig"),
    NavMenuBarConfig("菜单导航", "spafont spa-icon-c-menu", "dsm.view.config.nav.NavCustomMenus"),
    LayoutConfig("布局", "spafont spa-icon-c-layout", "dsm.view.config.nav.layout.LayoutConfig"),
    DYNConfig("动态", "xui-icon-dialog", "dsm.view.config.navaction.NavActionGroup"),
    UploadConfig("文件上传", "spafont spa-icon-upload", "");

    private final String name;
    private final String imageClass;
    private final String className;

    ModuleViewType(String name, String imageClass, String className) {
        this.name = name;
        this.imageClass = imageClass;
        this.className = className;
    }

    @Override
    public String getType() {
        return name();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getImageClass() {
        return imageClass;
    }

    public String getClassName() {
        return className;
    }
}
