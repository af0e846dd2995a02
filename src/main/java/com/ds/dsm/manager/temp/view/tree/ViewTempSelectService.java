/*
 * Handles the Save of the view Java-template popup by delegating to the shared
 * JavaTempSelectService logic, with "view" as the owner kind. The two overrides give that logic a
 * way to load a view instance by id and a way to store the chosen template ids on it.
 */
package com.ds.dsm.manager.temp.view.tree;

import com.ds.common.JDSException;
import com.ds.config.ResultModel;
import com.ds.dsm.manager.temp.JavaTempSelectService;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.view.ViewInst;

import java.util.Set;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Save of ViewTempPopTree: the checked templates become the view instance's javaTempIds.
 */
@Controller
@RequestMapping(path = "/dsm/view/temp/select/")
public class ViewTempSelectService extends JavaTempSelectService<ViewInst> {

    @MethodChinaName(cname = "保存JAVA模板")
    @RequestMapping(method = RequestMethod.POST, value = "saveJavaTemps")
    @APIEventAnnotation(isAllform = true, callback = {CustomCallBack.ReloadParent, CustomCallBack.Close}, bindMenu = CustomMenuItem.save)
    @ResponseBody
    public ResultModel<Boolean> saveJavaTemps(String viewInstId, String javaTempId) {
        // The inherited three-argument overload does the work. The first argument names the owner
        // kind, and the other two are the request values passed through unchanged.
        return saveJavaTemps("view", viewInstId, javaTempId);
    }

    @Override
    protected ViewInst getOwner(String viewInstId) throws JDSException {
        // Looks the owner up by the viewInstId received by saveJavaTemps.
        return DSMFactory.getInstance().getViewManager().getViewInstById(viewInstId);
    }

    @Override
    protected void setJavaTempIds(ViewInst viewInst, Set<String> javaTempIds) {
        viewInst.setJavaTempIds(javaTempIds);
        // The ids must be set on the instance before updateViewInst is called, so the instance it
        // persists already holds the new template set.
        DSMFactory.getInstance().getViewManager().updateViewInst(viewInst, true);
    }
}
