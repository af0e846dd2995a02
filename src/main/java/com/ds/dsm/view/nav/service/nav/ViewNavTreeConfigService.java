/*
 * Serves the lazily loaded children of a navigation-tree view's configuration tree through one
 * POST endpoint. The endpoint resolves the view bound to a named method of a source class and
 * returns nodes built from its tree, tabs and layout sub-views. The lookup goes from DSMFactory's
 * view manager to the ViewEntityConfig, then its source ApiClassConfig, the MethodConfig, and
 * finally the method's view. TreePageUtil turns the collected beans into ViewConfigTree nodes, and
 * Spring writes the returned model as the response body.
 */
package com.ds.dsm.view.nav.service.nav;

import com.ds.common.JDSException;
import com.ds.config.TreeListResultModel;
import com.ds.dsm.view.nav.tree.ViewConfigTree;
import com.ds.enums.CustomBean;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.bean.ApiClassConfig;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.bean.nav.tree.NavTreeViewBean;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.view.ViewEntityConfig;
import com.ds.esd.util.TreePageUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/dsm/view/config/navteee/")
public class ViewNavTreeConfigService {


    @RequestMapping(method = RequestMethod.POST, value = "ViewNavTreeConfig")
    @ModuleAnnotation(dynLoad = true, caption = "获取视图配置", imageClass = "bpmfont bpmgongzuoliuxitongpeizhi", index = 0)
    @APIEventAnnotation(bindMenu = CustomMenuItem.loadChild)
    public @ResponseBody
    TreeListResultModel<List<ViewConfigTree>> getViewNavTreeConfig(String domainId, String sourceClassName, String methodName, String viewInstId) {
        // Created before the try so that a failed lookup still returns this empty model instead of
        // null.
        TreeListResultModel<List<ViewConfigTree>> result = new TreeListResultModel();
        try {
            ViewEntityConfig classConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId, viewInstId);
            ApiClassConfig customESDClassAPIBean = classConfig.getSourceConfig();
            MethodConfig methodAPIBean = customESDClassAPIBean.getMethodByName(methodName);
            // The method's view is expected to be a NavTreeViewBean, because the cast accepts no
            // other view type.
            NavTreeViewBean navTreeViewBean = (NavTreeViewBean) methodAPIBean.getView();
            // Collects the tree, tabs and layout sub-views in that order and passes them together
            // to TreePageUtil with ViewConfigTree as the node type.
            List<CustomBean> customViews = new ArrayList();
            customViews.add(navTreeViewBean.getTreeViewBean());
            customViews.add(navTreeViewBean.getTabsViewBean());
            customViews.add(navTreeViewBean.getLayoutViewBean());
            result = TreePageUtil.getTreeList(customViews, ViewConfigTree.class);
        } catch (JDSException e) {
            // Only JDSException is caught here: its stack trace is printed and the empty model
            // from the start is returned.
            e.printStackTrace();
        }
        return result;
    }
}
