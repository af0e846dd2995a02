/*
 * Serves POST /dsm/view/config/form/filed/FieldNumberInfo and returns one field's form
 * configuration wrapped in a FieldNumberView. The handler walks from the view manager to the
 * ViewEntityConfig, then to the source method's CustomView, then to the field. It stamps the
 * request's domain id, view instance id and the view's entity class name onto that field before
 * wrapping. When a JDSException is thrown, the response becomes an ErrorResultModel holding the
 * exception's code and message.
 */
package com.ds.dsm.view.config.form.field.group;

import com.ds.common.JDSException;
import com.ds.config.ErrorResultModel;
import com.ds.config.ResultModel;
import com.ds.dsm.view.config.form.field.combo.FieldNumberView;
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
@RequestMapping(path = "/dsm/view/config/form/filed/")
@BottomBarMenu
@NavGroupAnnotation(bottombarMenu = {CustomFormMenu.Save, CustomFormMenu.ReSet}, customService = FormFieldService.class)
public class FieldNumberGroup extends FieldBaseGroup {


    // The shared class path filed/ is also used by other controllers in this package. This method
    // value is what keeps the route unique. Request parameters bind by name, and a missing one is
    // null.
    @RequestMapping(method = RequestMethod.POST, value = "FieldNumberInfo")
    @FormViewAnnotation()
    @ModuleAnnotation(imageClass = "xui-icon-dialog", caption = "数字输入", dock = Dock.fill)
    @APIEventAnnotation(autoRun = true)
    @ResponseBody
    public ResultModel<FieldNumberView> getFieldNumberInfo(String sourceClassName, String sourceMethodName,
                                                           String fieldname, String domainId, String viewInstId) {
        // Holds the data on success. In the catch it is replaced by an error model, so exactly one
        // of the two shapes is returned.
        ResultModel<FieldNumberView> result = new ResultModel();
        try {
            // The view manager returns a ViewEntityConfig. Its source config holds the
            // method whose view lists the fields.
            ViewEntityConfig classConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId,viewInstId);
            // The method is looked up by name alone, so only sourceMethodName picks which method's
            // view is searched.
            MethodConfig customMethodAPIBean = classConfig.getSourceConfig().getMethodByName(sourceMethodName);
            CustomView  viewBean= customMethodAPIBean.getView();
            FieldFormConfig formInfo =viewBean.getFieldByName(fieldname);
            // These setters change the config object returned by the lookup. They run before the
            // FieldNumberView is built so the view gets the final values.
            formInfo.setDomainId(domainId);
            formInfo.setViewInstId(viewInstId);
            formInfo.setEntityClassName(viewBean.getEntityClassName());
            result.setData(new FieldNumberView(formInfo));
        } catch (JDSException e) {
            // The casts are required because the variable's static type is
            // ResultModel<FieldNumberView>. The error code and description are taken directly from
            // the exception.
            result = new ErrorResultModel();
            ((ErrorResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }
        // Exceptions other than JDSException are not caught and leave the method before this
        // return.
        return result;
    }
}
