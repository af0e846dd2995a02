/*
 * Maps a POST endpoint at /dsm/view/config/tree/TreeActionGroup that the tree-node editor menu
 * binds to for a tree's action and event settings. Its annotations mark it for dynamic loading and
 * a button-views layout docked to fill. The handler creates and returns a new
 * ResultModel<TreeActionGroup> without setting any data.
 */
package com.ds.dsm.view.nav.service.tree;

import com.ds.config.ResultModel;
import com.ds.dsm.view.config.tree.TreeActionGroup;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.module.annotation.DynLoadAnnotation;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.nav.tab.buttonviews.NavButtonViewsViewAnnotation;
import com.ds.esd.tool.ui.enums.Dock;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/dsm/view/config/tree/")
public class ViewTreeActionConfigService {

    @MethodChinaName(cname = "动作事件")
    @RequestMapping(method = RequestMethod.POST, value = "TreeActionGroup")
    @DynLoadAnnotation
    @NavButtonViewsViewAnnotation()
    @APIEventAnnotation(bindMenu = CustomMenuItem.treeNodeEditor)
    @ModuleAnnotation(caption = "动作事件", imageClass = "spafont spa-icon-action", dock = Dock.fill)
    public @ResponseBody
    ResultModel<TreeActionGroup> getTreeActionGroup(String sourceClassName, String methodName, String domainId, String viewInstId) {
        // No lookup runs here, so no JDSException can arise and the caller always receives this
        // freshly built model.
        ResultModel<TreeActionGroup> result = new ResultModel();
        return result;
    }
}
