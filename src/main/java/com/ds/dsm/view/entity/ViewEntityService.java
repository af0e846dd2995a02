package com.ds.dsm.view.entity;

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
 * Builds ViewEntityTree, the entity picker of a view instance, which nothing else builds. The tree
 * is built whole by its root constructor, so one endpoint serves it. Its Save and Close buttons have
 * no handler here.
 */
@Controller
@RequestMapping(path = "/dsm/view/entity/tree/")
public class ViewEntityService {

    @RequestMapping(method = RequestMethod.POST, value = "loadTree")
    @APIEventAnnotation(bindMenu = CustomMenuItem.reload)
    @ResponseBody
    public TreeListResultModel<List<ViewEntityTree>> loadTree(String viewInstId) {
        TreeListResultModel<List<ViewEntityTree>> result = new TreeListResultModel<List<ViewEntityTree>>();
        List<ViewEntityTree> trees = new ArrayList<ViewEntityTree>();
        trees.add(new ViewEntityTree(viewInstId));
        result.setData(trees);
        return result;
    }
}
