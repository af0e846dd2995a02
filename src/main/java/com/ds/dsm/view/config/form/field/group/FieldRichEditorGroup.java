/*
 * Serves POST /dsm/view/config/form/filed/FieldRichEditorInfo and returns one field's form
 * configuration wrapped in a FieldRichEditorView. The handler resolves the ViewEntityConfig for
 * the source class, domain and view instance, then the named method's CustomView, then the field
 * by name. It copies the view's entity class name onto the field before wrapping. On a
 * JDSException the caller receives an ErrorResultModel with the exception's code and message.
 */
package com.ds.dsm.view.config.form.field.group;

import com.ds.common.JDSException;
import com.ds.config.ErrorResultModel;
import com.ds.config.ResultModel;
import com.ds.dsm.view.config.form.field.FieldRichEditorView;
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
public class FieldRichEditorGroup extends FieldBaseGroup {


    // Shares the class-level path filed/ with other handlers in this package, and only this method
    // value separates the route. Parameters are bound by request name, so an absent one is null.
    @RequestMapping(method = RequestMethod.POST, value = "FieldRichEditorInfo")
    @FormViewAnnotation()
    @ModuleAnnotation(imageClass = "xui-icon-dialog", caption = "富文本", dock = Dock.fill)
    @APIEventAnnotation(autoRun = true)
    @ResponseBody
    public ResultModel<FieldRichEditorView> getFieldRichEditorInfo(String sourceClassName, String sourceMethodName,
                                                                   String fieldname, String domainId, String viewInstId) {
        // Either filled with the view on success or replaced in full by the error model below.
        ResultModel<FieldRichEditorView> result = new ResultModel();
        try {
            ViewEntityConfig classConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId,viewInstId);
            MethodConfig customMethodAPIBean = classConfig.getSourceConfig().getMethodByName(sourceMethodName);
            CustomView  viewBean= customMethodAPIBean.getView();
            FieldFormConfig formInfo =viewBean.getFieldByName(fieldname);
            // Only the entity class name is set. domainId and viewInstId select the config but are
            // not written onto it.
            formInfo.setEntityClassName(viewBean.getEntityClassName());
            // The wrapper is built after the entity class name is set, so it receives a config
            // that already carries that name.
            result.setData(new FieldRichEditorView(formInfo));
        } catch (JDSException e) {
            // The casts are needed because the variable is declared as
            // ResultModel<FieldRichEditorView>. The exception supplies both the error code and the
            // description.
            result = new ErrorResultModel();
            ((ErrorResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }
        // Only JDSException is handled, and other exceptions propagate past this return.
        return result;
    }


}
