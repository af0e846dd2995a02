/*
 * Two POST endpoints build lists of RepositoryTempNavTree nodes for one repository id. loadTree
 * wraps a single node built from the id, and loadChild builds one node for each RepositoryType
 * constant, in declaration order. Both fill a local list and set it as the result data only once
 * every node is built. On a JDSException, both replace the whole result with an error model
 * holding the exception's code and message.
 */
package com.ds.dsm.manager.repository;

import com.ds.common.JDSException;
import com.ds.config.ErrorListResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.dsm.enums.RepositoryType;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Serves RepositoryTempNavTree: loadTree returns its root, and loadChild expands the root into one
 * node per repository type. The type nodes are served by RepositoryJavaTempService.
 */
@Controller
@RequestMapping(path = "/dsm/repository/temp/tree/")
public class RepositoryTreeService {

    /**
     * Bound to the reload menu, so reloading rebuilds the single root node.
     */
    @RequestMapping(method = RequestMethod.POST, value = "loadTree")
    @APIEventAnnotation(bindMenu = CustomMenuItem.reload)
    @ResponseBody
    public TreeListResultModel<List<RepositoryTempNavTree>> loadTree(String repositoryInstId) {
        TreeListResultModel<List<RepositoryTempNavTree>> result = new TreeListResultModel<List<RepositoryTempNavTree>>();
        List<RepositoryTempNavTree> trees = new ArrayList<RepositoryTempNavTree>();
        try {
            // The node constructor may throw JDSException, in which case no data is set.
            trees.add(new RepositoryTempNavTree(repositoryInstId));
            result.setData(trees);
        } catch (JDSException e) {
            // The error model replaces the normal one, so the answer carries either nodes or an
            // error code and message.
            result = new ErrorListResultModel<List<RepositoryTempNavTree>>();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    @RequestMapping(method = RequestMethod.POST, value = "loadChild")
    @APIEventAnnotation(bindMenu = CustomMenuItem.loadChild)
    @ResponseBody
    public TreeListResultModel<List<RepositoryTempNavTree>> loadChild(String repositoryInstId) {
        TreeListResultModel<List<RepositoryTempNavTree>> result = new TreeListResultModel<List<RepositoryTempNavTree>>();
        List<RepositoryTempNavTree> trees = new ArrayList<RepositoryTempNavTree>();
        try {
            // Driven by RepositoryType.values(), so a new constant adds a child node with no
            // change here; for example, three constants give three nodes.
            for (RepositoryType repositoryType : RepositoryType.values()) {
                trees.add(new RepositoryTempNavTree(repositoryType, repositoryInstId));
            }
            result.setData(trees);
        } catch (JDSException e) {
            result = new ErrorListResultModel<List<RepositoryTempNavTree>>();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }
}
