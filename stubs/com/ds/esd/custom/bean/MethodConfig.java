// Stands in for the platform's MethodConfig: one @RequestMapping method of a class, with its view, module and API settings.
package com.ds.esd.custom.bean;

import com.ds.esd.custom.bean.enums.ModuleViewType;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.tool.ui.component.dialog.DialogBean;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.lang.reflect.Method;

public class MethodConfig {

    private transient Method method;
    String methodName;
    String name;
    String caption;
    String imageClass;
    String metaInfo;
    String sourceClassName;
    String entityClassName;
    String domainId;
    String viewInstId;
    boolean module;
    ModuleViewType moduleViewType = ModuleViewType.none;
    CustomView view;
    Object dataBean;
    CustomModuleBean moduleBean;
    DialogBean dialogBean;
    CustomAPICallBean api;
    CustomMethodInfo customMethodInfo;

    public MethodConfig() {
    }

    public MethodConfig(Method method) {
        this.method = method;
    }

    @JsonIgnore
    public Method getMethod() {
        return method;
    }

    /** The first menu item the method is bound to, or null. */
    @JsonIgnore
    public CustomMenuItem getDefaultMenuItem() {
        return api == null || api.getBindMenu().isEmpty() ? null : api.getBindMenu().get(0);
    }

    // Built from the method's annotations on first read, and again after setModuleBean(null) (a reset).
    public CustomModuleBean getModuleBean() {
        if (moduleBean == null && method != null) {
            moduleBean = ConfigBuilder.moduleBean(method, this);
        }
        return moduleBean;
    }

    public void setModuleBean(CustomModuleBean moduleBean) {
        this.moduleBean = moduleBean;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getImageClass() {
        return imageClass;
    }

    public void setImageClass(String imageClass) {
        this.imageClass = imageClass;
    }

    public String getMetaInfo() {
        return metaInfo;
    }

    public void setMetaInfo(String metaInfo) {
        this.metaInfo = metaInfo;
    }

    public String getSourceClassName() {
        return sourceClassName;
    }

    public void setSourceClassName(String sourceClassName) {
        this.sourceClassName = sourceClassName;
    }

    public String getEntityClassName() {
        return entityClassName;
    }

    public void setEntityClassName(String entityClassName) {
        this.entityClassName = entityClassName;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getViewInstId() {
        return viewInstId;
    }

    public void setViewInstId(String viewInstId) {
        this.viewInstId = viewInstId;
    }

    public boolean isModule() {
        return module;
    }

    public void setModule(boolean module) {
        this.module = module;
    }

    public ModuleViewType getModuleViewType() {
        return moduleViewType;
    }

    public void setModuleViewType(ModuleViewType moduleViewType) {
        this.moduleViewType = moduleViewType;
    }

    public CustomView getView() {
        return view;
    }

    public void setView(CustomView view) {
        this.view = view;
    }

    public Object getDataBean() {
        return dataBean;
    }

    public void setDataBean(Object dataBean) {
        this.dataBean = dataBean;
    }

    public DialogBean getDialogBean() {
        return dialogBean;
    }

    public void setDialogBean(DialogBean dialogBean) {
        this.dialogBean = dialogBean;
    }

    public CustomAPICallBean getApi() {
        return api;
    }

    public void setApi(CustomAPICallBean api) {
        this.api = api;
    }

    public CustomMethodInfo getCustomMethodInfo() {
        return customMethodInfo;
    }

    public void setCustomMethodInfo(CustomMethodInfo customMethodInfo) {
        this.customMethodInfo = customMethodInfo;
    }
}
