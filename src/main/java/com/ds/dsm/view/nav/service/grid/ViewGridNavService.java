/*
 * Spring MVC controller under /dsm/view/config/grid/ for navigating a grid view's settings.
 * ViewGridItemsConfig answers child-node loading with a tree built from the constants of
 * GirdNavItems, and ViewEntityInfo, bound as the tree node editor, returns an empty
 * ResultModel<ViewInfoGroup>. Neither handler reads its request parameters.
 */
package com.ds.dsm.view.nav.service.grid;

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
@RequestMapping(value = "/dsm/view/config/grid/")
public class ViewGridNavService {


    @RequestMapping(method = RequestMethod.POST, value = "ViewGridItemsConfig")
    @ResponseBody
    @ModuleAnnotation(dynLoad = true, caption = "获取目录", imageClass = "bpmfont bpmgongzuoliuxitongpeizhi", index = 0)
    @APIEventAnnotation(bindMenu = CustomMenuItem.loadChild)
    public TreeListResultModel<List<GridNavTree>> getViewGridItemsConfig(String domainId, String sourceClassName, String methodName, String viewInstId) {
        // The tree is the same for every request because only the enum constants are used, in the
        // declaration order given by values(); editing that enum changes the nodes returned.
        return TreePageUtil.getTreeList(Arrays.asList(GirdNavItems.values()), GridNavTree.class);
    }


    @MethodChinaName(cname = "视图信息")
    @RequestMapping(method = RequestMethod.POST, value = "ViewEntityInfo")
    @ResponseBody
    @NavGroupViewAnnotation
    @APIEventAnnotation(bindMenu = CustomMenuItem.treeNodeEditor)
    @ModuleAnnotation(dock = Dock.fill, caption = "装载", imageClass = "spafont spa-icon-c-grid")
    public ResultModel<ViewInfoGroup> getViewEntityInfo(String viewInstId, String domainId, String sourceClassName) {
        // The model is returned with no data set on it.
        ResultModel<ViewInfoGroup> result = new ResultModel<ViewInfoGroup>();
        return result;
    }
}
