/*
 * Serves one POST endpoint that resolves a field's form configuration and returns it as a
 * FieldLabelView. The lookup chain goes from the view manager to the class-level ViewEntityConfig,
 * then to the named method's CustomView, then to the field. The request's domain id, view instance
 * id and the view's entity class name are stamped onto the found config before it is wrapped.
 */
package com.ds.dsm.view.config.form.field.group;

import com.ds.common.JDSException;
import com.ds.config.ResultModel;
import com.ds.dsm.view.config.form.field.FieldLabelView;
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
public class FieldLabelGroup extends FieldBaseGroup {


    // Answers POST /dsm/view/config/form/filed/FieldLabelInfo, one of several handlers under that
    // shared class path. Request parameters are bound by name, so a missing one is null when it
    // reaches the lookup.
    @RequestMapping(method = RequestMethod.POST, value = "FieldLabelInfo")
    @FormViewAnnotation()
    @ModuleAnnotation(imageClass = "xui-icon-dialog", caption = "标签", dock = Dock.fill)
    @APIEventAnnotation(autoRun = true)
    @ResponseBody
    public ResultModel<FieldLabelView> getFieldLabelInfo(String sourceClassName, String sourceMethodName,
                                                         String fieldname, String domainId, String viewInstId) {
        ResultModel<FieldLabelView> result = new ResultModel();
        try {
            ViewEntityConfig classConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId,viewInstId);
            MethodConfig customMethodAPIBean = classConfig.getSourceConfig().getMethodByName(sourceMethodName);
            CustomView  viewBean= customMethodAPIBean.getView();
            FieldFormConfig formInfo =viewBean.getFieldByName(fieldname);
            // Writes onto the object that getFieldByName returned. All three setters run before
            // the FieldLabelView is constructed, so the view receives a config that already
            // carries these values.
            formInfo.setDomainId(domainId);
            formInfo.setViewInstId(viewInstId);
            formInfo.setEntityClassName(viewBean.getEntityClassName());
            result.setData(new FieldLabelView(formInfo));
        } catch (JDSException e) {
            // A JDSException inside the try is only printed. The returned model then has no data
            // and no error code, and any other exception type propagates.
            e.printStackTrace();
        }
        return result;
    }
}
