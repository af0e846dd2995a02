/*
 * Plain bean with only the implicit no-argument constructor and a setter per property, so a
 * request body can be bound onto it one property at a time. It declares the same seven annotated
 * properties as ViewCreateView, which lets a dialog built from that class be submitted as this
 * one.
 */
package com.ds.dsm.manager.view;

import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.dsm.enums.DSMType;

/**
 * Form model of a view instance. ViewService.updateDSMESDClassInst receives it as the request body
 * and copies every property but the two keys onto the instance.
 */
public class ViewFormView {

    /**
     * The uid and pid keys identify which instance and project version the submitted form belongs
     * to. Because they are not copied, changing them cannot move an instance to another key.
     */
    @CustomAnnotation(hidden = true, uid = true)
    String viewInstId;
    @CustomAnnotation(hidden = true, pid = true)
    String projectVersionName;
    /**
     * This is the only property marked required; the other editable ones may come back empty.
     */
    @CustomAnnotation(caption = "名称", required = true)
    String name;
    @CustomAnnotation(caption = "描述")
    String desc;
    @CustomAnnotation(caption = "包名")
    String packageName;
    @CustomAnnotation(hidden = true)
    String space;
    @CustomAnnotation(hidden = true)
    DSMType dsmType;

    public String getViewInstId() {
        return viewInstId;
    }

    public void setViewInstId(String viewInstId) {
        this.viewInstId = viewInstId;
    }

    public String getProjectVersionName() {
        return projectVersionName;
    }

    public void setProjectVersionName(String projectVersionName) {
        this.projectVersionName = projectVersionName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    public DSMType getDsmType() {
        return dsmType;
    }

    public void setDsmType(DSMType dsmType) {
        this.dsmType = dsmType;
    }

}
