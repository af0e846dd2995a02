/*
 * Binds the shared save flow of JavaTempSelectService to domains. The endpoint passes the domain
 * id and the joined template ids to the inherited saveJavaTemps. That method resolves the owner
 * through getOwner and, if one is found, hands the split ids to setJavaTempIds.
 */
package com.ds.dsm.manager.temp.agg.tree;

import com.ds.common.JDSException;
import com.ds.config.ResultModel;
import com.ds.dsm.manager.temp.JavaTempSelectService;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.aggregation.DomainInst;

import java.util.Set;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Save of AggTempPopTree: the checked templates become the domain's javaTempIds.
 */
@Controller
@RequestMapping(path = "/dsm/agg/temp/select/")
public class AggTempSelectService extends JavaTempSelectService<DomainInst> {

    @MethodChinaName(cname = "保存JAVA模板")
    @RequestMapping(method = RequestMethod.POST, value = "saveJavaTemps")
    @APIEventAnnotation(isAllform = true, callback = {CustomCallBack.ReloadParent, CustomCallBack.Close}, bindMenu = CustomMenuItem.save)
    @ResponseBody
    public ResultModel<Boolean> saveJavaTemps(String domainId, String javaTempId) {
        // "domain" only labels the not-found message; for example, id d1 gives "domain d1 not
        // found".
        return saveJavaTemps("domain", domainId, javaTempId);
    }

    @Override
    protected DomainInst getOwner(String domainId) throws JDSException {
        // A null result for an unknown id makes the base class answer with an error model.
        return DSMFactory.getInstance().getAggregationManager().getDomainInstById(domainId);
    }

    @Override
    protected void setJavaTempIds(DomainInst domainInst, Set<String> javaTempIds) {
        // Sets the ids directly on the DomainInst that getOwner returned.
        domainInst.setJavaTempIds(javaTempIds);
    }
}
