/*
 * Serves POST /dsm/view/config/form/filed/list/FieldListInfo and returns one field's form
 * configuration wrapped in a FieldListView. The handler navigates from the view manager to the
 * ViewEntityConfig, then to the source method's CustomView, then to the named field. It sets the
 * view's entity class name on that field before wrapping it. On a JDSException it returns an
 * ErrorResultModel carrying the exception's code and message instead of the data result.
 */
package com.ds.dsm.view.config.form.field.group;

import com.ds.common.JDSException;
import com.ds.config.ErrorResultModel;
import com.ds.config.ResultModel;
import com.ds.dsm.view.config.form.field.FieldListView;
import com.ds.dsm.view.config.form.service.FormFieldService;
import com.ds.esd.custom.annotation.FormViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.bean.CustomView;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.form.enums.CustomFormMenu;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.nav.annotation.NavGroupAnnotation;
import com.ds.esd.custom.toolbar.BottomBarMenu;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.view.ViewEntityConfig;
import com.ds.esd.dsm.view.field.FieldFormConfig;
import com.ds.esd.tool.ui.enums.Dock;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(path = "/dsm/view/config/form/filed/list/")
@BottomBarMenu
@NavGroupAnnotation(bottombarMenu = {CustomFormMenu.Save, CustomFormMenu.ReSet}, customService = FormFieldService.class)
public class FieldListGroup extends FieldBaseGroup {


    // Finds the field config through the source class's view entity config, then the named
    // method's view.
    @RequestMapping(method = RequestMethod.POST, value = "FieldListInfo")
    @FormViewAnnotation()
    @ModuleAnnotation(imageClass = "xui-icon-dialog", caption = "多选集合", dock = Dock.fill)
    @APIEventAnnotation(autoRun = true)
    @ResponseBody
    public ResultModel<FieldListView> getFieldListInfo(String sourceClassName, String sourceMethodName,
                                                       String fieldname, String domainId, String viewInstId) {
        // This plain result is either filled with data or replaced entirely by an error model in
        // the catch, so the method returns exactly one of the two.
        ResultModel<FieldListView> result = new ResultModel();
        try {
            ViewEntityConfig classConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId,viewInstId);
            MethodConfig customMethodAPIBean = classConfig.getSourceConfig().getMethodByName(sourceMethodName);
            CustomView  viewBean= customMethodAPIBean.getView();
            FieldFormConfig formInfo =viewBean.getFieldByName(fieldname);
            // Only the entity class name is copied. The domain and view instance ids are used for
            // the lookup but are not stored on the field config.
            formInfo.setEntityClassName(viewBean.getEntityClassName());
            result.setData(new FieldListView(formInfo));
        } catch (JDSException e) {
            // The variable's static type is ResultModel<FieldListView>, so the casts below are
            // needed to reach the error setters. The error code and description come straight from
            // the caught exception.
            result = new ErrorResultModel();
            ((ErrorResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }
        // Other exception types are not caught, so they leave the method before this return.
        return result;
    }
}
