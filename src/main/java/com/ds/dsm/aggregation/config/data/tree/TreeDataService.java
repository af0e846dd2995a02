/*
 * Serves two POST endpoints that edit the tree view configuration kept by the view manager.
 * clearData loads one view entity config and saves it back. updateTreeDataBase loads the config,
 * finds the named method's tree data bean, sets its caption field, id field and root id from the
 * posted view, and saves the whole config. Both report a JDSException as an ErrorResultModel with
 * its message.
 */
package com.ds.dsm.aggregation.config.data.tree;

import com.ds.common.JDSException;
import com.ds.config.ErrorResultModel;
import com.ds.config.ResultModel;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.bean.nav.foldingtree.NavFoldingTreeViewBean;
import com.ds.esd.custom.bean.nav.tree.NavTreeViewBean;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.form.TreeDataBaseBean;
import com.ds.esd.custom.form.pop.PopTreeDataBean;
import com.ds.esd.custom.form.pop.PopTreeViewBean;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.view.ViewEntityConfig;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(path = {"/dsm/agg/config/tree/"})
public class TreeDataService {

    @MethodChinaName(cname = "清空列表配置")
    @RequestMapping(method = RequestMethod.POST, value = "clearData")
    @APIEventAnnotation(callback = CustomCallBack.Reload, bindMenu = CustomMenuItem.formReSet)
    public @ResponseBody
    ResultModel<Boolean> clearData(String sourceClassName, String methodName, String domainId, String viewInstId) {

        ResultModel<Boolean> result = new ResultModel<Boolean>();

        try {
            // The config is loaded by source class, domainId and viewInstId, then saved back with
            // no change in between.
            ViewEntityConfig classConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId, viewInstId);
            DSMFactory.getInstance().getViewManager().updateViewEntityConfig(classConfig);
        } catch (JDSException e) {
            result = new ErrorResultModel<Boolean>();
            ((ErrorResultModel<Boolean>) result).setErrdes(e.getMessage());
        }
        return result;
    }

    // Unlike the grid update, only three properties are copied. Every other property of the tree
    // data bean keeps its stored value.
    @MethodChinaName(cname = "配置信息")
    @RequestMapping(method = RequestMethod.POST, value = "updateTreeDataBase")
    @APIEventAnnotation(callback = CustomCallBack.Reload, bindMenu = CustomMenuItem.formSave)
    public @ResponseBody
    ResultModel<Boolean> updateTreeDataBase(@RequestBody com.ds.dsm.view.config.tree.TreeBaseDataView dataView) {
        ResultModel<Boolean> result = new ResultModel<Boolean>();

        try {
            ViewEntityConfig classConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(dataView.getSourceClassName(), dataView.getDomainId(), dataView.getViewInstId());
            MethodConfig customMethodAPIBean = classConfig.getSourceConfig().getMethodByName(dataView.getMethodName());

            TreeDataBaseBean customTreeDataBean = null;
            // Every branch reads the same getDataBean(); the view type only picks the cast.
            // Because the PopTreeDataBean result is assigned to a TreeDataBaseBean variable,
            // PopTreeDataBean must be a subtype of it. A data bean of another type fails with a
            // ClassCastException, which the JDSException catch does not handle.
            if (customMethodAPIBean.getView() instanceof NavTreeViewBean) {
                customTreeDataBean = (TreeDataBaseBean) customMethodAPIBean.getDataBean();
            } else if (customMethodAPIBean.getView() instanceof NavFoldingTreeViewBean) {

                customTreeDataBean = (TreeDataBaseBean) customMethodAPIBean.getDataBean();
            } else if (customMethodAPIBean.getView() instanceof PopTreeViewBean) {

                customTreeDataBean = (PopTreeDataBean) customMethodAPIBean.getDataBean();
            } else {
                customTreeDataBean = (TreeDataBaseBean) customMethodAPIBean.getDataBean();
            }

            // The bean is held inside classConfig, so these setters change the loaded config
            // directly.
            customTreeDataBean.setFieldCaption(dataView.getFieldCaption());
            customTreeDataBean.setFieldId(dataView.getFieldId());
            customTreeDataBean.setRootId(dataView.getRootId());
            // Saving the enclosing class config persists the bean edits; it must follow the
            // setters.
            DSMFactory.getInstance().getViewManager().updateViewEntityConfig(classConfig);
        } catch (JDSException e) {
            result = new ErrorResultModel<Boolean>();
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }

        return result;
    }


}
