/*
 * Maps a POST endpoint at /dsm/view/config/tree/NavTreeInfoGroup that the tree-node editor menu
 * binds to for a navigation tree's basic information group. The handler creates and returns a new
 * ResultModel<NavTreeInfoGroup> without setting any data. The annotations name updateGalleryConfig
 * as the save URL and clear as the reset URL, turn autoSave on and dock the module to fill at
 * index 0.
 */
package com.ds.dsm.view.nav.service.tree;

import com.ds.config.ResultModel;
import com.ds.dsm.view.config.nav.tree.NavTreeInfoGroup;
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
@RequestMapping("/dsm/view/config/tree/")
public class ViewChildTreeConfigService {

    @RequestMapping(method = RequestMethod.POST, value = "NavTreeInfoGroup")
    @NavGroupViewAnnotation(reSetUrl = "clear", saveUrl = "updateGalleryConfig", autoSave = true)
    @ModuleAnnotation(dock = Dock.fill, index = 0, caption = "基础信息", imageClass = "spafont spa-icon-project")
    @APIEventAnnotation(bindMenu = CustomMenuItem.treeNodeEditor)
    public @ResponseBody
    ResultModel<NavTreeInfoGroup> getFormInfoGroup(String sourceClassName, String methodName, String domainId, String viewInstId) {
        ResultModel<NavTreeInfoGroup> result = new ResultModel();
        return result;
    }

}
