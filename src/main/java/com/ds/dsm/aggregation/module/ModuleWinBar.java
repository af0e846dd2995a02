/*
 * Holds a dialog's three title-bar button flags as a form bean: the constructor reads them once
 * from a DialogBean, and the setters let a submitted form change them afterwards.
 */
package com.ds.dsm.aggregation.module;

import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.tool.ui.component.dialog.DialogBean;

/**
 * Form model for the title-bar buttons of a module's dialog, built from the method's dialog bean.
 */
public class ModuleWinBar {

    @CustomAnnotation(caption = "关闭按钮")
    Boolean closeBtn;
    @CustomAnnotation(caption = "最小化按钮")
    Boolean minBtn;
    @CustomAnnotation(caption = "最大化按钮")
    Boolean maxBtn;

    /**
     * Copies the flags unchanged with no defaults applied; a null dialogBean throws
     * NullPointerException.
     */
    public ModuleWinBar(DialogBean dialogBean) {
        this.closeBtn = dialogBean.getCloseBtn();
        this.minBtn = dialogBean.getMinBtn();
        this.maxBtn = dialogBean.getMaxBtn();
    }

    public Boolean getCloseBtn() {
        return closeBtn;
    }

    public void setCloseBtn(Boolean closeBtn) {
        this.closeBtn = closeBtn;
    }

    public Boolean getMinBtn() {
        return minBtn;
    }

    public void setMinBtn(Boolean minBtn) {
        this.minBtn = minBtn;
    }

    public Boolean getMaxBtn() {
        return maxBtn;
    }

    public void setMaxBtn(Boolean maxBtn) {
        this.maxBtn = maxBtn;
    }

}
