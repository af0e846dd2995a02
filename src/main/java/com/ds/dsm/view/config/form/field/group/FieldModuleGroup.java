/*
 * Serves POST /dsm/view/config/form/filed/module/FieldModuleInfo and returns a field's form
 * configuration wrapped in a FieldIModuleView. The handler resolves the ViewEntityConfig for the
 * source class, domain and view instance, then the named method's CustomView, then the field by
 * name. The request ids and the view's entity class name are set on that config before wrapping. A
 * JDSException turns the response into an ErrorResultModel carrying the exception's code and
 * message.
 */
package com.ds.dsm.view.config.form.field.group;

import com.ds.common.JDSException;
import com.ds.config.ErrorResultModel;
import com.ds.config.ResultModel;
import com.ds.dsm.view.config.form.field.FieldIModuleView;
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
@RequestMapping(path = "/dsm/view/config/form/filed/module/")
@BottomBarMenu
@NavGroupAnnotation(bottombarMenu = {CustomFormMenu.Save, CustomFormMenu.ReSet}, customService = FormFieldService.class)
public class FieldModuleGroup extends FieldBaseGroup {


    // The class path ends in module/, so this route does not collide with the handlers mapped
    // under the bare filed/ path. Parameters bind by request name, and absent ones are null.
    @RequestMapping(method = RequestMethod.POST, value = "FieldModuleInfo")
    @FormViewAnnotation()
    @ModuleAnnotation(imageClass = "xui-icon-dialog", caption = "基础信息", dock = Dock.fill)
    @APIEventAnnotation(autoRun = true)
    @ResponseBody
    public ResultModel<FieldIModuleView> getFieldModuleInfo(String sourceClassName, String sourceMethodName,
                                                            String fieldname, String domainId, String viewInstId) {
        // Returned with data on success. On failure it is swapped for an ErrorResultModel.
        ResultModel<FieldIModuleView> result = new ResultModel();
        try {
            ViewEntityConfig classConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId,viewInstId);
            MethodConfig customMethodAPIBean = classConfig.getSourceConfig().getMethodByName(sourceMethodName);
            CustomView  viewBean= customMethodAPIBean.getView();
            // Everything from here to the wrapper mutates the field config that getFieldByName
            // returned, rather than a new object.
            FieldFormConfig formInfo =viewBean.getFieldByName(fieldname);
            formInfo.setDomainId(domainId);
            formInfo.setViewInstId(viewInstId);
            formInfo.setEntityClassName(viewBean.getEntityClassName());
            // Built last, so the view sees the domain id, view instance id and entity class name
            // set above.
            result.setData(new FieldIModuleView(formInfo));
        } catch (JDSException e) {
            // The casts are needed because the variable is typed as ResultModel<FieldIModuleView>.
            // The caller receives the exception's error code and message in place of any data.
            result = new ErrorResultModel();
            ((ErrorResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }
        // Only JDSException is handled, and any other exception propagates before this return.
        return result;
    }
}
