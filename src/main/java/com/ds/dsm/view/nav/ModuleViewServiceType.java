/*
 * Maps each navigation or view service option to a display label, an icon CSS class and the
 * ModuleViewType it stands for, and exposes these through the IconEnumstype getters.
 * getServiceTypeByModuleType goes the other way, from a ModuleViewType back to the first constant
 * whose stored type equals it, and falls back to none.
 */
package com.ds.dsm.view.nav;

import com.ds.enums.IconEnumstype;
import com.ds.esd.custom.bean.enums.ModuleViewType;

public enum ModuleViewServiceType implements IconEnumstype {


    GridConfig("列表", "spafont spa-icon-c-grid", ModuleViewType.GridConfig),

    GalleryConfig("画廊", "xui-icon-dialog", ModuleViewType.GalleryConfig),

    FormConfig("表单", "xui-icon-dialog", ModuleViewType.FormConfig),

    NavGroupConfig("导航", "xui-icon-dialog", ModuleViewType.NavGroupConfig),

    DYNConfig("动态", "xui-icon-dialog", ModuleViewType.DYNConfig),

    none("无界面", "spafont spa-icon-empty", ModuleViewType.none),

    UploadConfig("文件上传", "spafont spa-icon-empty", ModuleViewType.UploadConfig),

    NavGalleryConfig("画廊导航", "xui-icon-dialog", ModuleViewType.NavGalleryConfig),

    LayoutConfig("布局","spafont spa-icon-c-layout",ModuleViewType.LayoutConfig),

    NavMenuBarConfig("菜单导航","spafont spa-icon-c-tabs",ModuleViewType.NavMenuBarConfig),

    NavFoldingTreeConfig("Tree导航","spafont spa-icon-shukongjian",ModuleViewType.NavFoldingTreeConfig),

    NavFoldingTabsConfig("NavTabs导航","spafont spa-icon-shukongjian",ModuleViewType.NavFoldingTabsConfig),
    NavButtonViewsConfig("按钮导航","spafont spa-icon-c-buttonviews",ModuleViewType.NavButtonViewsConfig),
    NavStacksConfig("按钮导航","spafont spa-icon-c-stacks",ModuleViewType.NavStacksConfig),
    NavTabsConfig("TAB导航","spafont spa-icon-c-tabs",ModuleViewType.NavTabsConfig),
    NavTreeConfig("Tree导航","spafont spa-icon-shukongjian",ModuleViewType.NavTreeConfig),

    
    TreeConfig("树形","spafont spa-icon-shukongjian",ModuleViewType.TreeConfig),
    PopTreeConfig("弹出树","spafont spa-icon-shukongjian",ModuleViewType.PopTreeConfig);



    private final String name;
    private final String imageClass;
    /**
     * Unlike name and imageClass, this field is not final and has a public setter. Enum constants
     * are shared singletons, so setModuleViewType changes the mapping for every caller and for any
     * later lookup.
     */
    ModuleViewType moduleViewType;

    ModuleViewServiceType(String name, String imageClass, ModuleViewType moduleViewType) {
        this.name = name;
        this.imageClass = imageClass;
        this.moduleViewType = moduleViewType;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose current
     * moduleViewType equals the argument, so ModuleViewType.TreeConfig yields TreeConfig. An
     * argument that matches no constant, including null since equals(null) is false, yields none.
     */
    public static ModuleViewServiceType getServiceTypeByModuleType(ModuleViewType moduleViewType) {
        for (ModuleViewServiceType serviceType : ModuleViewServiceType.values()) {
            if (serviceType.getModuleViewType().equals(moduleViewType)) {
                return serviceType;
            }
        }
        return none;
    }

    public ModuleViewType getModuleViewType() {
        return moduleViewType;
    }

    public void setModuleViewType(ModuleViewType moduleViewType) {
        this.moduleViewType = moduleViewType;
    }

    /**
     * Returns the constant identifier, for example NavTreeConfig, not the display label held in
     * name.
     */
    @Override
    public String toString() {
        return this.name();
    }


    /**
     * Gives the same identifier as toString; getName below returns the label instead.
     */
    @Override
    public String getType() {
        return this.name();
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getImageClass() {
        return imageClass;
    }


}
