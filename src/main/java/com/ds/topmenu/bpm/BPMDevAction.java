/*
 * Two POST handlers under /action/bpm/config/ build menu content for the process-design area.
 * getDBInstList fetches the project's repository instances from the DSMFactory repository manager
 * and turns them into a grid page of RepositoryGridView rows. getTempManager returns a one-node
 * JavaTempNavTree for the repository DSM type, plus a list of ids. Each handler catches
 * JDSException and returns an ErrorListResultModel instead of its normal result. The handlers
 * share no state.
 */
package com.ds.topmenu.bpm;

import com.ds.common.JDSException;
import com.ds.common.util.StringUtility;
import com.ds.config.ErrorListResultModel;
import com.ds.config.ListResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.dsm.admin.temp.JavaTempNavTree;
import com.ds.dsm.manager.repository.RepositoryGridView;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.annotation.DialogAnnotation;
import com.ds.esd.custom.annotation.GridViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.nav.annotation.NavTreeViewAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.enums.DSMType;
import com.ds.esd.dsm.repository.RepositoryInst;
import com.ds.web.annotation.Aggregation;
import com.ds.web.annotation.AggregationType;
import com.ds.web.util.PageUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/action/bpm/config/")
@Aggregation(type = AggregationType.menu)
public class BPMDevAction {

    @RequestMapping(method = RequestMethod.POST, value = "DBInstList")
    @GridViewAnnotation
    @DialogAnnotation()
    @ModuleAnnotation(imageClass = "iconfont iconchucun", caption = "数据库模块")
    @ResponseBody
    public ListResultModel<List<RepositoryGridView>> getDBInstList(String projectName) {
        ListResultModel<List<RepositoryGridView>> result = new ListResultModel<List<RepositoryGridView>>();
        try {
            // projectName goes to the repository manager unchanged, and PageUtil maps the returned
            // RepositoryInst list onto RepositoryGridView, so the grid's rows come straight from
            // this lookup.
            List<RepositoryInst> tempBeans = DSMFactory.getInstance().getRepositoryManager().getRepositoryInstList(projectName);
            result = PageUtil.getDefaultPageList(tempBeans, RepositoryGridView.class);
        } catch (JDSException e) {
            e.printStackTrace();
            // The error model takes the place of the grid result and carries both the exception's
            // error code and its message back to the client.
            result = new ErrorListResultModel<List<RepositoryGridView>>();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }


    @MethodChinaName(cname = "模板维护")
    @RequestMapping(method = RequestMethod.POST, value = "CodeTemps")
    @APIEventAnnotation(autoRun = true)
    @NavTreeViewAnnotation
    @CustomAnnotation(index = 2)
    @DialogAnnotation
    @ModuleAnnotation(imageClass = "spafont spa-icon-settingprj", dynLoad = true, caption = "代码模板")
    @ResponseBody
    public TreeListResultModel<List<JavaTempNavTree>> getTempManager(String id) {
        TreeListResultModel<List<JavaTempNavTree>> resultModel = new TreeListResultModel<List<JavaTempNavTree>>();
        try {
            // The tree data is always a one-element list holding this root node; only the ids
            // differ between the two branches below.
            JavaTempNavTree viewItem = new JavaTempNavTree(DSMType.repository);
            List<JavaTempNavTree> items = new ArrayList<JavaTempNavTree>();
            items.add(viewItem);
            // A non-empty id is split on semicolons, so "a;b;c" becomes the ids [a, b, c]. An
            // empty or null id falls through to the default below.
            if (id != null && !id.equals("")) {
                String[] idArr = StringUtility.split(id, ";");
                resultModel.setIds(Arrays.asList(idArr));
            } else {
                // With no id given, the single id is that of the item getFristClassItem returns
                // for the root node.
                resultModel.setIds(Arrays.asList(viewItem.getFristClassItem(viewItem).getId()));
            }
            resultModel.setData(items);
        } catch (JDSException e) {
            // Unlike getDBInstList, this error model sets only the message and no error code.
            resultModel = new ErrorListResultModel<List<JavaTempNavTree>>();
            ((ErrorListResultModel) resultModel).setErrdes(e.getMessage());
        }
        return resultModel;

    }
}
