package com.ds.dsm.repository.entity;

import com.ds.common.JDSException;
import com.ds.common.util.ClassUtility;
import com.ds.config.ErrorListResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.esd.custom.ESDClass;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.repository.RepositoryInst;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Loads the children of an EntityTree root: one node per entity class of the repository. The
 * node ids are the class names, which are also the ids ComponentMenu marks as selected.
 */
@Controller
@RequestMapping(path = "/dsm/repository/entity/tree/")
public class EntityService {

    @RequestMapping(method = RequestMethod.POST, value = "loadChild")
    @APIEventAnnotation(bindMenu = CustomMenuItem.loadChild)
    @ResponseBody
    public TreeListResultModel<List<EntityTree>> loadChild(String repositoryId) {
        TreeListResultModel<List<EntityTree>> result = new TreeListResultModel<List<EntityTree>>();
        List<EntityTree> trees = new ArrayList<EntityTree>();
        try {
            RepositoryInst repositoryInst = DSMFactory.getInstance().getRepositoryManager().getRepositoryInstById(repositoryId);
            if (repositoryInst == null) {
                throw new JDSException("repository " + repositoryId + " not found");
            }
            for (String className : repositoryInst.getEntityNames()) {
                try {
                    trees.add(new EntityTree(new ESDClass(ClassUtility.loadClass(className), repositoryId), repositoryId));
                } catch (ClassNotFoundException e) {
                    // A class that cannot be loaded is left out; the other entities still show.
                    e.printStackTrace();
                }
            }
            result.setData(trees);
        } catch (JDSException e) {
            result = new ErrorListResultModel<List<EntityTree>>();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }
}
