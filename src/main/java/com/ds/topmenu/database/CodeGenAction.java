/*
 * Menu entries under /action/database/codegen/ for code generation, ordered by CustomAnnotation
 * indexes 0, 1 and 2. Index 0 lists the project's repository instances as a RepositoryGridView
 * grid page. Index 1 is a split marker that returns an empty result. Index 2 returns a one-node
 * JavaTempNavTree for the repository DSM type, together with selected ids. The handlers share no
 * state. DataBaseAction exposes this controller as a submenu.
 */
package com.ds.topmenu.database;

import com.ds.common.JDSException;
import com.ds.common.util.StringUtility;
import com.ds.config.ErrorListResultModel;
import com.ds.config.ListResultModel;
import com.ds.config.ResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.dsm.admin.temp.JavaTempNavTree;
import com.ds.dsm.manager.repository.RepositoryGridView;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.annotation.GridViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.nav.annotation.NavTreeViewAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.enums.DSMType;
import com.ds.esd.dsm.repository.RepositoryInst;
import com.ds.web.annotation.Aggregation;
import com.ds.web.annotation.AggregationType;
import com.ds.web.annotation.Split;
import com.ds.web.util.PageUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/action/database/codegen/")
@Aggregation(type = AggregationType.menu)
public class CodeGenAction {

    /**
     * Mapped to the same relative path and built the same way as BPMDevAction.getDBInstList, but
     * reached through this controller's own /action/database/codegen/ prefix.
     */
    @RequestMapping(method = RequestMethod.POST, value = "DBInstList")
    @GridViewAnnotation
    @CustomAnnotation(index = 0)
    @ModuleAnnotation(imageClass = "iconfont iconchucun", caption = "代码模板")
    @ResponseBody
    public ListResultModel<List<RepositoryGridView>> getDBInstList(String projectName) {
        ListResultModel<List<RepositoryGridView>> result = new ListResultModel<List<RepositoryGridView>>();
        try {
            List<RepositoryInst> tempBeans = DSMFactory.getInstance().getRepositoryManager().getRepositoryInstList(projectName);
            // PageUtil receives the repository list and the row class and builds the grid page
            // returned on success.
            result = PageUtil.getDefaultPageList(tempBeans, RepositoryGridView.class);
        } catch (JDSException e) {
            e.printStackTrace();
            // On JDSException the grid result is replaced by an error model holding the
            // exception's code and message.
            result = new ErrorListResultModel<List<RepositoryGridView>>();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    /**
     * 分割
     */
    @RequestMapping("split")
    @Split
    @ResponseBody
    @CustomAnnotation(index = 1)
    public ResultModel<Boolean> split() {

        // Nothing is filled in, so the response is an empty ResultModel. The entry's role comes
        // from @Split at index 1, between the grid at 0 and the template tree at 2.
        ResultModel<Boolean> resultModel = new ResultModel<Boolean>();

        return resultModel;

    }


    @RequestMapping(method = RequestMethod.POST, value = "CodeTemps")
    @APIEventAnnotation(autoRun = true)
    @NavTreeViewAnnotation
    @CustomAnnotation(index = 2)
    @ModuleAnnotation(imageClass = "spafont spa-icon-settingprj", dynLoad = true, caption = "模板管理")
    @ResponseBody
    public TreeListResultModel<List<JavaTempNavTree>> getTempManager(String id) {
        TreeListResultModel<List<JavaTempNavTree>> resultModel = new TreeListResultModel<List<JavaTempNavTree>>();
        try {
            // The data is always a single root node for DSMType.repository. The id argument only
            // chooses which ids go back to the client.
            JavaTempNavTree viewItem = new JavaTempNavTree(DSMType.repository);
            List<JavaTempNavTree> items = new ArrayList<JavaTempNavTree>();
            items.add(viewItem);
            // For id "x;y" the ids become [x, y]. A null or empty id uses the first class item's
            // id under the root instead.
            if (id != null && !id.equals("")) {
                String[] idArr = StringUtility.split(id, ";");
                resultModel.setIds(Arrays.asList(idArr));
            } else {
                resultModel.setIds(Arrays.asList(viewItem.getFristClassItem(viewItem).getId()));
            }
            resultModel.setData(items);
        } catch (JDSException e) {
            // This error path sets only the message and no error code.
            resultModel = new ErrorListResultModel<List<JavaTempNavTree>>();
            ((ErrorListResultModel) resultModel).setErrdes(e.getMessage());
        }
        return resultModel;

    }

}
