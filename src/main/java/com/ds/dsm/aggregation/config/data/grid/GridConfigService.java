/*
 * Serves two POST endpoints that edit stored grid configuration through the DSMFactory managers.
 * updateGridData loads an aggregation entity config, overwrites the grid data bean of one named
 * method with the posted view's properties, and saves the whole config. clearData loads a view
 * entity config and the config of one method's entity class, then saves both. Each returns an
 * empty ResultModel on success, or an ErrorResultModel carrying the JDSException message.
 */
package com.ds.dsm.aggregation.config.data.grid;

import com.ds.common.JDSException;
import com.ds.config.ErrorResultModel;
import com.ds.config.ResultModel;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.bean.ApiClassConfig;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.grid.CustomGridDataBean;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.aggregation.AggEntityConfig;
import com.ds.esd.dsm.view.ViewEntityConfig;

import net.sf.cglib.beans.BeanMap;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(path = {"/dsm/agg/config/grid/"})
public class GridConfigService {


    // Data flows from the posted view into the grid data bean that hangs off the method config,
    // and from there back to the aggregation manager. Only the method named by the view is
    // touched; the other methods in the config are saved as they were.
    @MethodChinaName(cname = "编辑数据信息")
    @RequestMapping(method = RequestMethod.POST, value = "updateGridData")
    @APIEventAnnotation(callback = CustomCallBack.Reload)
    public @ResponseBody
    ResultModel<Boolean> updateGridData(@RequestBody com.ds.dsm.view.config.grid.GridDataView dataView) {
        ResultModel<Boolean> result = new ResultModel<Boolean>();

        try {
            // Looked up by source class name, with viewInstId passed as the domainId argument. The
            // data bean edited below lives inside it.
            AggEntityConfig classConfig = DSMFactory.getInstance().getAggregationManager().getAggEntityConfig(dataView.getSourceClassName(), dataView.getViewInstId());
            MethodConfig methodAPIBean = classConfig.getMethodByName(dataView.getMethodName());
            // Only a JDSException becomes an error result; if the method's data bean is not a
            // CustomGridDataBean, the ClassCastException here escapes the catch below.
            CustomGridDataBean customGridDataBean = (CustomGridDataBean)methodAPIBean.getDataBean();

            // cglib BeanMap exposes both objects as property maps, so putAll copies each property
            // of the view onto the grid bean under the same property name, overwriting the stored
            // values in place.
            BeanMap.create(customGridDataBean).putAll(BeanMap.create(dataView));
            // The bean is edited inside classConfig, so saving classConfig after the copy is what
            // persists the edit; saving first would store the old values.
            DSMFactory.getInstance().getAggregationManager().updateAggEntityConfig(classConfig);

        } catch (JDSException e) {
            // Replacing the result means the caller gets only the error description, never a
            // partly filled success result.
            result = new ErrorResultModel<Boolean>();
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }

        return result;
    }

    // Nothing in this method changes either config between its load and its save, so both are
    // stored back exactly as the view manager returned them.
    @MethodChinaName(cname = "清空列表配置")
    @RequestMapping(method = RequestMethod.POST, value = "clearData")
    @APIEventAnnotation(callback = CustomCallBack.Reload, bindMenu = CustomMenuItem.formReSet)
    public @ResponseBody
    ResultModel<Boolean> clearData(String sourceClassName, String methodName, String domainId, String viewInstId) {

        ResultModel<Boolean> result = new ResultModel<Boolean>();

        try {

            ViewEntityConfig classConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId, viewInstId);

            ApiClassConfig customESDClassAPIBean = classConfig.getSourceConfig();
            MethodConfig methodAPIBean = customESDClassAPIBean.getMethodByName(methodName);
            // The method's entity class name is looked up under the same domainId and viewInstId
            // as the source class, so both configs come from one view instance.
            ViewEntityConfig beanConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(methodAPIBean.getEntityClassName(), domainId, viewInstId);
            // The entity's config is saved before the source class config. A JDSException from the
            // first save skips the second.
            DSMFactory.getInstance().getViewManager().updateViewEntityConfig(beanConfig);
            DSMFactory.getInstance().getViewManager().updateViewEntityConfig(classConfig);
        } catch (JDSException e) {
            result = new ErrorResultModel<Boolean>();
            ((ErrorResultModel<Boolean>) result).setErrdes(e.getMessage());
        }
        return result;
    }


}
