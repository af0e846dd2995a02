package com.ds.dsm.aggregation.config.root;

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
 * Builds AggRootTree, which nothing else builds. The tree is built whole by its root constructor, so
 * one endpoint serves it. Its Save and Close buttons have no handler here.
 */
@Controller
@RequestMapping(path = "/dsm/agg/root/tree/")
public class AggRootService {

    @RequestMapping(method = RequestMethod.POST, value = "loadTree")
    @APIEventAnnotation(bindMenu = CustomMenuItem.reload)
    @ResponseBody
    public TreeListResultModel<List<AggRootTree>> loadTree(String domainId) {
        TreeListResultModel<List<AggRootTree>> result = new TreeListResultModel<List<AggRootTree>>();
        List<AggRootTree> trees = new ArrayList<AggRootTree>();
        trees.add(new AggRootTree(domainId));
        result.setData(trees);
        return result;
    }
}
