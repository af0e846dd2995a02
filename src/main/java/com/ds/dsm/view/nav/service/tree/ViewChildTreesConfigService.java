/*
 * Serves the child-tree settings of a tree view under /dsm/view/config/tree/ through two POST
 * endpoints. The first is bound to loadChild and lists the child trees. It resolves the method's
 * view through DSMFactory's view manager, unwraps it to a CustomTreeViewBean, and hands the view's
 * ChildTreeViewBean set to TreePageUtil to become CustomTreeTree nodes. The second is bound to the
 * tree-node editor and returns an empty info-group model whose save URL is updateGalleryConfig.
 */
package com.ds.dsm.view.nav.service.tree;

import com.ds.common.JDSException;
import com.ds.config.ResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.dsm.view.config.tree.TreeInfoGroup;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.bean.ApiClassConfig;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.bean.nav.foldingtree.NavFoldingTreeViewBean;
import com.ds.esd.custom.bean.nav.tree.NavTreeViewBean;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.nav.annotation.NavGroupViewAnnotation;
import com.ds.esd.custom.tree.ChildTreeViewBean;
import com.ds.esd.custom.tree.CustomTreeViewBean;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.view.ViewEntityConfig;
import com.ds.esd.tool.ui.enums.Dock;
import com.ds.esd.util.TreePageUtil;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/dsm/view/config/tree/")
public class ViewChildTreesConfigService {


    @RequestMapping(method = RequestMethod.POST, value = "ViewTreeModule")
    @ModuleAnnotation(dynLoad = true, caption = "获取字段列", imageClass = "bpmfont bpmgongzuoliuxitongpeizhi", index = 0)
    @APIEventAnnotation(bindMenu = CustomMenuItem.loadChild)
    public @ResponseBody
    TreeListResultModel<List<CustomTreeTree>> getViewTreeModule(String domainId, String sourceClassName, String methodName, String viewInstId) {
        // Created before the try so that a JDSException still yields this empty model instead of
        // null.
        TreeListResultModel<List<CustomTreeTree>> result = new TreeListResultModel();
        try {
            ViewEntityConfig classConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId, viewInstId);
            ApiClassConfig customESDClassAPIBean = classConfig.getSourceConfig();
            MethodConfig methodAPIBean = customESDClassAPIBean.getMethodByName(methodName);
            // Three view shapes are accepted: a NavTreeViewBean or NavFoldingTreeViewBean wraps
            // the tree, which is taken from its getTreeViewBean, while a CustomTreeViewBean is
            // used as it is.
            CustomTreeViewBean treeViewBean = null;
            // The two wrapper types are tested before the plain CustomTreeViewBean so that a
            // wrapper's inner tree is taken instead of the wrapper itself.
            if (methodAPIBean.getView() instanceof NavTreeViewBean) {
                NavTreeViewBean baseViewBean = (NavTreeViewBean) methodAPIBean.getView();
                treeViewBean = baseViewBean.getTreeViewBean();
            } else if (methodAPIBean.getView() instanceof NavFoldingTreeViewBean) {
                NavFoldingTreeViewBean baseViewBean = (NavFoldingTreeViewBean) methodAPIBean.getView();
                treeViewBean = baseViewBean.getTreeViewBean();
            } else if (methodAPIBean.getView() instanceof CustomTreeViewBean) {
                treeViewBean = (CustomTreeViewBean) methodAPIBean.getView();
            }
            // The view has to be one of the three accepted types; otherwise treeViewBean is still
            // null at this point.
            Set<ChildTreeViewBean> childTreeViewBeans = treeViewBean.getChildTreeViewBeans();
            // The nodes come from a Set, so the child-tree order in the result follows the set's
            // iteration order.
            result = TreePageUtil.getTreeList(childTreeViewBeans, CustomTreeTree.class);
        } catch (JDSException e) {
            // Only JDSException is caught: its stack trace is printed and the empty model created
            // above is returned.
            e.printStackTrace();
        }
        return result;
    }


    @RequestMapping(method = RequestMethod.POST, value = "ChildTreesInfoGroup")
    @NavGroupViewAnnotation(reSetUrl = "clear", saveUrl = "updateGalleryConfig", autoSave = true)
    @ModuleAnnotation(dock = Dock.fill, index = 0, caption = "基础信息", imageClass = "spafont spa-icon-project")
    @APIEventAnnotation(bindMenu = CustomMenuItem.treeNodeEditor)
    public @ResponseBody
    ResultModel<TreeInfoGroup> getTreeInfoGroup(String sourceClassName, String methodName, String domainId, String viewInstId) {
        // Creates and returns a new ResultModel with no data set; the bound values, save URL and
        // reset URL come from the annotations above.
        ResultModel<TreeInfoGroup> result = new ResultModel();
        return result;
    }
}
