/*
 * Turns one grid menu enum constant and the MethodConfig of its method into a row. The constant
 * supplies the row's name, type and id, and the config supplies the four hidden keys of the
 * method. Getters and setters expose all seven properties. The id is derived only in the
 * constructor, so changing name or menuType through a setter afterwards leaves the id as it was.
 */
package com.ds.dsm.view.config.grid;

import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.bean.MethodConfig;

/**
 * Grid row for one toolbar menu (GridMenu) or row menu (GridRowMenu) of a grid view
 * (ViewGridToolbarService), keyed by the method whose view holds it.
 */
public class GridMenuView {

    @CustomAnnotation(hidden = true, pid = true)
    String sourceClassName;
    @CustomAnnotation(hidden = true, pid = true)
    String domainId;
    @CustomAnnotation(hidden = true, pid = true)
    String viewInstId;
    @CustomAnnotation(hidden = true, pid = true)
    String methodName;
    @CustomAnnotation(hidden = true, uid = true)
    String id;
    @CustomAnnotation(caption = "类型")
    String menuType;
    @CustomAnnotation(caption = "名称")
    String name;

    // Both menu kinds are listed together, so the row id joins the kind and the name, e.g.
    // "GridRowMenu_Delete".
    public GridMenuView(Object menu, MethodConfig methodConfig) {
        // The menu arrives as Object but must be an enum constant; any other value throws
        // ClassCastException here, before anything is set.
        this.name = ((Enum<?>) menu).name();
        // The type is computed before the id because the id on the next line reads it.
        this.menuType = menu.getClass().getSimpleName();
        this.id = menuType + "_" + name;
        // A null methodConfig throws NullPointerException here, after the name, type and id have
        // already been set.
        this.sourceClassName = methodConfig.getSourceClassName();
        this.methodName = methodConfig.getMethodName();
        this.domainId = methodConfig.getDomainId();
        this.viewInstId = methodConfig.getViewInstId();
    }

    public String getSourceClassName() {
        return sourceClassName;
    }

    public void setSourceClassName(String sourceClassName) {
        this.sourceClassName = sourceClassName;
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

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMenuType() {
        return menuType;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
