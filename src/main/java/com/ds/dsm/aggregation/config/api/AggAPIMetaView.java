/*
 * Spring controller under /dsm/agg/api/ref/ that also acts as a button-view container. Its hidden
 * fields carry the source class as uid and the project and domain ids as parent ids. Its two POST
 * handlers each load the AggEntityConfig for a source class and domain, then pass a method list to
 * PageUtil.getDefaultPageList. The tab at index 0 pages the entity's module methods as
 * AggAPIConfigView rows. The tab at index 1 pages only the methods that are not modules, as
 * APIMethodBaseGridView rows. On JDSException each handler returns an ErrorListResultModel with
 * the exception's code and message.
 */
package com.ds.dsm.aggregation.config.api;

import com.ds.common.JDSException;
import com.ds.config.ErrorListResultModel;
import com.ds.config.ListResultModel;
import com.ds.dsm.aggregation.api.method.APIMethodBaseGridView;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.annotation.GridViewAnnotation;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.buttonviews.annotation.ButtonViewsAnnotation;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.aggregation.AggEntityConfig;
import com.ds.esd.dsm.view.field.FieldModuleConfig;
import com.ds.esd.tool.ui.enums.Dock;
import com.ds.web.util.PageUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value ="/dsm/agg/api/ref/")
@Controller
@ButtonViewsAnnotation
@MethodChinaName(cname = "实体关联" , imageClass = "spafont spa-icon-c-databinder")
public class AggAPIMetaView {

    @CustomAnnotation(uid = true,hidden = true)
    private String sourceClassName;

    @CustomAnnotation(pid = true,hidden = true)
    private String projectId;

    @CustomAnnotation(pid = true,hidden = true)
    private String domainId;


    /**
     * Fills its dock area and appears as the first tab because its module index is 0.
     */
    @RequestMapping(method = RequestMethod.POST, value = "AggAPIConfig")
    @CustomAnnotation(dock = Dock.fill)
    @ModuleAnnotation(caption = "视图", imageClass = "spafont spa-icon-project", index = 0)
    @GridViewAnnotation
    @ResponseBody
    public ListResultModel<List<AggAPIConfigView>> getAggMenuConfig(String sourceClassName,String domainId) {
        ListResultModel<List<AggAPIConfigView>> defaultPageList = new ListResultModel<>();
        try {
            AggEntityConfig tableConfig = DSMFactory.getInstance().getAggregationManager().getAggEntityConfig(sourceClassName,domainId,domainId);
            List<FieldModuleConfig> moduleMethods = tableConfig.getModuleMethods();
            // The FieldModuleConfig entries from getModuleMethods are presented through
            // AggAPIConfigView as the row type.
            defaultPageList = PageUtil.getDefaultPageList(moduleMethods, AggAPIConfigView.class);
        } catch (JDSException e) {
            // The variable is typed as ListResultModel, so the error setters need a cast to
            // ErrorListResultModel.
            defaultPageList = new ErrorListResultModel();
            ((ErrorListResultModel) defaultPageList).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) defaultPageList).setErrdes(e.getMessage());

        }
        return defaultPageList;
    }

    /**
     * Appears as the second tab, after the module-method view, because its module index is 1.
     */
    @RequestMapping(method = RequestMethod.POST, value = "AttAPIMethod")
    @CustomAnnotation(dock = Dock.fill)
    @ModuleAnnotation(caption = "菜单", imageClass = "spafont spa-icon-project", index = 1)
    @GridViewAnnotation
    @ResponseBody
    public ListResultModel<List<APIMethodBaseGridView>> getAttMethod(String sourceClassName,String domainId,String viewInstId) {
        ListResultModel<List<APIMethodBaseGridView>> defaultPageList = new ListResultModel<>();
        try {
            AggEntityConfig tableConfig = DSMFactory.getInstance().getAggregationManager().getAggEntityConfig(sourceClassName,domainId,domainId);
            // Collects the complement of the first tab's data. For example, if getAllMethods
            // returns three entries and one reports isModule() true, two rows reach the grid.
            List<MethodConfig> attMethods = new ArrayList<>();
            for (MethodConfig apiBean : tableConfig.getAllMethods()) {
                if (!apiBean.isModule()) {
                    attMethods.add(apiBean);
                }
            }
            // The filter appends in iteration order, so rows keep the order of getAllMethods.
            defaultPageList = PageUtil.getDefaultPageList(attMethods, APIMethodBaseGridView.class);
        } catch (JDSException e) {
            defaultPageList = new ErrorListResultModel();
            ((ErrorListResultModel) defaultPageList).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) defaultPageList).setErrdes(e.getMessage());

        }
        return defaultPageList;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getSourceClassName() {
        return sourceClassName;
    }

    public void setSourceClassName(String sourceClassName) {
        this.sourceClassName = sourceClassName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
