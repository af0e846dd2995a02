package com.ds.dsm.manager.temp;

import com.ds.common.JDSException;
import com.ds.common.util.StringUtility;
import com.ds.config.ErrorResultModel;
import com.ds.config.ResultModel;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Save of the Java template pickers: the checked leaves' ids, joined by ";", become the owner's
 * javaTempIds (a repository, domain or view instance). An unknown owner answers an error model.
 */
public abstract class JavaTempSelectService<T> {

    /** The owner with this id, or null. */
    protected abstract T getOwner(String ownerId) throws JDSException;

    protected abstract void setJavaTempIds(T owner, Set<String> javaTempIds);

    protected ResultModel<Boolean> saveJavaTemps(String ownerKind, String ownerId, String javaTempId) {
        ResultModel<Boolean> result = new ResultModel<Boolean>();
        try {
            T owner = getOwner(ownerId);
            if (owner == null) {
                throw new JDSException(ownerKind + " " + ownerId + " not found");
            }
            setJavaTempIds(owner, new LinkedHashSet<String>(Arrays.asList(StringUtility.split(javaTempId, ";"))));
            result.setData(true);
        } catch (JDSException e) {
            ErrorResultModel<Boolean> errorResult = new ErrorResultModel<Boolean>();
            errorResult.setErrcode(e.getErrorCode());
            errorResult.setErrdes(e.getMessage());
            result = errorResult;
        }
        return result;
    }
}
