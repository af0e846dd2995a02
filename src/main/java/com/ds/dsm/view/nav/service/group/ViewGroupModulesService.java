/*
 * Spring MVC controller under /dsm/view/config/group/module/ that exposes the module fields of a
 * navigation group view in two shapes. Both handlers resolve the view entity config from source
 * class, domain and view instance, take the named method's view as a NavGroupViewBean, and walk
 * its module field names, keeping each name that has an entry in the field config map. Each kept
 * entry is given the view's entity class name before conversion. ChildModuleList pages the entries
 * as FieldIModuleView rows, while ChildModuleTree turns them into NavGroupTree child nodes.
 */
package com.ds.dsm.view.nav.service.group;

import com.ds.common.JDSException;
import com.ds.config.ErrorListResultModel;
import com.ds.config.ListResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.dsm.view.config.form.field.FieldIModuleView;
import com.ds.esd.custom.annotation.GridViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.bean.ApiClassConfig;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.bean.nav.group.NavGroupViewBean;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.view.ViewEntityConfig;
import com.ds.esd.dsm.view.field.FieldModuleConfig;
import com.ds.esd.util.TreePageUtil;
import com.ds.web.util.PageUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/dsm/view/config/group/module/")
public class ViewGroupModulesService {
    /**
     * If the view lookup throws JDSException, an error model with its code and message is
     * returned.
     */
    @ModuleAnnotation(imageClass = "spafont spa-icon-c-comboinput", caption = "字段")
    @RequestMapping(method = RequestMethod.POST, value = "ChildModuleList")
    @GridViewAnnotation
    @ResponseBody
    @APIEventAnnotation(autoRun = true, bindMenu = CustomMenuItem.treeNodeEditor)
    public ListResultModel<List<FieldIModuleView>> getChildModuleList(String sourceClassName, String methodName, String domainId, String viewInstId) {
        ListResultModel<List<FieldIModuleView>> result = new ListResultModel<List<FieldIModuleView>>();
        try {
            ViewEntityConfig config = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId, viewInstId);
            MethodConfig customMethodAPIBean = config.getSourceConfig().getMethodByName(methodName);
            // The cast requires a NavGroupViewBean; any other view type raises ClassCastException,
            // which the JDSException handler does not catch.
            NavGroupViewBean groupViewBean = (NavGroupViewBean) customMethodAPIBean.getView();
            List<String> fieldNames = groupViewBean.getModuleFieldNames();
            // Collected configs keep the order of getModuleFieldNames.
            List<FieldModuleConfig> fields = new ArrayList();
            for (String fieldName : fieldNames) {
                // The null check drops module names with no entry in the field config map, so the
                // output can hold fewer rows than there are names; an entry that is not a
                // FieldModuleConfig would fail the cast.
                FieldModuleConfig fieldModuleConfig = (FieldModuleConfig) groupViewBean.getFieldConfigMap().get(fieldName);
                if (fieldModuleConfig != null) {
                    // Each kept config receives the group view's entity class name before it is
                    // converted, so both handlers pass that name along with every field.
                    fieldModuleConfig.setEntityClassName(groupViewBean.getEntityClassName());
                    fields.add(fieldModuleConfig);
                }
            }
            // Each FieldModuleConfig is converted to a FieldIModuleView and the list is wrapped in
            // the default paged model, replacing the empty one created above.
            result = PageUtil.getDefaultPageList(fields, FieldIModuleView.class);
        } catch (JDSException e) {
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }


    /**
     * Applies the same selection as getChildModuleList, returned as NavGroupTree nodes in module
     * field order. On JDSException, an error model is returned.
     */
    @RequestMapping(method = RequestMethod.POST, value = "ChildModuleTree")
    @ResponseBody
    @APIEventAnnotation(bindMenu  = CustomMenuItem.loadChild)
    public TreeListResultModel<List<NavGroupTree>> getChildModuleTree(String domainId, String sourceClassName, String methodName, String viewInstId) {
        TreeListResultModel<List<NavGroupTree>> result = new TreeListResultModel<>();
        try {
            ViewEntityConfig classConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId, viewInstId);
            ApiClassConfig customESDClassAPIBean = classConfig.getSourceConfig();
            MethodConfig methodAPIBean = customESDClassAPIBean.getMethodByName(methodName);
            NavGroupViewBean groupViewBean = (NavGroupViewBean) methodAPIBean.getView();
            List<String> fieldNames = groupViewBean.getModuleFieldNames();
            List<FieldModuleConfig> fields = new ArrayList();
            for (String fieldName : fieldNames) {
                FieldModuleConfig fieldModuleConfig = (FieldModuleConfig) groupViewBean.getFieldConfigMap().get(fieldName);
                if (fieldModuleConfig != null) {
                    fieldModuleConfig.setEntityClassName(groupViewBean.getEntityClassName());
                    fields.add(fieldModuleConfig);
                }
            }
            // TreePageUtil.getTreeList builds NavGroupTree nodes from the filtered configs,
            // replacing the empty tree model created at the start.
            result = TreePageUtil.getTreeList(fields, NavGroupTree.class);
        } catch (JDSException e) {
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;

    }


}
