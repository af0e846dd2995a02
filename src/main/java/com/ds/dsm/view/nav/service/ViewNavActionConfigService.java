/*
 * Registers a POST handler at /dsm/view/config/navaction/NavActionGroup. Its annotations mark it
 * as a dynamically loaded, fill-docked button-views module bound to the tree node editor menu, and
 * it returns an empty ResultModel.
 */
package com.ds.dsm.view.nav.service;

import com.ds.config.ResultModel;
import com.ds.dsm.view.config.nav.NavActionGroup;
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
@RequestMapping(value = {"/dsm/view/config/navaction/"})
public class ViewNavActionConfigService {



    // The sourceClassName, methodName, domainId and viewInstId parameters are not used in the
    // body. The response is a fresh ResultModel with no NavActionGroup data set, so the
    // annotations are what carry this endpoint's configuration.
    @MethodChinaName(cname ="动作事件")
    @RequestMapping(method = RequestMethod.POST, value = "NavActionGroup")
    @NavButtonViewsViewAnnotation()
    @DynLoadAnnotation()
    @ModuleAnnotation(  dock = Dock.fill, caption = "动作事件", imageClass = "spafont spa-icon-action")
    @APIEventAnnotation(bindMenu = CustomMenuItem.treeNodeEditor)
    public @ResponseBody
    ResultModel<NavActionGroup> getNavActionGroup(String sourceClassName, String methodName,String domainId,String viewInstId){
        ResultModel<NavActionGroup> result=new ResultModel();
        return result;
    }



}
