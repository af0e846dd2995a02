/*
 * Binds JavaTempSelectService to repository instances. The endpoint passes the repository id and
 * the joined template ids to the inherited saveJavaTemps, and getOwner resolves the instance
 * through the repository manager. setJavaTempIds then sets the ids and passes the instance to
 * updateRepositoryInst.
 */
package com.ds.dsm.manager.temp.repository.tree;

import com.ds.common.JDSException;
import com.ds.config.ResultModel;
import com.ds.dsm.manager.temp.JavaTempSelectService;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.repository.RepositoryInst;

import java.util.Set;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Save of RepositoryTempPopTree: the checked templates become the repository's javaTempIds.
 */
@Controller
@RequestMapping(path = "/dsm/repository/temp/select/")
public class RepositoryTempSelectService extends JavaTempSelectService<RepositoryInst> {

    @MethodChinaName(cname = "保存JAVA模板")
    @RequestMapping(method = RequestMethod.POST, value = "saveJavaTemps")
    @APIEventAnnotation(isAllform = true, callback = {CustomCallBack.ReloadParent, CustomCallBack.Close}, bindMenu = CustomMenuItem.save)
    @ResponseBody
    public ResultModel<Boolean> saveJavaTemps(String repositoryInstId, String javaTempId) {
        // The ids come as one string, for example "t1;t2;t1"; the base class splits it on ";" into
        // a LinkedHashSet, giving t1 then t2 with the duplicate dropped.
        return saveJavaTemps("repository", repositoryInstId, javaTempId);
    }

    @Override
    protected RepositoryInst getOwner(String repositoryInstId) throws JDSException {
        return DSMFactory.getInstance().getRepositoryManager().getRepositoryInstById(repositoryInstId);
    }

    @Override
    protected void setJavaTempIds(RepositoryInst repositoryInst, Set<String> javaTempIds) {
        // Set before the update call, so the instance handed to the manager already holds the new
        // ids.
        repositoryInst.setJavaTempIds(javaTempIds);
        DSMFactory.getInstance().getRepositoryManager().updateRepositoryInst(repositoryInst, true);
    }
}
