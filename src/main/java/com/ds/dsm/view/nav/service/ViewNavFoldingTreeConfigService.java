/*
 * Serves the field column tree for a folding-tree navigation view at
 * /dsm/view/config/foldingtree/ViewFoldIngTreeFieldConfig. It looks up the named method's
 * MethodConfig through DSMFactory's view manager. TreePageUtil then builds three kinds of tree
 * items from it, and all of them are returned together as the result data.
 */
package com.ds.dsm.view.nav.service;

import com.ds.common.JDSException;
import com.ds.config.TreeListResultModel;
import com.ds.dsm.view.config.nav.NavActionConfigTree;
import com.ds.dsm.view.nav.service.tabs.NavTabsTree;
import com.ds.dsm.view.nav.service.tree.CustomTreeTree;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.bean.ApiClassConfig;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.view.ViewEntityConfig;
import com.ds.esd.tool.ui.component.list.TreeListItem;
import com.ds.esd.util.TreePageUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = {"/dsm/view/config/foldingtree/"})
public class ViewNavFoldingTreeConfigService {


    @RequestMapping(method = RequestMethod.POST, value = "ViewFoldIngTreeFieldConfig")
    @ModuleAnnotation(dynLoad = true, caption = "获取字段列", imageClass = "bpmfont bpmgongzuoliuxitongpeizhi",index = 0)
    @APIEventAnnotation(bindMenu = CustomMenuItem.loadChild)
    public @ResponseBody
    TreeListResultModel<List<TreeListItem>> getViewFoldIngTreeFieldConfig(String domainId, String sourceClassName, String methodName, String viewInstId) {
        // On JDSException the stack trace is printed and this model is returned without any data
        // set.
        TreeListResultModel<List<TreeListItem>> result = new TreeListResultModel();
        try {

            List<TreeListItem> items = new ArrayList<TreeListItem>();

            ViewEntityConfig classConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId, viewInstId);
            ApiClassConfig customESDClassAPIBean = classConfig.getSourceConfig();
            MethodConfig methodAPIBean = customESDClassAPIBean.getMethodByName(methodName);
            // Wraps the single method config in a fixed-size list so it can be passed to fillObjs;
            // the same list feeds all three calls.
            List<MethodConfig> cMethods = Arrays.asList(methodAPIBean);
            // Items are appended in a fixed order: CustomTreeTree entries first, then NavTabsTree,
            // then NavActionConfigTree. That order is the order of the returned data.
            items.addAll(TreePageUtil.fillObjs(cMethods, CustomTreeTree.class));
            items.addAll(TreePageUtil.fillObjs(cMethods, NavTabsTree.class));
            items.addAll(TreePageUtil.fillObjs(cMethods, NavActionConfigTree.class));
            result.setData(items);

        } catch (JDSException e) {
            e.printStackTrace();
        }
        return result;
    }






}
