/*
 * One POST handler returns a pop-up tree for binding entities from a single repository. It looks
 * up the repository instance by id through the DSMFactory repository manager. The tree data is a
 * single EntityTree built from the same repositoryId. The ids returned are all of the repository's
 * entity names. A JDSException becomes an ErrorListResultModel carrying its code and message.
 */
package com.ds.topmenu.component;

import com.ds.common.JDSException;
import com.ds.config.ErrorListResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.dsm.repository.entity.EntityTree;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.annotation.DialogAnnotation;
import com.ds.esd.custom.annotation.PopTreeViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.repository.RepositoryInst;
import com.ds.esd.tool.ui.enums.Dock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@MethodChinaName(cname = "工具")
@RequestMapping(value = "/action/tool/component/")
public class ComponentMenu {

    @RequestMapping(value = "RepositoryTree", method = RequestMethod.POST)
    @PopTreeViewAnnotation
    @DialogAnnotation
    @ModuleAnnotation(width = "400", caption = "绑定实体", dynLoad = true, dock = Dock.fill, imageClass = "fa fa-calendar-plus-o")
    @APIEventAnnotation(isAllform = true, autoRun = true)
    @ResponseBody
    public TreeListResultModel<List<EntityTree>> getESDTreeView(String repositoryId) {
        TreeListResultModel<List<EntityTree>> resultModel = new TreeListResultModel<List<EntityTree>>();
        try {
            // The instance found here is used only to read entity names. The tree node itself is
            // built from the raw repositoryId, not from this object.
            RepositoryInst bean = DSMFactory.getInstance().getRepositoryManager().getRepositoryInstById(repositoryId);
            List<EntityTree> treeViews = new ArrayList<>();
            // The tree data is always a one-element list, whatever the repository holds.
            treeViews.add(new EntityTree(repositoryId));
            resultModel.setData(treeViews);
            // Every entity name of the repository goes into ids. The set is copied to an array
            // first, so the list order is whatever order getEntityNames iterates in.
            resultModel.setIds(Arrays.asList(bean.getEntityNames().toArray(new String[0])));
        } catch (JDSException e) {
            // Both the error code and the message from the JDSException are copied into the
            // replacement model.
            resultModel = new ErrorListResultModel<List<EntityTree>>();
            ((ErrorListResultModel) resultModel).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) resultModel).setErrdes(e.getMessage());
        }
        return resultModel;
    }

}
