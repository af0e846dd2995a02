/*
 * Answers two POST endpoints that turn the ESD client's project data into TopMenuTree nodes:
 * loadTree wraps a named project version in a single root node, and loadChild walks that version's
 * top packages down to one named package and lists what is under it. Both build a node list and
 * set it as the data of a TreeListResultModel. Any JDSException swaps the whole result for an
 * ErrorListResultModel that carries the exception's code and message, so the caller gets either
 * data or an error. findPackage is the recursive lookup that loadChild depends on.
 */
package com.ds.debug.service;

import com.ds.common.JDSException;
import com.ds.config.ErrorListResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.debug.TopMenuTree;
import com.ds.esd.client.ESDFacrory;
import com.ds.esd.client.ProjectVersion;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.tool.module.EUModule;
import com.ds.esd.tool.module.EUPackage;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Serves the project menu tree (TopMenuTree): loadTree gives the root of one project version,
 * loadChild the child packages and modules of one package node.
 */
@Controller
@RequestMapping(value = "/debug/tree/")
public class TreeService {

    // A null euPackageName keeps every top package under the root.
    @RequestMapping(method = RequestMethod.POST, value = "loadTree")
    @APIEventAnnotation(bindMenu = CustomMenuItem.reload)
    public @ResponseBody
    TreeListResultModel<List<TopMenuTree>> loadTree(String versionName, String euPackageName) {
        TreeListResultModel<List<TopMenuTree>> result = new TreeListResultModel<List<TopMenuTree>>();
        List<TopMenuTree> trees = new ArrayList<TopMenuTree>();
        try {
            // A null version means the name matched nothing. Throwing JDSException here sends that
            // case down the same error path as client failures.
            ProjectVersion version = ESDFacrory.getESDClient().getProjectVersionByName(versionName);
            if (version == null) {
                throw new JDSException("project version " + versionName + " not found");
            }
            // On success the list holds exactly one root node, built from the version and the
            // package filter.
            trees.add(new TopMenuTree(version, euPackageName));
            result.setData(trees);
        } catch (JDSException e) {
            // The error model replaces the result object rather than being added to it, so the
            // caller sees only the error code and description.
            result = new ErrorListResultModel<List<TopMenuTree>>();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    // packageName is the expanded node's tag var; versionName is the tree's own parameter.
    // Child packages come first, then the package's modules.
    @RequestMapping(method = RequestMethod.POST, value = "loadChild")
    @APIEventAnnotation(bindMenu = CustomMenuItem.loadChild)
    public @ResponseBody
    TreeListResultModel<List<TopMenuTree>> loadChild(String versionName, String packageName) {
        TreeListResultModel<List<TopMenuTree>> result = new TreeListResultModel<List<TopMenuTree>>();
        List<TopMenuTree> trees = new ArrayList<TopMenuTree>();
        try {
            // The search starts at the version's top packages and relies on findPackage to step
            // down through dotted names.
            EUPackage euPackage = findPackage(ESDFacrory.getESDClient().getTopPackages(versionName), packageName);
            if (euPackage == null) {
                throw new JDSException("package " + packageName + " not found");
            }
            for (EUPackage child : euPackage.listChildren()) {
                TopMenuTree subTree = new TopMenuTree(child);
                // Each child package node carries its own package name as its parentId tag var.
                // Module nodes below get no such tag.
                subTree.addTagVar("parentId", child.getPackageName());
                trees.add(subTree);
            }
            // This loop runs after the package loop, which is what puts sub-packages ahead of
            // modules in the returned list.
            for (EUModule module : euPackage.listModules()) {
                trees.add(new TopMenuTree(module));
            }
            result.setData(trees);
        } catch (JDSException e) {
            result = new ErrorListResultModel<List<TopMenuTree>>();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    /**
     * Depth-first lookup by dotted name. For "a.b.c" with a top package "a", the method recurses
     * into the children of "a", then into those of "a.b", and there finds an exact match. It
     * returns null for an empty list or when nothing matches.
     */
    private EUPackage findPackage(List<EUPackage> packages, String packageName) {
        for (EUPackage euPackage : packages) {
            if (euPackage.getPackageName().equals(packageName)) {
                return euPackage;
            }
            // Once a prefix matches, the recursive result is returned even if it is null, so later
            // siblings are not tried. The null check lets a null packageName fall through and
            // yield null.
            if (packageName != null && packageName.startsWith(euPackage.getPackageName() + ".")) {
                return findPackage(euPackage.listChildren(), packageName);
            }
        }
        return null;
    }
}
