/*
 * Serves the window-configuration screen for one method of an aggregation entity as three form
 * views, each a POST endpoint under the same path. Every endpoint takes sourceClassName,
 * methodName and domainId, loads the entity's AggEntityConfig from the DSMFactory aggregation
 * manager, picks the MethodConfig by name and wraps its module or dialog bean in a view object.
 * The ModuleAnnotation dock values put the base view at the top, the move settings in the fill
 * area and the buttons at the bottom. Saving and clearing are bound through NavGroupAnnotation to
 * ModuleConfigService.
 */
package com.ds.dsm.aggregation.module;

import com.ds.common.JDSException;
import com.ds.config.ErrorResultModel;
import com.ds.config.ResultModel;
import com.ds.dsm.aggregation.module.service.ModuleConfigService;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.annotation.FormViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.bean.CustomModuleBean;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.nav.annotation.NavGroupAnnotation;
import com.ds.esd.custom.toolbar.BottomBarMenu;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.aggregation.AggEntityConfig;
import com.ds.esd.tool.ui.component.dialog.DialogBean;
import com.ds.esd.tool.ui.enums.Dock;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller()
@RequestMapping(path = "/dsm/agg/view/config/win/")
@MethodChinaName(cname = "通用模块配置")
@BottomBarMenu()
@NavGroupAnnotation(customService = ModuleConfigService.class)
public class ModuleWinGroup {

    /**
     * The three fields mirror the parameters that every endpoint here takes, but none of the
     * endpoint methods read them, because their own parameters shadow these names.
     */
    @CustomAnnotation(hidden = true, pid = true)
    String domainId;
    @CustomAnnotation(hidden = true, pid = true)
    String sourceClassName;

    @CustomAnnotation(hidden = true, uid = true)
    String methodName;


    /**
     * Builds the top panel: the module bean of the named method wrapped in a ModuleWinBase.
     */
    @MethodChinaName(cname = "窗口配置")
    @RequestMapping(method = RequestMethod.POST, value = "ModuleWinView")
    @FormViewAnnotation()
    @ModuleAnnotation(imageClass = "spafont spa-icon-values", caption = "窗口配置", dock = Dock.top, height = "150")
    @APIEventAnnotation(autoRun = true)
    public @ResponseBody
    ResultModel<ModuleWinBase> getWinBaseView(String sourceClassName, String methodName, String domainId) {
        // On a JDSException an error model carrying the message is returned instead.
        ResultModel<ModuleWinBase> result = new ResultModel<>();
        try {
            // The lookup runs from config to method to module bean, and any JDSException raised
            // along this chain skips setData, so the caller gets only the error model.
            AggEntityConfig classConfig = DSMFactory.getInstance().getAggregationManager().getAggEntityConfig(sourceClassName, domainId);
            MethodConfig methodAPIBean = classConfig.getMethodByName(methodName);
            CustomModuleBean customModuleBean = methodAPIBean.getModuleBean();
            result.setData(new ModuleWinBase(customModuleBean));
        } catch (JDSException e) {
            ErrorResultModel errorResult = new ErrorResultModel<ModuleWinBase>();
            errorResult.setErrdes(e.getMessage());
            result = errorResult;
        }
        return result;
    }

    /**
     * Builds the fill panel from both beans of the named method, using the same lookup chain as
     * the base view.
     */
    @RequestMapping(method = RequestMethod.POST, value = "ModuleWinMove")
    @FormViewAnnotation()
    @APIEventAnnotation(autoRun = true)
    @ModuleAnnotation(dock = Dock.fill, imageClass = "spafont spa-icon-rendermode", caption = "控制配置")
    public @ResponseBody
    ResultModel<ModuleWinMove> getModuleWinMove(String sourceClassName, String methodName, String domainId) {
        ResultModel<ModuleWinMove> result = new ResultModel<>();
        try {
            AggEntityConfig classConfig = DSMFactory.getInstance().getAggregationManager().getAggEntityConfig(sourceClassName, domainId);
            MethodConfig methodAPIBean = classConfig.getMethodByName(methodName);
            CustomModuleBean customModuleBean = methodAPIBean.getModuleBean();
            // Unlike the base view, this one also needs the method's dialog bean, because
            // ModuleWinMove takes its modal and movable flags from it.
            DialogBean dialogBean = methodAPIBean.getDialogBean();
            result.setData(new ModuleWinMove(customModuleBean, dialogBean));
        } catch (JDSException e) {
            // Same error path as the base view: the returned model is replaced by a new
            // ErrorResultModel whose errdes holds the exception message, with no data set.
            ErrorResultModel errorResult = new ErrorResultModel<ModuleWinMove>();
            errorResult.setErrdes(e.getMessage());
            result = errorResult;
        }
        return result;
    }


    /**
     * Builds the bottom panel of function buttons, docked below the other two with a height of
     * 150.
     */
    @RequestMapping(method = RequestMethod.POST, value = "ModuleWinBar")
    @FormViewAnnotation()
    @APIEventAnnotation(autoRun = true)
    @ModuleAnnotation(dock = Dock.bottom, imageClass = "spafont spa-icon-rendermode", height = "150", caption = "功能按钮")
    public @ResponseBody
    ResultModel<ModuleWinBar> getModuleWinBar(String sourceClassName, String methodName, String domainId) {
        ResultModel<ModuleWinBar> result = new ResultModel<>();
        try {
            AggEntityConfig classConfig = DSMFactory.getInstance().getAggregationManager().getAggEntityConfig(sourceClassName, domainId);
            MethodConfig methodAPIBean = classConfig.getMethodByName(methodName);
            CustomModuleBean customModuleBean = methodAPIBean.getModuleBean();
            DialogBean dialogBean = methodAPIBean.getDialogBean();
            // Only the dialog bean is passed on, so the button view is built from it alone.
            result.setData(new ModuleWinBar(dialogBean));
        } catch (JDSException e) {
            ErrorResultModel errorResult = new ErrorResultModel<ModuleWinBar>();
            errorResult.setErrdes(e.getMessage());
            result = errorResult;
        }
        return result;
    }


    /**
     * Plain accessors for the context fields; the endpoints above use their own parameters
     * instead.
     */
    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getSourceClassName() {
        return sourceClassName;
    }

    public void setSourceClassName(String sourceClassName) {
        this.sourceClassName = sourceClassName;
    }
}
