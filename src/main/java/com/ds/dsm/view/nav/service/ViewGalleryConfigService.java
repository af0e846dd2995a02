/*
 * Exposes a POST endpoint at /dsm/view/config/gallery/GalleryInfoGroup whose annotations describe
 * a fill-docked, auto-saving basic-info panel for a gallery view; the handler itself returns an
 * empty result.
 */
package com.ds.dsm.view.nav.service;

import com.ds.config.ResultModel;
import com.ds.dsm.view.config.gallery.GalleryInfoGroup;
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
@RequestMapping(value = {"/dsm/view/config/gallery/"})
public class ViewGalleryConfigService {

    // All four request parameters are accepted but never read. The returned ResultModel is newly
    // created with nothing set, so the response carries no GalleryInfoGroup built here.
    @RequestMapping(method = RequestMethod.POST, value = "GalleryInfoGroup")
    @NavGroupViewAnnotation(reSetUrl = "clear", saveUrl = "updateGalleryConfig", autoSave = true)
    @ModuleAnnotation(dock = Dock.fill,index = 0, caption = "基础信息", imageClass = "spafont spa-icon-project")
    @APIEventAnnotation(bindMenu = CustomMenuItem.treeNodeEditor)
    public @ResponseBody
    ResultModel<GalleryInfoGroup> getGalleryInfoGroup(String sourceClassName, String methodName,String domainId,String viewInstId) {
        ResultModel<GalleryInfoGroup> result = new ResultModel();
        return result;
    }

}
