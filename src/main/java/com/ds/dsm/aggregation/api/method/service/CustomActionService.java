/*
 * Spring controller under /dsm/agg/api/config/actions/ that answers dialog and menu requests for
 * actions attached to an aggregation method's API. getActionInfo resolves the AggEntityConfig for
 * a source class and domain, finds the method by name, then finds the action by id and returns it
 * as an ActionFormView. updateAction resolves the same config and method from the submitted form's
 * fields. Both turn a JDSException into an ErrorResultModel carrying the exception's code and
 * message.
 */
package com.ds.dsm.aggregation.api.method.service;

import com.ds.common.JDSException;
import com.ds.config.ErrorResultModel;
import com.ds.config.ResultModel;
import com.ds.dsm.aggregation.api.method.action.ActionFormView;
import com.ds.esd.custom.annotation.DialogAnnotation;
import com.ds.esd.custom.annotation.FormViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.aggregation.AggEntityConfig;
import com.ds.esd.tool.ui.component.event.Action;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(path = "/dsm/agg/api/config/actions/")
public class CustomActionService {

    /**
     * Shown as a dynamically loaded 650 by 450 dialog bound to the add menu item.
     */
    @FormViewAnnotation
    @ModuleAnnotation(dynLoad = true, width = "650", height = "450", caption = "常用事件")
    @RequestMapping("addAction")
    @DialogAnnotation
    @APIEventAnnotation(bindMenu = CustomMenuItem.add)
    @ResponseBody
    public ResultModel<ActionFormView> addActionInfo(String sourceClassName, String domainId, String methodName) {
        ResultModel<ActionFormView> model = new ResultModel<>();
        return model;
    }

    /**
     * Bound to the editor menu item with autoRun set, in a 650 by 550 dialog.
     */
    @FormViewAnnotation
    @ModuleAnnotation(dynLoad = true, width = "650", height = "550", caption = "常用事件")
    @RequestMapping("ActionInfo")
    @DialogAnnotation
    @APIEventAnnotation(bindMenu = CustomMenuItem.editor, autoRun = true)
    @ResponseBody
    public ResultModel<ActionFormView> getActionInfo(String sourceClassName, String actionId, String domainId, String methodName) {
        ResultModel<ActionFormView> model = new ResultModel<>();
        AggEntityConfig esdClassConfig = null;
        try {
            // The next two lines dereference the config and the method without a null check, so
            // both lookups must succeed.
            esdClassConfig = DSMFactory.getInstance().getAggregationManager().getAggEntityConfig(sourceClassName, domainId);
            MethodConfig methodConfig = esdClassConfig.getMethodByName(methodName);
            Action currAction = methodConfig.getApi().getActionById(actionId);
            // An unknown actionId leaves data unset, so the caller gets a non-error model with no
            // form.
            if (currAction != null) {
                model.setData(new ActionFormView(currAction, methodConfig));
            }
        } catch (JDSException e) {
            // The variable is typed as ResultModel, so setting the error code and description
            // needs a cast to ErrorResultModel.
            model = new ErrorResultModel();
            ((ErrorResultModel) model).setErrcode(e.getErrorCode());
            ((ErrorResultModel) model).setErrdes(e.getMessage());
        }
        return model;
    }

    @RequestMapping("updateAction")
    @APIEventAnnotation(bindMenu = CustomMenuItem.save, callback = CustomCallBack.Reload)
    @ResponseBody
    public ResultModel<Boolean> updateAction(ActionFormView formView) {
        ResultModel<Boolean> model = new ResultModel<>();
        try {
            // Source class, domain id and method name all come from the bound form, so the form
            // must carry them for the lookup to succeed.
            AggEntityConfig esdClassConfig = DSMFactory.getInstance().getAggregationManager().getAggEntityConfig(formView.getSourceClass(), formView.getDomainId());
            esdClassConfig.getMethodByName(formView.getMethodName());
        } catch (JDSException e) {
            model = new ErrorResultModel();
            ((ErrorResultModel) model).setErrcode(e.getErrorCode());
            ((ErrorResultModel) model).setErrdes(e.getMessage());
        }
        return model;
    }

    @RequestMapping("delAction")
    @APIEventAnnotation(bindMenu = CustomMenuItem.delete, callback = CustomCallBack.Reload)
    @ResponseBody
    public ResultModel<Boolean> delAction(String sourceClassName, String methodName, String actionId, String eventId, String domainId, String viewInstId) {
        ResultModel<Boolean> model = new ResultModel<>();
        return model;
    }
}
