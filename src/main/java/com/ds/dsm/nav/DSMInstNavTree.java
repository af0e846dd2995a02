/*
 * Backs a single-open tab set for one project version, with three POST endpoints that list
 * repositories, domain aggregations and view instances as grid rows. Each endpoint follows the
 * same path: reject a null or empty project version name with a JDSException, fetch the list from
 * the matching DSMFactory manager, then convert it into rows of the matching grid view class
 * through PageUtil. A JDSException is replaced by an ErrorListResultModel carrying its code and
 * message. The projectVersionName field is marked hidden and pid; each endpoint reads its own
 * request parameter of the same name, which shadows that field.
 */
package com.ds.dsm.nav;

import com.ds.common.JDSException;
import com.ds.config.ErrorListResultModel;
import com.ds.config.ListResultModel;
import com.ds.dsm.manager.aggregation.AggregationGridView;
import com.ds.dsm.manager.repository.RepositoryGridView;
import com.ds.dsm.manager.view.ViewGridView;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.annotation.GridViewAnnotation;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.aggregation.DomainInst;
import com.ds.esd.dsm.repository.RepositoryInst;
import com.ds.esd.dsm.view.ViewInst;
import com.ds.web.util.PageUtil;

import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(path = "/dsm/manager/")
@MethodChinaName(cname = "领域模型")
@TabsAnnotation(singleOpen = true)
public class DSMInstNavTree {

    /**
     * Public field with a getter and setter; it is set by the one-argument constructor and stays
     * null with the no-argument one.
     */
    @CustomAnnotation(hidden = true, pid = true)
    public String projectVersionName;

    /**
     * Leaves projectVersionName null; the field is filled only through the other constructor or
     * the setter.
     */
    public DSMInstNavTree() {

    }

    public DSMInstNavTree(String projectVersionName) {
        this.projectVersionName = projectVersionName;
    }

    @MethodChinaName(cname = "资源库")
    @RequestMapping(value = {"DBInstList"}, method = {RequestMethod.POST})
    @GridViewAnnotation()
    @ModuleAnnotation(imageClass = "iconfont iconchucun", caption = "资源库", index = 1)
    @ResponseBody
    public ListResultModel<List<RepositoryGridView>> getDBInstList(String projectVersionName) {
        // Starts as an empty success result and is replaced either by the converted list or by an
        // error model.
        ListResultModel<List<RepositoryGridView>> result = new ListResultModel();
        try {
            // An empty string counts as missing, so "" fails with "projectVersionName is null"
            // before any manager is called.
            if (projectVersionName == null || projectVersionName.equals("")) {
                throw new JDSException("projectVersionName is null");
            }
            List<RepositoryInst> tempBeans = DSMFactory.getInstance().getRepositoryManager().getRepositoryInstList(projectVersionName);
            // getDefaultPageList converts the RepositoryInst list into a list result of
            // RepositoryGridView rows, replacing the initial empty result.
            result = PageUtil.getDefaultPageList(tempBeans, RepositoryGridView.class);

        } catch (JDSException e) {
            e.printStackTrace();
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;

    }


    @RequestMapping(value = {"AggregationList"}, method = {RequestMethod.POST})
    @GridViewAnnotation()
    @ModuleAnnotation(imageClass = "spafont spa-icon-module", caption = "领域模型", index = 2)
    @ResponseBody
    public ListResultModel<List<AggregationGridView>> getAggregationList(String projectVersionName) {
        ListResultModel<List<AggregationGridView>> result = new ListResultModel();
        try {
            // Null and "" are both rejected here too, so the aggregation manager is never asked
            // for a blank version.
            if (projectVersionName == null || projectVersionName.equals("")) {
                throw new JDSException("projectVersionName is null");
            }
            List<DomainInst> tempBeans = DSMFactory.getInstance().getAggregationManager().getDomainInstList(projectVersionName);
            result = PageUtil.getDefaultPageList(tempBeans, AggregationGridView.class);

        } catch (JDSException e) {
            // Only a JDSException is converted here; the code and message come from the exception
            // raised by the check or by the manager.
            e.printStackTrace();
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;

    }


    @MethodChinaName(cname = "视图工厂")
    @RequestMapping(value = {"ViewInstList"}, method = {RequestMethod.POST})
    @GridViewAnnotation()
    @ModuleAnnotation(imageClass = "spafont spa-icon-conf", caption = "视图工厂", index = 3)
    @ResponseBody
    public ListResultModel<List<ViewGridView>> getViewInstList(String projectVersionName) {
        ListResultModel<List<ViewGridView>> result = new ListResultModel();
        try {
            // Same blank-name guard as the other two lists, giving the same error text for null
            // and "".
            if (projectVersionName == null || projectVersionName.equals("")) {
                throw new JDSException("projectVersionName is null");
            }
            List<ViewInst> tempBeans = DSMFactory.getInstance().getViewManager().getViewList(projectVersionName);
            result = PageUtil.getDefaultPageList(tempBeans, ViewGridView.class);

        } catch (JDSException e) {
            // The ErrorListResultModel replaces any partly built result, so the client receives
            // either the full list or the error.
            e.printStackTrace();
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;

    }

    public String getProjectVersionName() {
        return projectVersionName;
    }

    public void setProjectVersionName(String projectVersionName) {
        this.projectVersionName = projectVersionName;
    }

}
