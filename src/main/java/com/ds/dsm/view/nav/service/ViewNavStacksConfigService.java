/*
 * Builds the group configuration tree at /dsm/view/config/stacks/ViewGroupConfig. It resolves the
 * view through DSMFactory from domain, source class, method and view instance, then gathers the
 * layout item, the display field form configs and the module field configs into one list.
 * TreePageUtil converts that list into NavGroupTree nodes. A JDSException comes back as an
 * ErrorListResultModel carrying the exception's code and message. GroupInfoGroup is a separate
 * annotated endpoint that returns an empty ResultModel.
 */
package com.ds.dsm.view.nav.service;

import com.ds.common.JDSException;
import com.ds.config.ErrorListResultModel;
import com.ds.config.ResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.dsm.view.config.nav.tab.NavTabsInfoGroup;
import com.ds.dsm.view.nav.service.group.NavGroupTree;
import com.ds.enums.CustomBean;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.bean.ApiClassConfig;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.bean.nav.tab.NavTabsViewBean;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.layout.CustomLayoutItemBean;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.nav.annotation.NavGroupViewAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.view.ViewEntityConfig;
import com.ds.esd.dsm.view.field.FieldFormConfig;
import com.ds.esd.dsm.view.field.FieldModuleConfig;
import com.ds.esd.tool.ui.enums.Dock;
import com.ds.esd.util.TreePageUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Serves stack/group configuration under /dsm/view/config/stacks/. It still reads the view as
 * NavTabsViewBean.
 */
@Controller
@RequestMapping(value = {"/dsm/view/config/stacks/"})
public class ViewNavStacksConfigService {


    @RequestMapping(method = RequestMethod.POST, value = "ViewGroupConfig")
    @ModuleAnnotation(dynLoad = true, caption = "获取字段列", imageClass = "bpmfont bpmgongzuoliuxitongpeizhi",index = 0)
    @APIEventAnnotation(bindMenu = CustomMenuItem.loadChild)
    public @ResponseBody
    TreeListResultModel<List<NavGroupTree>> getViewGroupConfig(String domainId, String sourceClassName, String methodName, String viewInstId) {
        // Replaced by an error model if a JDSException is caught below.
        TreeListResultModel<List<NavGroupTree>> result = new TreeListResultModel();
        try {
            List<CustomBean> customBeans = new ArrayList();
            ViewEntityConfig classConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId, viewInstId);
            ApiClassConfig customESDClassAPIBean = classConfig.getSourceConfig();
            MethodConfig methodAPIBean = customESDClassAPIBean.getMethodByName(methodName);
            // A view of any type other than NavTabsViewBean fails this cast with
            // ClassCastException. That is not a JDSException, so it leaves the method instead of
            // producing the error model.
            NavTabsViewBean navTabsViewBean=(NavTabsViewBean) methodAPIBean.getView();
            CustomLayoutItemBean layoutItemBean = navTabsViewBean.getLayoutItemBean();
            // On success the layout item goes in first, ahead of all field configs.
            customBeans.add(layoutItemBean);
            List<String> fieldNames = navTabsViewBean.getDisplayFieldNames();
            // Follows the order of getDisplayFieldNames and drops names without a FieldFormConfig
            // in the map; display names [x, y] with only y configured contribute just y.
            for (String fieldName : fieldNames) {
                FieldFormConfig fieldFormConfig = (FieldFormConfig) navTabsViewBean.getFieldConfigMap().get(fieldName);
                if (fieldFormConfig != null) {
                    customBeans.add(fieldFormConfig);
                }
            }

            List<String>  itemNames=navTabsViewBean.getModuleFields();
            // Module field configs come after every form field config, skipping names for which
            // getFieldModuleConfig returns null.
            for (String fieldName : itemNames) {
                FieldModuleConfig  fieldModuleConfig = navTabsViewBean.getFieldModuleConfig(fieldName);
                if (fieldModuleConfig != null) {
                    customBeans.add(fieldModuleConfig);
                }
            }

            // The list built above, in the order layout item, form fields, module fields, becomes
            // NavGroupTree nodes in the returned model.
            result = TreePageUtil.getTreeList(customBeans, NavGroupTree.class);

        } catch (JDSException e) {
            // ErrorListResultModel must be assignable to the declared TreeListResultModel type for
            // this line to compile. The casts reach its error setters to record the exception's
            // code and message.
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }




    // Parameters are not read, and the response is a fresh ResultModel with no NavTabsInfoGroup
    // set. The annotation names updateTabsBase as the save URL, the same one the tabs service
    // declares.
    @RequestMapping(method = RequestMethod.POST, value = "GroupInfoGroup")
    @NavGroupViewAnnotation(reSetUrl = "clear", saveUrl = "updateTabsBase", autoSave = true)
    @ModuleAnnotation(  dock = Dock.fill, caption = "Group配置",index = 0, imageClass = "spafont spa-icon-project")
    @APIEventAnnotation(bindMenu = CustomMenuItem.treeNodeEditor)
    public @ResponseBody
    ResultModel<NavTabsInfoGroup> getGroupInfoGroup(String sourceClassName, String methodName,String domainId,String viewInstId) {
        ResultModel<NavTabsInfoGroup> result = new ResultModel();
        return result;
    }

}
