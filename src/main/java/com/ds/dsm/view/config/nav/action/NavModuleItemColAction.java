/*
 * Handles the up and down buttons that reorder a navigation view's module field list. Each action
 * loads the view configuration, moves the named entry one place within the list from
 * getModuleFieldNames, stores the list back through setItemNames and saves the whole
 * ViewEntityConfig. A JDSException turns the result into an ErrorResultModel carrying the error
 * code and message.
 */
package com.ds.dsm.view.config.nav.action;

import com.ds.common.JDSException;
import com.ds.config.ErrorResultModel;
import com.ds.config.ResultModel;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.api.enums.RequestPathEnum;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.bean.nav.NavBaseViewBean;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.view.ViewEntityConfig;
import com.ds.web.annotation.Aggregation;
import com.ds.web.annotation.AggregationType;

import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(path = "/dsm/view/config/nav/action/")
@Aggregation(type = AggregationType.menu)
public class NavModuleItemColAction {


    @MethodChinaName(cname = "向上")
    @RequestMapping(method = RequestMethod.POST, value = "moveUP")
    @CustomAnnotation(imageClass ="spafont spa-icon-move-up", index = 0)
    @APIEventAnnotation(callback = CustomCallBack.Reload, customRequestData =RequestPathEnum.treegridrow)
    @ResponseBody
    public ResultModel<Boolean> moveUP(String sourceClassName,String methodName,String  fieldname,String viewInstId,String domainId) {
        ResultModel<Boolean> result=new ResultModel<>();
        try {
            ViewEntityConfig classConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName,domainId,viewInstId);
            MethodConfig customMethodAPIBean = classConfig.getSourceConfig().getMethodByName(methodName);
            NavBaseViewBean navViewBean=(NavBaseViewBean)customMethodAPIBean.getView();
            List<String> fieldNames=navViewBean.getModuleFieldNames();
            // Moves the entry one slot toward the front: for [a, b, c] and fieldname c, k is 2,
            // remove(2) leaves [a, b] and add(1, c) gives [a, c, b]; k of 0 (already first) or -1
            // (not found) leaves the list as is.
            int k = fieldNames.indexOf(fieldname);
            if(k>0 && k<fieldNames.size()) {
                fieldNames.add(k - 1, fieldNames.remove(k));
            }
            // The list is stored and the config saved even when nothing moved, so every call that
            // gets this far writes the configuration.
            navViewBean.setItemNames(fieldNames);
            DSMFactory.getInstance().getViewManager().updateViewEntityConfig(classConfig);
        } catch (JDSException e) {
            // On failure the fresh ResultModel is swapped for an ErrorResultModel; the casts are
            // needed because result is declared as the base type.
            result = new ErrorResultModel();
            ((ErrorResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }


    @MethodChinaName(cname = "向下")
    @RequestMapping(method = RequestMethod.POST, value = "moveDown")
    @CustomAnnotation(imageClass ="spafont spa-icon-move-down",  index = 1)
    @APIEventAnnotation(callback = CustomCallBack.Reload, customRequestData =RequestPathEnum.treegridrow)
    @ResponseBody
    public  ResultModel<Boolean>  moveDown(String sourceClassName,String methodName,String  fieldname,String viewInstId,String domainId) {
        ResultModel<Boolean> result=new ResultModel<>();
        try {
            ViewEntityConfig classConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName,domainId,viewInstId);
            MethodConfig customMethodAPIBean = classConfig.getSourceConfig().getMethodByName(methodName);
            NavBaseViewBean navViewBean=(NavBaseViewBean)customMethodAPIBean.getView();
            List<String> fieldNames=navViewBean.getModuleFieldNames();
            // Mirror of moveUP: for [a, b, c] and fieldname a, k is 0, remove(0) leaves [b, c] and
            // add(1, a) gives [b, a, c]; the last entry or a missing name is skipped by the bounds
            // check.
            int k = fieldNames.indexOf(fieldname);
            if(k>-1 && k<fieldNames.size() - 1) {
                fieldNames.add(k + 1, fieldNames.remove(k));
            }
            navViewBean.setItemNames(fieldNames);
            DSMFactory.getInstance().getViewManager().updateViewEntityConfig(classConfig);
        } catch (JDSException e) {
            result = new ErrorResultModel();
            ((ErrorResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

}
