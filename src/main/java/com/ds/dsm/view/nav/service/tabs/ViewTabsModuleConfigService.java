/*
 * Maps a POST endpoint at /dsm/view/config/tabs/module/TabsModule that the tree-node editor menu
 * binds to for a tab's sub-module group. The handler returns a newly constructed
 * ResultModel<FieldModuleGroup> with no data set. Its NavGroupViewAnnotation turns autoSave on but
 * names no save or reset URL, unlike the other tab services.
 */
package com.ds.dsm.view.nav.service.tabs;

import com.ds.config.ResultModel;
import com.ds.dsm.view.config.form.field.group.FieldModuleGroup;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.nav.annotation.NavGroupViewAnnotation;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/dsm/view/config/tabs/module/")
public class ViewTabsModuleConfigService {

    @RequestMapping(method = RequestMethod.POST, value = "TabsModule")
    @NavGroupViewAnnotation(autoSave = true)
    @ModuleAnnotation(caption = "子模块信息")
    @APIEventAnnotation(bindMenu = CustomMenuItem.treeNodeEditor)
    public @ResponseBody
    ResultModel<FieldModuleGroup> getTabsModule(String sourceClassName, String projectId, String fieldname) {
        return new ResultModel();
    }
}
