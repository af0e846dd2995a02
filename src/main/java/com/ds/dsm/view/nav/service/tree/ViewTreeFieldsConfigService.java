/*
 * Lists the displayed fields of a tree view as FormNavTree nodes through one POST endpoint at
 * /dsm/view/config/tree/field/TreeFieldsModule. The handler resolves the method's view through
 * DSMFactory's view manager and unwraps a NavTreeViewBean or NavFoldingTreeViewBean to its inner
 * CustomTreeViewBean. It then keeps the FieldFormConfig of each display field name that has an
 * entry in the view's field-config map. Unlike the sibling tree services, a JDSException is
 * reported to the caller instead of being printed.
 */
package com.ds.dsm.view.nav.service.tree;

import com.ds.common.JDSException;
import com.ds.config.ErrorListResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.dsm.view.nav.service.form.FormNavTree;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.bean.ApiClassConfig;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.bean.nav.foldingtree.NavFoldingTreeViewBean;
import com.ds.esd.custom.bean.nav.tree.NavTreeViewBean;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.tree.CustomTreeViewBean;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.view.ViewEntityConfig;
import com.ds.esd.dsm.view.field.ESDFieldConfig;
import com.ds.esd.dsm.view.field.FieldFormConfig;
import com.ds.esd.util.TreePageUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/dsm/view/config/tree/field/")
public class ViewTreeFieldsConfigService {


    /**
     * Loads, on the loadChild event, one node for each displayed field of the method's tree view.
     * A JDSException is returned as an error model.
     */
    @RequestMapping(method = RequestMethod.POST, value = "TreeFieldsModule")
    @ModuleAnnotation(dynLoad = true, caption = "获取字段列", imageClass = "bpmfont bpmgongzuoliuxitongpeizhi", index = 0)
    @APIEventAnnotation(bindMenu = CustomMenuItem.loadChild)
    public @ResponseBody
    TreeListResultModel<List<FormNavTree>> getTreeFieldsModule(String domainId, String sourceClassName, String methodName, String viewInstId) {
        // This empty model is returned when the lookup succeeds but TreePageUtil is never reached;
        // on JDSException it is replaced by an error model.
        TreeListResultModel<List<FormNavTree>> result = new TreeListResultModel();
        try {
            ViewEntityConfig classConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId, viewInstId);
            ApiClassConfig customESDClassAPIBean = classConfig.getSourceConfig();
            MethodConfig methodAPIBean = customESDClassAPIBean.getMethodByName(methodName);
            // Wrapper types are unwrapped to their inner tree before the plain CustomTreeViewBean
            // case is tried; for any other view type treeViewBean stays null.
            CustomTreeViewBean treeViewBean = null;
            if (methodAPIBean.getView() instanceof NavTreeViewBean) {
                NavTreeViewBean baseViewBean = (NavTreeViewBean) methodAPIBean.getView();
                treeViewBean = baseViewBean.getTreeViewBean();
            } else if (methodAPIBean.getView() instanceof NavFoldingTreeViewBean) {
                NavFoldingTreeViewBean baseViewBean = (NavFoldingTreeViewBean) methodAPIBean.getView();
                treeViewBean = baseViewBean.getTreeViewBean();
            } else if (methodAPIBean.getView() instanceof CustomTreeViewBean) {
                treeViewBean = (CustomTreeViewBean) methodAPIBean.getView();
            }
            // Built in the order of getDisplayFieldNames, so the nodes follow the view's display
            // order, not the order of the field-config map.
            List<ESDFieldConfig> esdFieldConfigs = new ArrayList();
            List<String> fieldNames = treeViewBean.getDisplayFieldNames();
            // For display names [a, b, c] where the map holds only a and c, the list becomes
            // [config a, config c] and b yields no node; a repeated name yields a repeated node.
            for (String fieldName : fieldNames) {
                // Map values are cast to FieldFormConfig, so every entry looked up here must be of
                // that type or absent.
                FieldFormConfig fieldFormConfig = (FieldFormConfig) treeViewBean.getFieldConfigMap().get(fieldName);
                if (fieldFormConfig != null) {
                    esdFieldConfigs.add(fieldFormConfig);
                }
            }
            result = TreePageUtil.getTreeList(esdFieldConfigs, FormNavTree.class);
        } catch (JDSException e) {
            // The error model carries the exception's error code as errcode and its message as
            // errdes, replacing the empty result model.
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }
}
