/*
 * Snapshots eight properties of a CustomModuleBean into a form bean: three hidden keys that locate
 * the module method and five visible window settings. The constructor is the only place values are
 * read from the bean. Afterwards the fields change only through the setters, and nothing in this
 * class writes them back to the bean.
 */
package com.ds.dsm.aggregation.module;

import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.bean.CustomModuleBean;
import com.ds.esd.tool.ui.enums.Dock;

/**
 * Form model for a module's window: title, icon, size and dock, built from the method's module
 * bean. Its properties are module bean properties, so ModuleConfigService.updateWinData can copy a
 * submitted form straight onto the bean.
 */
public class ModuleWinBase {

    /**
     * Hidden and marked pid, as is sourceClassName; together with methodName they name the module
     * method the form belongs to.
     */
    @CustomAnnotation(hidden = true, pid = true)
    String domainId;
    @CustomAnnotation(hidden = true, pid = true)
    String sourceClassName;
    /**
     * Hidden and marked uid, so the method name is the form's own key.
     */
    @CustomAnnotation(hidden = true, uid = true)
    String methodName;
    @CustomAnnotation(caption = "标题")
    String caption;
    @CustomAnnotation(caption = "图标")
    String imageClass;
    /**
     * Width and height are plain strings, passed through without parsing or range checks.
     */
    @CustomAnnotation(caption = "宽度")
    String width;
    @CustomAnnotation(caption = "高度")
    String height;
    /**
     * Held as the Dock enum rather than as free text.
     */
    @CustomAnnotation(caption = "停靠")
    Dock dock;

    /**
     * Reads all eight values in one pass; a null moduleBean throws NullPointerException.
     */
    public ModuleWinBase(CustomModuleBean moduleBean) {
        this.domainId = moduleBean.getDomainId();
        this.sourceClassName = moduleBean.getSourceClassName();
        this.methodName = moduleBean.getMethodName();
        this.caption = moduleBean.getCaption();
        this.imageClass = moduleBean.getImageClass();
        this.width = moduleBean.getWidth();
        this.height = moduleBean.getHeight();
        this.dock = moduleBean.getDock();
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getSourceClassName() {
        return sourceClassName;
    }

    public void setSourceClassName(String sourceClassName) {
        this.sourceClassName = sourceClassName;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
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

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public Dock getDock() {
        return dock;
    }

    public void setDock(Dock dock) {
        this.dock = dock;
    }

}
