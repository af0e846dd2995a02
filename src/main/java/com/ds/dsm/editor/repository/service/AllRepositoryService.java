/*
 * A Spring controller exposes one POST endpoint under /java/repository/. It lists every repository
 * instance of a project version and shapes them into JavaRepositoryTree nodes with
 * TreePageUtil.getTreeList, for a tree that is loaded on demand through the loadChild menu
 * binding.
 */
package com.ds.dsm.editor.repository.service;

import com.ds.common.JDSException;
import com.ds.config.ErrorListResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.dsm.editor.repository.JavaRepositoryTree;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.repository.RepositoryInst;
import com.ds.esd.util.TreePageUtil;

import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(path = "/java/repository/")
public class AllRepositoryService {

    /**
     * The parentId argument plays no part in the lookup, so each call returns the full list for
     * the given projectVersionName.
     */
    @RequestMapping(method = RequestMethod.POST, value = "AllRepository")
    @ModuleAnnotation(dynLoad = true, caption = "资源域", imageClass = "bpmfont bpmgongzuoliuxitongpeizhi", index = 0)
    @APIEventAnnotation(bindMenu = CustomMenuItem.loadChild)
    @ResponseBody
    public TreeListResultModel<List<JavaRepositoryTree>> getAllRepository(String projectVersionName, String parentId) {
        TreeListResultModel<List<JavaRepositoryTree>> result = new TreeListResultModel<List<JavaRepositoryTree>>();
        try {
            // The repository manager takes only the project version name. If the lookup throws, no
            // tree is built.
            List<RepositoryInst> repositoryInstList = DSMFactory.getInstance().getRepositoryManager().getRepositoryInstList(projectVersionName);
            result = TreePageUtil.getTreeList(repositoryInstList, JavaRepositoryTree.class);
        } catch (JDSException e) {
            // A JDSException is printed and comes back as an ErrorListResultModel carrying its code
            // and message.
            e.printStackTrace();
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }
}
