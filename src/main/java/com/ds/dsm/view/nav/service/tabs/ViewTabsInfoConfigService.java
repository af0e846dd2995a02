/*
 * Maps a POST endpoint under /dsm/view/config/tabs/ that the tree-node editor menu binds to for a
 * tab view's basic configuration group. The handler creates and returns a new
 * ResultModel<NavTreeInfoGroup> without setting any data. The page's save and reset behaviour is
 * declared only in the annotations: updateTreeView is the save URL, clear is the reset URL and
 * autoSave is on.
 */
package com.ds.dsm.view.nav.service.tabs;

import com.ds.config.ResultModel;
import com.ds.dsm.view.config.nav.tree.NavTreeInfoGroup;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.nav.annotation.NavGroupViewAnnotation;
import com.ds.esd.tool.ui.enums.Dock;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/dsm/view/config/tabs/")
public class ViewTabsInfoConfigService {


    @MethodChinaName(cname = "配置信息")
    @RequestMapping(method = RequestMethod.POST, value = "TreeInfoGroup")
    @NavGroupViewAnnotation(reSetUrl = "clear", saveUrl = "updateTreeView", autoSave = true)
    @ModuleAnnotation(dock = Dock.fill, caption = "基础信息", imageClass = "spafont spa-icon-project")
    @APIEventAnnotation(bindMenu = CustomMenuItem.treeNodeEditor)
    public @ResponseBody
    ResultModel<NavTreeInfoGroup> getTreeInfoGroup(String sourceClassName, String methodName, String viewInstId) {
        ResultModel<NavTreeInfoGroup> result = new ResultModel();
        return result;
    }
}
