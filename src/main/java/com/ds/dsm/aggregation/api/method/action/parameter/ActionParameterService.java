/*
 * Spring controller for extension parameters keyed by projectId and pluginId, mapped under
 * /dsm/agg/api/config/parameters/ with four POST endpoints. They are bound to the add, editor,
 * save and delete menu items. Add and edit are shown as 350 by 260 form dialogs of
 * ParameterFormView. Save receives that form back, delete takes a parameter id, and every endpoint
 * answers with a ResultModel.
 */
package com.ds.dsm.aggregation.api.method.action.parameter;

import com.ds.config.ResultModel;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.annotation.DialogAnnotation;
import com.ds.esd.custom.annotation.FormViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 扩展参数设置类
 */
@Controller
@RequestMapping(path = "/dsm/agg/api/config/parameters/")
@MethodChinaName(cname = "扩展参数", imageClass = "spafont spa-icon-tools")
public class ActionParameterService {

    /**
     * 添加扩展参数
     */

    @RequestMapping(method = RequestMethod.POST, value = "AddParameters")
    @APIEventAnnotation(bindMenu = CustomMenuItem.add)
    @FormViewAnnotation
    @DialogAnnotation
    @ModuleAnnotation(height = "260",width = "350",caption = "添加参数")
    @ResponseBody
    public ResultModel<ParameterFormView> addParamter(String projectId, String pluginId) {
        ResultModel<ParameterFormView> result = new ResultModel<>();
        return result;
    }


    /**
     * 编辑扩展参数
     */
    @RequestMapping(method = RequestMethod.POST, value = "ParameterInfo")
    @APIEventAnnotation(bindMenu = CustomMenuItem.editor)
    @FormViewAnnotation
    @DialogAnnotation
    @ModuleAnnotation(height = "260",width = "350",caption = "编辑参数")
    @ResponseBody
    public ResultModel<ParameterFormView> getParamterInfo(String projectId, String pluginId, String parameterId) {
        // projectId, pluginId and parameterId have no binding annotation, so Spring fills them
        // from request parameters of the same name and leaves them null when absent.
        ResultModel<ParameterFormView> result = new ResultModel<>();
        return result;
    }


    /**
     * 保存扩展参数
     */
    @MethodChinaName(cname = "保存参数")
    @RequestMapping(method = RequestMethod.POST, value = "saveParameters")
    @APIEventAnnotation(callback = {CustomCallBack.ReloadParent, CustomCallBack.Close}, bindMenu = CustomMenuItem.save)
    @ResponseBody
    public ResultModel<Boolean> saveParamter(@RequestBody ParameterFormView parameter) {
        // Unlike the other endpoints, the form arrives as a JSON body through @RequestBody; the
        // declared callbacks then reload the parent and close the dialog.
        ResultModel<Boolean> result = new ResultModel<>();
        return result;
    }


    /**
     * 删除扩展参数
     */
    @MethodChinaName(cname = "删除参数")
    @RequestMapping(method = RequestMethod.POST, value = "delParameters")
    @APIEventAnnotation(callback = CustomCallBack.Reload, bindMenu = CustomMenuItem.delete)
    @ResponseBody
    public ResultModel<Boolean> deleteParams(String parameterId, String projectId, String pluginId) {
        // Only the Reload callback is declared here, unlike save's ReloadParent plus Close.
        ResultModel<Boolean> result = new ResultModel<>();
        return result;
    }

}
