/*
 * Spring MVC controller under /dsm/view/config/grid/ with a single POST endpoint, GridActionGroup,
 * for a grid view's action-event panel. The handler ignores its four request parameters and
 * returns a new ResultModel<GridActionGroup> without setting any data, so the response content
 * comes only from the module, menu and button-view annotations on the method and the model's
 * defaults.
 */
package com.ds.dsm.view.nav.service.grid;

import com.ds.config.ResultModel;
import com.ds.dsm.view.config.grid.GridActionGroup;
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
@RequestMapping(value = "/dsm/view/config/grid/")
public class ViewGridActionService {


    @MethodChinaName(cname = "动作事件")
    @RequestMapping(method = RequestMethod.POST, value = "GridActionGroup")
    @ResponseBody
    @DynLoadAnnotation
    @NavButtonViewsViewAnnotation
    @APIEventAnnotation(bindMenu = CustomMenuItem.treeNodeEditor)
    @ModuleAnnotation(caption = "动作事件", imageClass = "spafont spa-icon-action", dock = Dock.fill)
    public ResultModel<GridActionGroup> getGridActionGroup(String sourceClassName, String methodName, String domainId, String viewInstId) {
        // No data is attached; the response holds only the newly constructed model's defaults.
        ResultModel<GridActionGroup> result = new ResultModel<GridActionGroup>();
        return result;
    }
}
