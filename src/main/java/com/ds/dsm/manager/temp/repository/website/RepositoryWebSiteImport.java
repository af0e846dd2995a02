/*
 * Repository version of AggWebSiteImport, mapped under the same base path as
 * AllRepositoryWebSiteService. One endpoint opens a dialog whose navigation tree starts from the
 * given repository instance id as a RepositoryWebSiteSelectTree entry. The other opens a popup
 * tree of the repository's Java templates. That second endpoint looks up the RepositoryInst
 * through DSMFactory's repository manager, turns a missing instance into a JDSException, and
 * passes its template ids to TreePageUtil.getTreeList. It also passes one or all RepositoryType
 * values and the RepositoryTempPopTree class. Failures reach the caller as an ErrorListResultModel
 * holding the error code and message.
 */
package com.ds.dsm.manager.temp.repository.website;

import com.ds.common.JDSException;
import com.ds.config.ErrorListResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.dsm.manager.temp.repository.tree.RepositoryTempPopTree;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.annotation.DialogAnnotation;
import com.ds.esd.custom.annotation.PopTreeViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.nav.annotation.NavTreeViewAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.enums.RepositoryType;
import com.ds.esd.dsm.repository.RepositoryInst;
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
@RequestMapping(path = "/dsm/repository/temp/website/")
@Aggregation(type = AggregationType.menu)
public class RepositoryWebSiteImport {

    /**
     * The id is the only input. RepositoryWebSiteSelectTree has a one-String constructor that
     * builds the root with id DSMTempRoot.
     */
    @MethodChinaName(cname = "业务模板")
    @RequestMapping(method = RequestMethod.POST, value = "RepositoryLocalWebSiteNav")
    @NavTreeViewAnnotation
    @DialogAnnotation
    @ModuleAnnotation(width = "900",
            dynLoad = true,
            height = "620",
            caption = "业务模板", imageClass = "spafont spa-icon-c-menubar")
    @ResponseBody
    public TreeListResultModel<List<RepositoryWebSiteSelectTree>> getLocalWebSiteNav(String repositoryInstId) {
        // The list always has exactly one element, the repositoryInstId, even when it is null.
        return TreePageUtil.getDefaultTreeList(Arrays.asList(repositoryInstId), RepositoryWebSiteSelectTree.class);
    }

    /**
     * Uses the same mapping value as AggWebSiteImport, but under a different base path, so the two
     * endpoints have distinct URLs.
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
    public TreeListResultModel<List<RepositoryTempPopTree>> addTempFromJaveTemp(String repositoryInstId, RepositoryType repositoryType) {
        // The raw type accepts the ErrorListResultModel from the catch. The empty initial model is
        // always replaced before the return.
        TreeListResultModel treeListResultModel = new TreeListResultModel();
        try {
            // Only JDSException becomes an error result, an unknown repositoryInstId included. Any
            // other exception thrown here propagates to the caller.
            RepositoryInst tempBean = DSMFactory.getInstance().getRepositoryManager().getRepositoryInstById(repositoryInstId);
            // Sends a missing repository down the same error path as a lookup failure. For
            // example, the unknown id x yields errdes "repository x not found".
            if (tempBean == null) {
                throw new JDSException("repository " + repositoryInstId + " not found");
            }
            Set<String> javaTempIds = tempBean.getJavaTempIds();
            // Each template id of the repository appears once in the list, in the set's iteration
            // order.
            List<String> ids = new ArrayList<>(javaTempIds);
            // A given type gives one entry. Null passes every RepositoryType constant, in
            // declaration order.
            if (repositoryType != null) {
                treeListResultModel = TreePageUtil.getTreeList(Arrays.asList(repositoryType), RepositoryTempPopTree.class, ids);
            } else {
                RepositoryType[] repositoryTypes = RepositoryType.values();
                treeListResultModel = TreePageUtil.getTreeList(Arrays.asList(repositoryTypes), RepositoryTempPopTree.class, ids);
            }
        } catch (JDSException e) {
            // Copies only the error code and message. No stack trace is printed.
            ErrorListResultModel errorResult = new ErrorListResultModel();
            errorResult.setErrcode(e.getErrorCode());
            errorResult.setErrdes(e.getMessage());
            treeListResultModel = errorResult;
        }
        return treeListResultModel;
    }

}
