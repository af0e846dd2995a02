package com.ds.dsm.view.nav.service;

import com.ds.config.TreeListResultModel;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.topmenu.bpm.tree.ListenerTypeTree;
import org.springframework.web.bind.annotation.RequestMapping;

import java.util.List;

// Test input: a method whose tree class, ListenerTypeTree, is a @NavFoldingTreeAnnotation class.
public class FoldingTreeSource {

    @RequestMapping("ListenerTypes")
    @ModuleAnnotation(caption = "流程监听器")
    public TreeListResultModel<List<ListenerTypeTree>> getListenerTypes() {
        return null;
    }
}
