/*
 * A two-column form model that flattens a method's module bean and dialog bean into one set of
 * window-behaviour fields: lock, fold, resize, position, size limits, the modal and movable flags,
 * and the popup source region. The constructor is the only place where data comes in from the
 * beans. After that, every field is read and written through its getter and setter.
 */
package com.ds.dsm.aggregation.module;

import com.ds.esd.custom.annotation.ComboNumberAnnotation;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.bean.CustomModuleBean;
import com.ds.esd.custom.form.annotation.FormAnnotation;
import com.ds.esd.tool.ui.component.dialog.DialogBean;
import com.ds.esd.tool.ui.enums.PosType;

@FormAnnotation(col = 2)
public class ModuleWinMove {
    /**
     * These are carried over from the module bean so the form keeps its context, and they are
     * marked hidden in their annotations.
     */
    @CustomAnnotation(hidden = true, pid = true)
    String domainId;
    @CustomAnnotation(hidden = true, pid = true)
    String sourceClassName;
    @CustomAnnotation(caption = "是否锁定")
    Boolean locked;
    @CustomAnnotation(caption = "自动展开")
    Boolean folded;
    @CustomAnnotation(caption = "拖动大小")
    Boolean resizer;
    @CustomAnnotation(caption = "位置")
    PosType pos;
    @CustomAnnotation(caption = "最小宽度限制")
    String minWidth;
    @CustomAnnotation(caption = "最小高度限制")
    String minHeight;
    /**
     * Both min and max use a numeric combo input and hold integers, unlike minWidth and minHeight,
     * which are kept as strings.
     */
    @ComboNumberAnnotation
    @CustomAnnotation(caption = "最小")
    Integer min;
    @ComboNumberAnnotation
    @CustomAnnotation(caption = "最大")
    Integer max;
    @CustomAnnotation(caption = "模式对话框")
    Boolean modal;
    @CustomAnnotation(caption = "对话框可拖动")
    Boolean movable;
    @CustomAnnotation(caption = "对话框弹出源", colSpan = -1)
    String fromRegion;

    /**
     * Reads domainId, sourceClassName, folded, fromRegion and both minimum sizes from dataBean,
     * and only modal and movable from dialogBean. The fields locked, resizer, pos, min and max are
     * not set here and stay null until their setters run. Both arguments are dereferenced, so a
     * null for either throws a NullPointerException.
     */
    public ModuleWinMove(CustomModuleBean dataBean, DialogBean dialogBean) {
        this.domainId = dataBean.getDomainId();
        this.sourceClassName = dataBean.getSourceClassName();
        this.modal = dialogBean.getModal();
        this.folded = dataBean.getFolded();
        this.movable = dialogBean.getMovable();
        this.fromRegion = dataBean.getFromRegion();
        this.minHeight = dataBean.getMinHeight();
        this.minWidth = dataBean.getMinWidth();
    }


    /**
     * Getters return the boxed values exactly as stored, so any of them may be null.
     */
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

    public Boolean getLocked() {
        return locked;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    public Boolean getFolded() {
        return folded;
    }

    public void setFolded(Boolean folded) {
        this.folded = folded;
    }

    public Boolean getResizer() {
        return resizer;
    }

    public void setResizer(Boolean resizer) {
        this.resizer = resizer;
    }

    public PosType getPos() {
        return pos;
    }

    public void setPos(PosType pos) {
        this.pos = pos;
    }

    public String getMinWidth() {
        return minWidth;
    }

    public void setMinWidth(String minWidth) {
        this.minWidth = minWidth;
    }

    public String getMinHeight() {
        return minHeight;
    }

    public void setMinHeight(String minHeight) {
        this.minHeight = minHeight;
    }

    public Integer getMin() {
        return min;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    public Boolean getModal() {
        return modal;
    }

    public void setModal(Boolean modal) {
        this.modal = modal;
    }

    public Boolean getMovable() {
        return movable;
    }

    public void setMovable(Boolean movable) {
        this.movable = movable;
    }

    public String getFromRegion() {
        return fromRegion;
    }

    public void setFromRegion(String fromRegion) {
        this.fromRegion = fromRegion;
    }
}
