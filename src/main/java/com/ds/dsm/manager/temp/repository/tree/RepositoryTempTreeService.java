/*
 * One POST endpoint resolves the repository by id and fetches the templates of the requested
 * RepositoryType from the temp manager. TreePageUtil.getTreeList then turns them into
 * RepositoryTempPopTree nodes, receiving the repository's current javaTempIds as well. A missing
 * repository, or any JDSException from the lookups, ends in an error model instead of a tree.
 */
package com.ds.dsm.manager.temp.repository.tree;

import com.ds.common.JDSException;
import com.ds.config.ErrorListResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.enums.RepositoryType;
import com.ds.esd.dsm.repository.RepositoryInst;
import com.ds.esd.util.TreePageUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Loads the children of a repository-type node of RepositoryTempPopTree: one leaf per Java template
 * of that type. The repository's javaTempIds are the tree's ids, so its templates come checked.
 */
@Controller
@RequestMapping(path = "/dsm/repository/temp/pop/")
public class RepositoryTempTreeService {

    @RequestMapping(method = RequestMethod.POST, value = "loadChild")
    @APIEventAnnotation(bindMenu = CustomMenuItem.loadChild)
    @ResponseBody
    public TreeListResultModel<List<RepositoryTempPopTree>> loadChild(String repositoryInstId, RepositoryType repositoryType) {
        TreeListResultModel<List<RepositoryTempPopTree>> result = new TreeListResultModel<List<RepositoryTempPopTree>>();
        try {
            // Looked up first, because its javaTempIds are needed before any leaf is built.
            RepositoryInst repositoryInst = DSMFactory.getInstance().getRepositoryManager().getRepositoryInstById(repositoryInstId);
            if (repositoryInst == null) {
                // A null lookup becomes a JDSException so it takes the same error path as manager
                // failures; for example, id r9 gives "repository r9 not found".
                throw new JDSException("repository " + repositoryInstId + " not found");
            }
            // The ids are copied into a new ArrayList, so the repository's own collection is not
            // the object handed to the tree builder.
            result = TreePageUtil.getTreeList(DSMFactory.getInstance().getTempManager().getRepositoryTypeTemps(repositoryType),
                    RepositoryTempPopTree.class, new ArrayList<String>(repositoryInst.getJavaTempIds()));
        } catch (JDSException e) {
            result = new ErrorListResultModel<List<RepositoryTempPopTree>>();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }
}
