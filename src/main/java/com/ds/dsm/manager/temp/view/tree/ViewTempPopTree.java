package com.ds.dsm.manager.temp.view.tree;

import com.ds.esd.custom.form.enums.CustomFormMenu;
import com.ds.esd.custom.toolbar.BottomBarMenu;
import com.ds.esd.custom.tree.annotation.PopTreeAnnotation;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.temp.JavaTemp;
import com.ds.esd.tool.ui.component.list.TreeListItem;
import com.ds.esd.tool.ui.enums.SelModeType;
import com.ds.web.annotation.Pid;
import com.ds.web.annotation.ViewType;

import java.util.List;

/**
 * Popup tree with checkbox multi-select: one node per view type, holding one leaf per Java template
 * of that type. Leaf ids are template ids, so the ids a caller passes along check the templates a
 * view instance already has. Save stores the checked ids as the view instance's javaTempIds.
 */
@BottomBarMenu
@TreeAnnotation(heplBar = true, selMode = SelModeType.multibycheckbox, iniFold = false)
@PopTreeAnnotation(caption = "JAVA模板", bottombarMenu = {CustomFormMenu.Save, CustomFormMenu.Close}, customService = ViewTempSelectService.class)
public class ViewTempPopTree extends TreeListItem {

    @Pid
    String viewInstId;

    @Pid
    ViewType viewType;

    @Pid
    String javaTempId;

    public ViewTempPopTree(ViewType viewType, String viewInstId) {
        this.viewInstId = viewInstId;
        this.caption = viewType.getName();
        this.imageClass = viewType.getImageClass();
        this.id = viewType.getType();
        this.iniFold = false;
        this.viewType = viewType;
        List<JavaTemp> javaTemps = DSMFactory.getInstance().getTempManager().getViewTemps(viewType);
        for (JavaTemp javaTemp : javaTemps) {
            this.addChild(new ViewTempPopTree(javaTemp, viewInstId));
        }
    }

    public ViewTempPopTree(JavaTemp javaTemp, String viewInstId) {
        this.viewInstId = viewInstId;
        this.caption = javaTemp.getName();
        this.imageClass = "spafont spa-icon-page";
        this.id = javaTemp.getJavaTempId();
        this.javaTempId = javaTemp.getJavaTempId();
    }

    public String getViewInstId() {
        return viewInstId;
    }

    public void setViewInstId(String viewInstId) {
        this.viewInstId = viewInstId;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public void setViewType(ViewType viewType) {
        this.viewType = viewType;
    }

    public String getJavaTempId() {
        return javaTempId;
    }

    public void setJavaTempId(String javaTempId) {
        this.javaTempId = javaTempId;
    }
}
