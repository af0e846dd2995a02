package com.ds.dsm.aggregation.config.api;

import com.ds.config.TreeListResultModel;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.enums.CustomMenuItem;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Builds AggAPITree, which nothing else builds. The tree is built whole by its root constructor, so
 * one endpoint serves it. Its Save and Close buttons have no handler here.
 */
@Controller
@RequestMapping(path = "/dsm/agg/api/tree/")
public class AggAPIService {

    @RequestMapping(method = RequestMethod.POST, value = "loadTree")
    @APIEventAnnotation(bindMenu = CustomMenuItem.reload)
    @ResponseBody
    public TreeListResultModel<List<AggAPITree>> loadTree(String domainId) {
        TreeListResultModel<List<AggAPITree>> result = new TreeListResultModel<List<AggAPITree>>();
        List<AggAPITree> trees = new ArrayList<AggAPITree>();
        trees.add(new AggAPITree(domainId));
        result.setData(trees);
        return result;
    }
}
