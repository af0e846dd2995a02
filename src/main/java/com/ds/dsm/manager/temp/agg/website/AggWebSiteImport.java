/*
 * Serves two endpoints under /dsm/agg/temp/website/ that build tree results for a domain. One
 * passes the domainId to TreePageUtil.getDefaultTreeList as the only entry of a navigation tree of
 * AggWebSiteSelectTree nodes. The other fetches the domain instance through DSMFactory's
 * aggregation manager and copies its Java template ids into a list. It hands that list, with one
 * or all AggregationType values, to TreePageUtil.getTreeList to get AggTempPopTree nodes. A
 * JDSException on that path is returned as an ErrorListResultModel with its code and message, so
 * the caller gets a result model either way.
 */
package com.ds.dsm.manager.temp.agg.website;

import com.ds.common.JDSException;
import com.ds.config.ErrorListResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.dsm.manager.temp.agg.tree.AggTempPopTree;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.annotation.DialogAnnotation;
import com.ds.esd.custom.annotation.PopTreeViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.nav.annotation.NavTreeViewAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.aggregation.DomainInst;
import com.ds.esd.util.TreePageUtil;
import com.ds.web.annotation.Aggregation;
import com.ds.web.annotation.AggregationType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(path = "/dsm/agg/temp/website/")
@Aggregation(type = AggregationType.menu)
public class AggWebSiteImport {

    /**
     * The annotations declare a 900 by 620 dialog holding a navigation tree. The method itself
     * only passes the id and the AggWebSiteSelectTree class to getDefaultTreeList.
     */
    @MethodChinaName(cname = "业务模板")
    @RequestMapping(method = RequestMethod.POST, value = "LocalWebSiteNav")
    @NavTreeViewAnnotation
    @DialogAnnotation
    @ModuleAnnotation(width = "900",
            dynLoad = true,
            height = "620",
            caption = "业务模板", imageClass = "spafont spa-icon-c-menubar")
    @ResponseBody
    public TreeListResultModel<List<AggWebSiteSelectTree>> getLocalWebSiteNav(String domainId) {
        // The list always has exactly one element, the domainId, even when domainId is null.
        return TreePageUtil.getDefaultTreeList(Arrays.asList(domainId), AggWebSiteSelectTree.class);
    }

    /**
     * Declares a 300 by 450 popup tree dialog that runs automatically with the whole form. Its
     * result comes from the domain's stored Java template ids.
     */
    @MethodChinaName(cname = "添加JAVA模板")
    @RequestMapping("AddTempFromJaveTemp")
    @PopTreeViewAnnotation
    @ModuleAnnotation(dynLoad = true,
            imageClass = "spafont spa-icon-c-flash",
            caption = "添加JAVA模板")
    @DialogAnnotation(
            width = "300",
            height = "450"
    )
    @APIEventAnnotation(isAllform = true, autoRun = true)
    @ResponseBody
    public TreeListResultModel<List<AggTempPopTree>> addTempFromJaveTemp(String domainId, AggregationType aggregationType) {
        // The raw type lets an ErrorListResultModel be assigned later. The empty initial model is
        // always replaced before the return, by one branch of the try or by the catch.
        TreeListResultModel treeListResultModel = new TreeListResultModel();
        try {
            DomainInst tempBean = DSMFactory.getInstance().getAggregationManager().getDomainInstById(domainId);
            Set<String> javaTempIds = tempBean.getJavaTempIds();
            // The set is copied into a list holding the same ids, in the set's iteration order.
            // That list is the last argument to getTreeList in both branches.
            List<String> ids = new ArrayList<>(javaTempIds);
            // A given type gives a one-element list. Null puts every AggregationType constant into
            // the list, in declaration order.
            if (aggregationType != null) {
                treeListResultModel = TreePageUtil.getTreeList(Arrays.asList(aggregationType), AggTempPopTree.class, ids);
            } else {
                AggregationType[] aggregationTypes = AggregationType.values();
                treeListResultModel = TreePageUtil.getTreeList(Arrays.asList(aggregationTypes), AggTempPopTree.class, ids);
            }
        } catch (JDSException e) {
            // Only the exception's error code and message are kept. No stack trace is printed
            // here.
            ErrorListResultModel errorResult = new ErrorListResultModel();
            errorResult.setErrcode(e.getErrorCode());
            errorResult.setErrdes(e.getMessage());
            treeListResultModel = errorResult;
        }
        return treeListResultModel;
    }

}
