/*
 * Maps a POST endpoint at /dsm/view/config/tabs/layout/TabsLayout that the tree-node editor menu
 * binds to for a tab view's layout settings. The handler creates and returns a new
 * ResultModel<NavLayoutConfigView> without setting any data. The annotations supply updateTabsBase
 * as the save URL and clear as the reset URL, turn autoSave on and dock the module to fill.
 */
package com.ds.dsm.view.nav.service.tabs;

import com.ds.config.ResultModel;
import com.ds.dsm.view.config.nav.layout.NavLayoutConfigView;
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
@RequestMapping("/dsm/view/config/tabs/layout/")
public class ViewTabsLayoutConfigService {


    @RequestMapping(method = RequestMethod.POST, value = "TabsLayout")
    @NavGroupViewAnnotation(reSetUrl = "clear", saveUrl = "updateTabsBase", autoSave = true)
    @ModuleAnnotation(dock = Dock.fill, caption = "TAB配置", index = 0, imageClass = "spafont spa-icon-project")
    @APIEventAnnotation(bindMenu = CustomMenuItem.treeNodeEditor)
    public @ResponseBody
    ResultModel<NavLayoutConfigView> getNavTabsInfoGroup(String sourceClassName, String methodName, String domainId, String viewInstId) {
        ResultModel<NavLayoutConfigView> result = new ResultModel();
        return result;
    }
}
