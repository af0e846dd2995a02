/*
 * Serves the view-instance endpoints under /dsm/manager/view/: saving form fields onto a view
 * instance, deleting one by id, creating a fresh one for a new-domain dialog, and a navigation
 * dialog. Each handler works through the shared view manager obtained from DSMFactory. Caught
 * exceptions are replaced by an ErrorResultModel holding the message, plus the error code where a
 * JDSException is caught, so the client receives a result object describing the failure.
 */
package com.ds.dsm.manager.view;

import com.ds.common.JDSException;
import com.ds.config.ErrorResultModel;
import com.ds.config.ResultModel;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.annotation.DialogAnnotation;
import com.ds.esd.custom.annotation.FormViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.nav.annotation.NavGroupViewAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.enums.DSMType;
import com.ds.esd.dsm.view.ViewInst;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(path = "/dsm/manager/view/")
@MethodChinaName(cname = "聚合模型",imageClass = "spafont spa-icon-conf")
public class ViewService {


    /**
     * Works as an upsert: the form's viewInstId is looked up first, and when that yields null a
     * new instance is created under the form's project version with that same id, so both paths
     * end with one bean to fill.
     */
    @MethodChinaName(cname = "更新领域信息")
    @RequestMapping(value = "updateDomain", method = {RequestMethod.POST})
    @APIEventAnnotation(callback = {CustomCallBack.ReloadParent, CustomCallBack.Close},bindMenu = CustomMenuItem.save)
    @ResponseBody
    public ResultModel<Boolean> updateDSMESDClassInst(@RequestBody ViewFormView tempInfo) {
        ResultModel<Boolean> result = new ResultModel<>();
        try {
            ViewInst bean = DSMFactory.getInstance().getViewManager().getViewInstById(tempInfo.getViewInstId());

            if (bean == null) {
                bean = DSMFactory.getInstance().getViewManager().createViewInst(tempInfo.getProjectVersionName(), tempInfo.getViewInstId());
            }
            // The six form fields are copied onto the bean before the update call;
            // projectVersionName is set on both paths, so an instance found by id also takes the
            // form's value.
            bean.setDesc(tempInfo.getDesc());
            bean.setName(tempInfo.getName());
            bean.setSpace(tempInfo.getSpace());
            bean.setPackageName(tempInfo.getPackageName());
            bean.setProjectVersionName(tempInfo.getProjectVersionName());
            bean.setDsmType(tempInfo.getDsmType());
            // The changed bean is passed to the view manager with true only here; an exception
            // from the lookup, create or update lands in the catch below and yields an error
            // result with e.getMessage().
            DSMFactory.getInstance().getViewManager().updateViewInst(bean, true);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorResultModel<Boolean> errorResult = new ErrorResultModel();
            errorResult.setErrdes(e.getMessage());
            result = errorResult;
        }
        return result;
    }

    /**
     * Deletes the instance with the given id through the view manager, passing true; a null id is
     * turned into a JDSException first, so the client gets an error result with its code and
     * message.
     */
    @MethodChinaName(cname = "删除领域")
    @RequestMapping(value = "delDomain", method = {RequestMethod.POST})
    @APIEventAnnotation(callback = CustomCallBack.Reload)
    @ResponseBody
    public ResultModel<Boolean> delDomain(String viewInstId) {
        ResultModel<Boolean> result = new ResultModel<>();
        try {
            if (viewInstId == null) {
                throw new JDSException("viewInstId is bull");
            }
            DSMFactory.getInstance().getViewManager().deleteViewInst(viewInstId, true);
        } catch (JDSException e) {
            e.printStackTrace();
            result = new ErrorResultModel();
            ((ErrorResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    /**
     * Backs the new-domain dialog form: a view instance is created under the given project version
     * with a null id, wrapped in a ViewCreateView and returned as the form data.
     */
    @RequestMapping(value = {"CreateDomain"}, method = {RequestMethod.GET, RequestMethod.POST})
    @FormViewAnnotation
    @ModuleAnnotation(height = "260",width = "380", caption = "新建领域模型")
    @APIEventAnnotation( isAllform = true,autoRun = true, bindMenu = CustomMenuItem.add)
    @DialogAnnotation
    @ResponseBody
    public ResultModel<ViewCreateView> createDomain(String projectVersionName, DSMType dsmType) {
        ResultModel<ViewCreateView> result = new ResultModel();
        try {
            ViewInst dsmInst = DSMFactory.getInstance().getViewManager().createViewInst(projectVersionName, null);
            result.setData(new ViewCreateView(dsmInst));
        } catch (JDSException e) {
            e.printStackTrace();
            result = new ErrorResultModel();
            ((ErrorResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    @RequestMapping(method = {RequestMethod.POST}, value = "ViewNav")
    @NavGroupViewAnnotation
    @ModuleAnnotation( width="900", caption = "模板详细信息")
    @DialogAnnotation
    @APIEventAnnotation(bindMenu = CustomMenuItem.editor)
    @ResponseBody
    public ResultModel<ViewNav> getTempNav(String viewInstId) {
        ResultModel<ViewNav> result = new ResultModel();
        return result;
    }

}
