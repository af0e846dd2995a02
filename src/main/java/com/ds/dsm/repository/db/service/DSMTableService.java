package com.ds.dsm.repository.db.service;

import com.ds.config.TreeListResultModel;
import com.ds.dsm.manager.repository.SelectTableTopTree;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.enums.CustomMenuItem;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Builds SelectTableTopTree, the table picker of a repository, which nothing else builds. The root
 * constructor loads every database and table at once, so one endpoint serves it. Its Save and Close
 * buttons have no handler here.
 */
@Controller
@RequestMapping(path = "/dsm/repository/table/tree/")
public class DSMTableService {

    @RequestMapping(method = RequestMethod.POST, value = "loadTree")
    @APIEventAnnotation(bindMenu = CustomMenuItem.reload)
    @ResponseBody
    public TreeListResultModel<List<SelectTableTopTree>> loadTree(String repositoryId) {
        TreeListResultModel<List<SelectTableTopTree>> result = new TreeListResultModel<List<SelectTableTopTree>>();
        List<SelectTableTopTree> trees = new ArrayList<SelectTableTopTree>();
        trees.add(new SelectTableTopTree(repositoryId));
        result.setData(trees);
        return result;
    }
}
