/*
 * Spring controller under /dsm/agg/view/ref/ that serves two grid tabs for one aggregation entity
 * in a domain. Both POST handlers load the entity's AggEntityConfig from the DSM aggregation
 * manager by source class name and domain id, choose a list of methods, and page it with PageUtil
 * into grid rows. The first returns module methods as AggViewConfigView rows at tab index 0; the
 * second returns non-module methods as APIMethodBaseGridView rows at tab index 1. A JDSException
 * turns either response into an ErrorListResultModel that carries the error code and message. The
 * hidden annotated fields and their accessors hold the source class name, project id and domain
 * id.
 */
package com.ds.dsm.aggregation.config.view;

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

@RequestMapping(value = "/dsm/agg/view/ref/")
@Controller
@ButtonViewsAnnotation
@MethodChinaName(cname = "实体关联", imageClass = "spafont spa-icon-c-databinder")
public class AggViewMetaView {

    /**
     * Marked as the view's uid and hidden. projectId and domainId below are both marked pid.
     */
    @CustomAnnotation(uid = true, hidden = true)
    private String sourceClassName;

    @CustomAnnotation(pid = true, hidden = true)
    private String projectId;

    @CustomAnnotation(pid = true, hidden = true)
    private String domainId;


    @RequestMapping(method = RequestMethod.POST, value = "AggViewConfig")
    @CustomAnnotation(dock = Dock.fill)
    @ModuleAnnotation(caption = "视图", imageClass = "spafont spa-icon-project", index = 0)
    @GridViewAnnotation
    public @ResponseBody
    ListResultModel<List<AggViewConfigView>> getAggMenuConfig(String sourceClassName, String domainId) {
        // Starts as an empty ListResultModel. It is replaced either by the paged list or, on
        // failure, by an error model.
        ListResultModel moduleViewListResultModel = new ListResultModel();
        try {
            // The same domainId is passed as both the second and the third argument of
            // getAggEntityConfig.
            AggEntityConfig tableConfig = DSMFactory.getInstance().getAggregationManager().getAggEntityConfig(sourceClassName, domainId, domainId);
            List<FieldModuleConfig> moduleMethods = tableConfig.getModuleMethods();
            moduleViewListResultModel = PageUtil.getDefaultPageList(moduleMethods, AggViewConfigView.class);
        } catch (JDSException e) {
            // Error path: the caller gets an ErrorListResultModel with the exception's code and
            // message instead of a list. Other exception types are not caught here.
            moduleViewListResultModel = new ErrorListResultModel();
            ((ErrorListResultModel) moduleViewListResultModel).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) moduleViewListResultModel).setErrdes(e.getMessage());

        }
        return moduleViewListResultModel;
    }


    @RequestMapping(method = RequestMethod.POST, value = "AttViewMethod")
    @CustomAnnotation(dock = Dock.fill)
    @ModuleAnnotation(caption = "菜单", imageClass = "spafont spa-icon-project", index = 1)
    @GridViewAnnotation
    public @ResponseBody
    ListResultModel<List<APIMethodBaseGridView>> getAttMethod(String sourceClassName, String domainId, String viewInstId) {
        ListResultModel result = new ListResultModel();
        try {
            AggEntityConfig tableConfig = DSMFactory.getInstance().getAggregationManager().getAggEntityConfig(sourceClassName, domainId, domainId);
            List<MethodConfig> attMethods = new ArrayList<>();
            for (MethodConfig apiBean : tableConfig.getAllMethods()) {
                // Keeps only methods for which isModule is false. For example, with three methods
                // of which one is a module, two rows are paged.
                if (!apiBean.isModule()) {
                    attMethods.add(apiBean);
                }
            }
            result = PageUtil.getDefaultPageList(attMethods, APIMethodBaseGridView.class);
        } catch (JDSException e) {
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());

        }
        return result;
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
