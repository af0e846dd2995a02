/*
 * Spring MVC controller under /dsm/view/config/navgallery/ whose POST endpoints feed a gallery
 * navigation configuration tree. getViewGroupConfig looks up the view entity config for the given
 * source class, domain and view instance, picks the named method, and reads that method's view as
 * a NavGalleryViewBean. It collects the view's layout item, its display-field form configs and its
 * module-field configs into one list, then converts that list into GalleryNavTree nodes.
 * getGroupInfoGroup does not read its arguments and returns a newly constructed ResultModel.
 */
package com.ds.dsm.view.nav.service.gallery;

import com.ds.common.JDSException;
import com.ds.config.ErrorListResultModel;
import com.ds.config.ResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.dsm.view.config.gallery.GalleryInfoGroup;
import com.ds.enums.CustomBean;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.bean.ApiClassConfig;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.bean.nav.gallery.NavGalleryViewBean;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.layout.CustomLayoutItemBean;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.nav.annotation.NavGroupViewAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.view.ViewEntityConfig;
import com.ds.esd.dsm.view.field.FieldFormConfig;
import com.ds.esd.dsm.view.field.FieldModuleConfig;
import com.ds.esd.tool.ui.enums.Dock;
import com.ds.esd.util.TreePageUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/dsm/view/config/navgallery/")
public class ViewNavGalleryConfigService {


    /**
     * If the view lookup throws JDSException, an error model with its code and message is
     * returned.
     */
    @RequestMapping(method = RequestMethod.POST, value = "ViewGalleryConfig")
    @ResponseBody
    @ModuleAnnotation(dynLoad = true, caption = "获取字段列", imageClass = "bpmfont bpmgongzuoliuxitongpeizhi", index = 0)
    @APIEventAnnotation(bindMenu = CustomMenuItem.loadChild)
    public TreeListResultModel<List<GalleryNavTree>> getViewGroupConfig(String domainId, String sourceClassName, String methodName, String viewInstId) {
        // This empty model is never what gets returned: a successful build replaces it at the end
        // of the try block, and a JDSException replaces it in the catch block.
        TreeListResultModel<List<GalleryNavTree>> result = new TreeListResultModel<>();
        try {
            // The order of additions sets the node order: the layout item first, then display
            // fields in getDisplayFieldNames order, then module fields in getModuleFields order.
            List<CustomBean> customBeans = new ArrayList();
            ViewEntityConfig classConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId, viewInstId);
            ApiClassConfig customESDClassAPIBean = classConfig.getSourceConfig();
            MethodConfig methodAPIBean = customESDClassAPIBean.getMethodByName(methodName);
            // The cast requires the method's view to be a NavGalleryViewBean; any other view type
            // raises ClassCastException, which the JDSException handler below does not catch.
            NavGalleryViewBean navGalleryViewBean = (NavGalleryViewBean) methodAPIBean.getView();
            CustomLayoutItemBean layoutItemBean = navGalleryViewBean.getLayoutItemBean();
            customBeans.add(layoutItemBean);
            List<String> fieldNames = navGalleryViewBean.getDisplayFieldNames();
            for (String fieldName : fieldNames) {
                // A display field name with no entry in the field config map is skipped by the
                // null check; an entry of another class would fail the FieldFormConfig cast.
                FieldFormConfig fieldFormConfig = (FieldFormConfig) navGalleryViewBean.getFieldConfigMap().get(fieldName);
                if (fieldFormConfig != null) {
                    customBeans.add(fieldFormConfig);
                }
            }
            List<String> itemNames = navGalleryViewBean.getModuleFields();
            for (String fieldName : itemNames) {
                // Module configs come from a separate lookup, getFieldModuleConfig, and a null
                // result likewise leaves that name out of the tree.
                FieldModuleConfig fieldModuleConfig = navGalleryViewBean.getFieldModuleConfig(fieldName);
                if (fieldModuleConfig != null) {
                    customBeans.add(fieldModuleConfig);
                }
            }
            result = TreePageUtil.getTreeList(customBeans, GalleryNavTree.class);
        } catch (JDSException e) {
            // The error model goes into the tree-typed variable, so the caller still gets the
            // declared type, carrying the exception's code and message instead of nodes.
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }


    @APIEventAnnotation(bindMenu = CustomMenuItem.treeNodeEditor)
    @RequestMapping(method = RequestMethod.POST, value = "GroupInfoGroup")
    @ResponseBody
    @NavGroupViewAnnotation(reSetUrl = "clear", saveUrl = "updateTabsBase", autoSave = true)
    @ModuleAnnotation(dock = Dock.fill, caption = "Group配置", index = 0, imageClass = "spafont spa-icon-project")
    public ResultModel<GalleryInfoGroup> getGroupInfoGroup(String sourceClassName, String methodName, String domainId, String viewInstId) {
        // Nothing is set on the model, so the response carries only the defaults of a new
        // ResultModel.
        ResultModel<GalleryInfoGroup> result = new ResultModel<GalleryInfoGroup>();

        return result;
    }

}
