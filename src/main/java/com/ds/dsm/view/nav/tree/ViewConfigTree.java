package com.ds.dsm.view.nav.tree;

import com.ds.enums.CustomBean;
import com.ds.esd.custom.bean.enums.ModuleViewType;
import com.ds.esd.custom.bean.nav.tab.NavTabsViewBean;
import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.tree.CustomTreeViewBean;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.dsm.view.field.FieldFormConfig;
import com.ds.esd.tool.ui.component.list.TreeListItem;

/**
 * Node of a nav tree or pop tree view's config tree: one sub-view of a nav tree view (tree, tabs,
 * layout; ViewNavTreeConfigService) or one field of a pop tree view (ViewPopTreeConfigService).
 */
@TabsAnnotation(singleOpen = true)
@TreeAnnotation(heplBar = true)
public class ViewConfigTree extends TreeListItem {

    // The bean comes from TreePageUtil, the other parameters from the request. A bean that is
    // neither a field, a tree view nor a tabs view is the nav tree's layout view.
    public ViewConfigTree(CustomBean bean, String sourceClassName, String methodName, String domainId, String viewInstId) {
        if (bean instanceof FieldFormConfig) {
            FieldFormConfig field = (FieldFormConfig) bean;
            String fieldname = field.getFieldname();
            String fieldCaption = field.getCaption();
            this.setId(fieldname);
            this.caption = (fieldCaption == null || fieldCaption.isEmpty()) ? fieldname : fieldCaption;
            this.imageClass = "spafont spa-icon-c-comboinput";
            this.setClassName("dsm.view.config.form.filed.FieldLabelInfo");
            this.addTagVar("fieldname", fieldname);
            this.addTagVar("sourceMethodName", methodName);
        } else if (bean instanceof CustomTreeViewBean) {
            initView(ModuleViewType.TreeConfig, methodName, "dsm.view.config.tree.TreeInfoGroup");
        } else if (bean instanceof NavTabsViewBean) {
            initView(ModuleViewType.NavTabsConfig, methodName, "dsm.view.config.tabs.TabsInfoGroup");
        } else {
            initView(ModuleViewType.LayoutConfig, methodName, "dsm.view.config.tabs.layout.TabsLayout");
        }
        this.addTagVar("sourceClassName", sourceClassName);
        this.addTagVar("methodName", methodName);
        this.addTagVar("domainId", domainId);
        this.addTagVar("viewInstId", viewInstId);
    }

    private void initView(ModuleViewType viewType, String methodName, String className) {
        this.setId(methodName + "_" + viewType.getType());
        this.caption = viewType.getName();
        this.imageClass = viewType.getImageClass();
        this.setClassName(className);
    }

}
