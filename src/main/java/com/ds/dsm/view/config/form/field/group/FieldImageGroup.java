/*
 * Serves one POST endpoint that loads a single field's form configuration and returns it wrapped
 * in a FieldImageView. The lookup chain goes from the view manager to the ViewEntityConfig for the
 * source class, domain and view instance, then to the named method's CustomView, then to the field
 * by name. The view's entity class name is copied onto the field config before the wrapper is
 * built.
 */
package com.ds.dsm.view.config.form.field.group;

import com.ds.common.JDSException;
import com.ds.config.ResultModel;
import com.ds.dsm.view.config.form.field.FieldImageView;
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
public class FieldImageGroup extends FieldLabelBaseGroup {


    // With the class-level path this answers POST /dsm/view/config/form/filed/FieldImageInfo.
    // Other controllers in this package share that path, so the method value alone keeps the route
    // distinct. The five String parameters bind by name from the request, and an absent one
    // arrives as null.
    @RequestMapping(method = RequestMethod.POST, value = "FieldImageInfo")
    @FormViewAnnotation()
    @ModuleAnnotation(imageClass = "xui-icon-dialog", caption = "图片", dock = Dock.top, height = "380")
    @APIEventAnnotation(autoRun = true)
    @ResponseBody
    public ResultModel<FieldImageView> getFieldImageInfo(String sourceClassName, String sourceMethodName,
                                                         String fieldname, String domainId, String viewInstId) {
        ResultModel<FieldImageView> result = new ResultModel();
        try {
            ViewEntityConfig classConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId,viewInstId);
            MethodConfig customMethodAPIBean = classConfig.getSourceConfig().getMethodByName(sourceMethodName);
            CustomView  viewBean= customMethodAPIBean.getView();
            FieldFormConfig formInfo =viewBean.getFieldByName(fieldname);
            // Only the entity class name is written here. domainId and viewInstId select the
            // config but are not stored on it.
            formInfo.setEntityClassName(viewBean.getEntityClassName());
            result.setData(new FieldImageView(formInfo));
        } catch (JDSException e) {
            // After a JDSException the stack trace is printed and the caller still gets the
            // ResultModel created above, with no data set. Exceptions of any other type are not
            // caught and leave the method.
            e.printStackTrace();
        }
        return result;
    }
}
