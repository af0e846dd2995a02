/*
 * Serves the field column tree for a tree view at /dsm/view/config/tree/ViewTreeFieldConfig. It
 * resolves the named method's view through DSMFactory, reads it as a CustomTreeViewBean and keeps
 * the FieldFormConfig of each listed field name. TreePageUtil then builds ViewConfigTree nodes
 * from those configs. A JDSException becomes an ErrorListResultModel with the exception's code and
 * message. The second endpoint, mapped to GalleryInfoGroup under this path, returns an empty
 * ResultModel.
 */
package com.ds.dsm.view.nav.service;

import com.ds.common.JDSException;
import com.ds.config.ErrorListResultModel;
import com.ds.config.ResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.dsm.view.config.gallery.GalleryInfoGroup;
import com.ds.dsm.view.nav.tree.ViewConfigTree;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.bean.ApiClassConfig;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.nav.annotation.NavGroupViewAnnotation;
import com.ds.esd.custom.tree.CustomTreeViewBean;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.view.ViewEntityConfig;
import com.ds.esd.dsm.view.field.FieldFormConfig;
import com.ds.esd.tool.ui.enums.Dock;
import com.ds.esd.util.TreePageUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = {"/dsm/view/config/tree/"})
public class ViewPopTreeConfigService {


    @RequestMapping(method = RequestMethod.POST, value = "ViewTreeFieldConfig")
    @ModuleAnnotation(dynLoad = true, caption = "获取字段列", imageClass = "bpmfont bpmgongzuoliuxitongpeizhi",index = 0)
    @APIEventAnnotation(bindMenu = CustomMenuItem.loadChild)
    public @ResponseBody
    TreeListResultModel<List<ViewConfigTree>> getViewTreeFieldConfig(String domainId, String sourceClassName, String methodName, String viewInstId) {
        // Replaced by an error model if a JDSException is caught below.
        TreeListResultModel<List<ViewConfigTree>> result = new TreeListResultModel();
        try {
            ViewEntityConfig classConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId, viewInstId);
            ApiClassConfig customESDClassAPIBean = classConfig.getSourceConfig();
            MethodConfig methodAPIBean = customESDClassAPIBean.getMethodByName(methodName);

            // Only a CustomTreeViewBean view passes this cast. Any other view type throws
            // ClassCastException, which the catch below does not handle.
            CustomTreeViewBean viewBean = (CustomTreeViewBean) methodAPIBean.getView();
            // Uses getFieldNames rather than a display-name list. Unlike the tabs and stacks
            // services, it adds no layout item and no module field configs.
            List<String> fieldNames = viewBean.getFieldNames();

            List<FieldFormConfig> fieldFormConfigs = new ArrayList<FieldFormConfig>();
            // Keeps field name order and skips names without a config; for names [id, label,
            // extra] where extra has none, two configs are passed on.
            for (String fieldName : fieldNames) {
                FieldFormConfig fieldFormConfig = (FieldFormConfig) viewBean.getFieldConfigMap().get(fieldName);
                if (fieldFormConfig != null) {
                    fieldFormConfigs.add(fieldFormConfig);
                }
            }
            result = TreePageUtil.getTreeList(fieldFormConfigs, ViewConfigTree.class);

        } catch (JDSException e) {
            // Reassigned so the caller receives the error code and message instead of an empty
            // tree.
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }




    // Mapped to GalleryInfoGroup under /dsm/view/config/tree/, with updateGalleryConfig as its
    // save URL. It reads none of its parameters and returns a new ResultModel with no
    // GalleryInfoGroup set.
    @RequestMapping(method = RequestMethod.POST, value = "GalleryInfoGroup")
    @NavGroupViewAnnotation(reSetUrl = "clear", saveUrl = "updateGalleryConfig", autoSave = true)
    @ModuleAnnotation(dock = Dock.fill,index = 0, caption = "基础信息", imageClass = "spafont spa-icon-project")
    @APIEventAnnotation(bindMenu = CustomMenuItem.treeNodeEditor)
    public @ResponseBody
    ResultModel<GalleryInfoGroup> getFormInfoGroup(String sourceClassName, String methodName,String domainId,String viewInstId) {
        ResultModel<GalleryInfoGroup> result = new ResultModel();
        return result;
    }


}
