/*
 * Handles the window configuration of one method of an aggregation entity: opening the group,
 * saving edits and clearing it. The save and clear endpoints both load the AggEntityConfig through
 * the DSMFactory aggregation manager, find the MethodConfig by name, change its module bean and
 * then write the whole entity config back with updateAggEntityConfig. On success the returned
 * ResultModel has no data set. On a JDSException it is replaced by an ErrorResultModel carrying
 * the message.
 */
package com.ds.dsm.aggregation.module.service;

import com.ds.common.JDSException;
import com.ds.config.ErrorResultModel;
import com.ds.config.ResultModel;
import com.ds.dsm.aggregation.module.ModuleWinGroup;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.bean.CustomModuleBean;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.nav.annotation.NavGroupViewAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.aggregation.AggEntityConfig;
import com.ds.esd.tool.ui.enums.Dock;

import net.sf.cglib.beans.BeanMap;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller()
@RequestMapping(path = "/dsm/agg/view/config/win/")
public class ModuleConfigService {
    /**
     * Entry point for the tree node's WinConfig class; it returns a new ResultModel with no data
     * set.
     */
    @RequestMapping(method = RequestMethod.POST, value = "WinConfig")
    @NavGroupViewAnnotation(autoSave = true)
    @ModuleAnnotation(imageClass = "spafont spa-icon-rendermode", caption = "窗体配置", dock = Dock.fill, index = 0)
    @APIEventAnnotation(autoRun = true, bindMenu = CustomMenuItem.treeNodeEditor)
    @ResponseBody
    public ResultModel<ModuleWinGroup> getModuleWinGroup(String sourceClassName, String methodName, String domainId) {
        ResultModel<ModuleWinGroup> result = new ResultModel<>();
        return result;
    }


    @MethodChinaName(cname = "编辑数据信息")
    @RequestMapping(method = RequestMethod.POST, value = "updateWinData")
    @APIEventAnnotation(bindMenu = CustomMenuItem.save, callback = CustomCallBack.Reload)
    public @ResponseBody
    ResultModel<Boolean> updateWinData(@RequestBody CustomModuleBean bean) {
        ResultModel<Boolean> result = new ResultModel<>();
        try {
            // The lookup keys come from the submitted bean itself, so the bean must carry
            // sourceClassName, domainId and methodName.
            AggEntityConfig classConfig = DSMFactory.getInstance().getAggregationManager().getAggEntityConfig(bean.getSourceClassName(), bean.getDomainId());
            MethodConfig methodAPIBean = classConfig.getMethodByName(bean.getMethodName());
            CustomModuleBean customModuleBean = methodAPIBean.getModuleBean();
            // copy the submitted properties onto the stored module bean
            BeanMap.create(customModuleBean).putAll(BeanMap.create(bean));
            // This must follow the copy; saving first would store the old module bean.
            DSMFactory.getInstance().getAggregationManager().updateAggEntityConfig(classConfig);
        } catch (JDSException e) {
            ErrorResultModel errorResult = new ErrorResultModel<Boolean>();
            errorResult.setErrdes(e.getMessage());
            result = errorResult;
        }
        return result;
    }

    @MethodChinaName(cname = "清空窗体配置")
    @RequestMapping(method = RequestMethod.POST, value = "clear")
    @APIEventAnnotation(bindMenu = CustomMenuItem.formReSet,callback = CustomCallBack.Reload)
    public @ResponseBody
    ResultModel<Boolean> clear(String sourceClassName, String methodName, String domainId) {
        ResultModel<Boolean> result = new ResultModel<>();
         try {
             AggEntityConfig classConfig = DSMFactory.getInstance().getAggregationManager().getAggEntityConfig(sourceClassName, domainId);
             MethodConfig methodAPIBean = classConfig.getMethodByName(methodName);
             // Drops the module bean entirely rather than resetting its fields, and the change
             // only takes effect once the config is saved on the next line.
             methodAPIBean.setModuleBean(null);
             DSMFactory.getInstance().getAggregationManager().updateAggEntityConfig(classConfig);
         } catch (JDSException e) {
             ErrorResultModel errorResult = new ErrorResultModel<Boolean>();
             errorResult.setErrdes(e.getMessage());
             result = errorResult;
         }
        return result;
    }
}
