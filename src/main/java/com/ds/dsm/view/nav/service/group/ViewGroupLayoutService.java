/*
 * Spring MVC controller under /dsm/view/config/tabs/layout/ with one POST endpoint, GroupLayout,
 * serving a TAB layout form for a navigation group view. The handler returns a new
 * ResultModel<NavLayoutConfigView> without reading its parameters, while its
 * NavGroupViewAnnotation names the reset and save URLs and turns on auto-save for that form.
 */
package com.ds.dsm.view.nav.service.group;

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
@RequestMapping(value = "/dsm/view/config/tabs/layout/")
public class ViewGroupLayoutService {

    @RequestMapping(method = RequestMethod.POST, value = "GroupLayout")
    @ResponseBody
    @NavGroupViewAnnotation(reSetUrl = "clear", saveUrl = "updateTabsBase", autoSave = true)
    @ModuleAnnotation(dock = Dock.fill, caption = "TAB配置", index = 0, imageClass = "spafont spa-icon-project")
    @APIEventAnnotation(bindMenu = CustomMenuItem.treeNodeEditor)
    public ResultModel<NavLayoutConfigView> getGroupLayout(String sourceClassName, String methodName, String domainId, String viewInstId) {
        // No data is set on the model before it is returned.
        ResultModel<NavLayoutConfigView> result = new ResultModel<NavLayoutConfigView>();

        return result;
    }

}
