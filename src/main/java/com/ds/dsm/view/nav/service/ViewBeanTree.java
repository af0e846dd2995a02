package com.ds.dsm.view.nav.service;

import com.ds.enums.CustomBean;
import com.ds.esd.custom.bean.enums.ModuleViewType;
import com.ds.esd.dsm.view.field.FieldFormConfig;
import com.ds.esd.dsm.view.field.FieldModuleConfig;
import com.ds.esd.tool.ui.component.list.TreeListItem;

/**
 * Node of a view's config tree, keyed to the view's class, method, domain and view instance. Shared by
 * the gallery, group, tabs and tree config trees.
 */
public abstract class ViewBeanTree extends TreeListItem {

    protected ViewBeanTree() {
    }

    protected ViewBeanTree(String id, String caption, String imageClass) {
        super(id, caption, imageClass);
    }

    // One node per bean of the view: a form field, a module field or the layout item. The bean
    // comes from TreePageUtil, the other parameters from the request.
    protected ViewBeanTree(CustomBean bean, String sourceClassName, String methodName, String domainId, String viewInstId) {
        if (bean instanceof FieldFormConfig) {
            FieldFormConfig field = (FieldFormConfig) bean;
            initField(field.getFieldname(), field.getCaption(), methodName, "spafont spa-icon-c-comboinput", "dsm.view.config.form.filed.FieldLabelInfo");
        } else if (bean instanceof FieldModuleConfig) {
            FieldModuleConfig field = (FieldModuleConfig) bean;
            initField(field.getFieldname(), field.getCaption(), methodName, "spafont spa-icon-module", "dsm.view.config.form.filed.module.FieldModuleInfo");
        } else {
            ModuleViewType viewType = ModuleViewType.LayoutConfig;
            this.setId(methodName + "_" + viewType.getType());
            this.caption = viewType.getName();
            this.imageClass = viewType.getImageClass();
            this.setClassName("dsm.view.config.tabs.layout.GroupLayout");
        }
        addKeys(sourceClassName, methodName, domainId, viewInstId);
    }

    // The field panels read the method as sourceMethodName. A field without a caption shows its
    // name.
    private void initField(String fieldname, String fieldCaption, String methodName, String imageClass, String className) {
        this.setId(fieldname);
        this.caption = (fieldCaption == null || fieldCaption.isEmpty()) ? fieldname : fieldCaption;
        this.imageClass = imageClass;
        this.setClassName(className);
        this.addTagVar("fieldname", fieldname);
        this.addTagVar("sourceMethodName", methodName);
    }

    protected void addKeys(String sourceClassName, String methodName, String domainId, String viewInstId) {
        this.addTagVar("sourceClassName", sourceClassName);
        this.addTagVar("methodName", methodName);
        this.addTagVar("domainId", domainId);
        this.addTagVar("viewInstId", viewInstId);
    }
}
