/*
 * Serves two POST endpoints under /dsm/view/config/tree/ for a tree view's configuration page. The
 * loadChild endpoint builds a fixed menu of nodes from the TreeNavItems enum, so its result is the
 * same for every request whatever arguments are passed. The tree-node editor endpoint returns an
 * empty ViewInfoGroup model, with its form taken from the NavGroupViewAnnotation defaults.
 */
package com.ds.dsm.view.nav.service.tree;

import com.ds.config.ResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.dsm.view.entity.ViewInfoGroup;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.nav.annotation.NavGroupViewAnnotation;
import com.ds.esd.tool.ui.enums.Dock;
import com.ds.esd.util.TreePageUtil;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/dsm/view/config/tree/")
public class ViewTreeConfigService {


    @RequestMapping(method = RequestMethod.POST, value = "ViewTreeNavConfig")
    @ModuleAnnotation(dynLoad = true, caption = "获取字段列", imageClass = "bpmfont bpmgongzuoliuxitongpeizhi", index = 0)
    @APIEventAnnotation(bindMenu = CustomMenuItem.loadChild)
    public @ResponseBody
    TreeListResultModel<List<CustomTreeTree>> getViewTreeNavConfig(String domainId, String sourceClassName, String methodName, String viewInstId) {
        // TreeNavItems.values() returns every constant in declaration order, so the nodes follow
        // the enum's order; the domain, class, method and instance arguments do not affect the
        // result.
        return TreePageUtil.getTreeList(Arrays.asList(TreeNavItems.values()), CustomTreeTree.class);
    }


    @MethodChinaName(cname = "视图信息")
    @RequestMapping(method = RequestMethod.POST, value = "ViewEntityInfo")
    @NavGroupViewAnnotation()
    @APIEventAnnotation(bindMenu = CustomMenuItem.treeNodeEditor)
    @ModuleAnnotation(dock = Dock.fill, caption = "装载", imageClass = "spafont spa-icon-c-grid")
    public @ResponseBody
    ResultModel<ViewInfoGroup> getViewEntityInfo(String viewInstId, String domainId, String sourceClassName) {
        // Creates and returns a new ResultModel with no data set; no view lookup runs for this
        // endpoint.
        ResultModel<ViewInfoGroup> result = new ResultModel();
        return result;
    }
}
