/*
 * Serves tab-navigation configuration under /dsm/view/config/tabs/. getViewTabsConfig resolves a
 * view through DSMFactory's view manager from the domain, source class, method name and view
 * instance, and reads that method's view as a NavTabsViewBean. It flattens the layout item, the
 * display field configs and the module field configs into one list, which TreePageUtil turns into
 * NavTabsTree nodes. getNavTabsInfoGroup is an annotated endpoint that returns an empty
 * ResultModel.
 */
package com.ds.dsm.view.nav.service;

import com.ds.common.JDSException;
import com.ds.config.ResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.dsm.view.config.nav.tab.NavTabsInfoGroup;
import com.ds.dsm.view.nav.service.tabs.NavTabsTree;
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

@Controller
@RequestMapping(value = {"/dsm/view/config/tabs/"})
public class ViewNavButtonViewsConfigService {


    @RequestMapping(method = RequestMethod.POST, value = "ViewTabsConfig")
    @ModuleAnnotation(dynLoad = true, caption = "获取字段列", imageClass = "bpmfont bpmgongzuoliuxitongpeizhi",index = 0)
    @APIEventAnnotation(bindMenu = CustomMenuItem.loadChild)
    public @ResponseBody
    TreeListResultModel<List<NavTabsTree>> getViewTabsConfig(String domainId, String sourceClassName, String methodName, String viewInstId) {
        // When a JDSException is caught, the exception is only printed and this model is returned
        // as is, with no tree data.
        TreeListResultModel<List<NavTabsTree>> result = new TreeListResultModel();
        try {
            List<CustomBean> customBeans = new ArrayList();
            ViewEntityConfig classConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId, viewInstId);
            ApiClassConfig customESDClassAPIBean = classConfig.getSourceConfig();
            MethodConfig methodAPIBean = customESDClassAPIBean.getMethodByName(methodName);
            // The cast assumes the method's view is a NavTabsViewBean. Any other view type raises
            // ClassCastException, which the JDSException handler below does not catch.
            NavTabsViewBean navTabsViewBean=(NavTabsViewBean) methodAPIBean.getView();
            CustomLayoutItemBean layoutItemBean = navTabsViewBean.getLayoutItemBean();
            // The layout item is added first, so it heads the list handed to TreePageUtil, ahead
            // of every field entry.
            customBeans.add(layoutItemBean);
            List<String> fieldNames = navTabsViewBean.getDisplayFieldNames();
            // Display fields keep the order of getDisplayFieldNames, and a name with no entry in
            // the field config map is skipped. For display names [a, b] where only a is
            // configured, plus module field m with a config, the list becomes [layout, a, m].
            for (String fieldName : fieldNames) {
                FieldFormConfig fieldFormConfig = (FieldFormConfig) navTabsViewBean.getFieldConfigMap().get(fieldName);
                if (fieldFormConfig != null) {
                    customBeans.add(fieldFormConfig);
                }
            }

            // Module field configs are appended after all form field configs, again skipping names
            // whose lookup returns null.
            List<String>  itemNames=navTabsViewBean.getModuleFields();
            for (String fieldName : itemNames) {
                FieldModuleConfig  fieldModuleConfig = navTabsViewBean.getFieldModuleConfig(fieldName);
                if (fieldModuleConfig != null) {
                    customBeans.add(fieldModuleConfig);
                }
            }

            result = TreePageUtil.getTreeList(customBeans, NavTabsTree.class);

        } catch (JDSException e) {
            e.printStackTrace();
        }
        return result;
    }



    // Accepts the same four parameters but reads none of them. Returns a new ResultModel with no
    // NavTabsInfoGroup set; its annotation names updateTabsBase as the save URL.
    @RequestMapping(method = RequestMethod.POST, value = "TabsInfoGroup")
    @NavGroupViewAnnotation(reSetUrl = "clear", saveUrl = "updateTabsBase", autoSave = true)
    @ModuleAnnotation(  dock = Dock.fill, caption = "TAB配置",index = 0, imageClass = "spafont spa-icon-project")
    @APIEventAnnotation(bindMenu = CustomMenuItem.treeNodeEditor)
    public @ResponseBody
    ResultModel<NavTabsInfoGroup> getNavTabsInfoGroup(String sourceClassName, String methodName,String domainId,String viewInstId) {
        ResultModel<NavTabsInfoGroup> result = new ResultModel();
        return result;
    }


}
