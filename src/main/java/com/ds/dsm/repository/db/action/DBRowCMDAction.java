/*
 * Exposes POST endpoints under /dsm/repository/action/row/ that build or delete repository
 * instances picked from a tree-grid row. buildRepository resolves each id through DSMFactory's
 * repository manager and builds it with the ESDChrome driver read from the current action context.
 * It then calls reload, which runs ESDFacrory's dynamic reload and logs progress to that same
 * driver. delRepository passes one id to the repository manager for deletion. Exceptions each
 * handler catches are turned into ErrorResultModel responses instead of propagating.
 */
package com.ds.dsm.repository.db.action;

import com.ds.common.JDSException;
import com.ds.common.util.StringUtility;
import com.ds.config.ErrorResultModel;
import com.ds.config.ResultModel;
import com.ds.context.JDSActionContext;
import com.ds.editor.cmd.ESDChrome;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.client.ESDFacrory;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.api.enums.RequestPathEnum;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.repository.RepositoryInst;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(path = "/dsm/repository/action/row/")
public class DBRowCMDAction {

    @MethodChinaName(cname = "编译")
    @RequestMapping(method = {RequestMethod.POST}, value = "buildRepository")
    @CustomAnnotation(imageClass = "xuicon spafont spa-icon-debug1")
    @APIEventAnnotation(callback = CustomCallBack.Reload, customRequestData = RequestPathEnum.treegridrow)
    @ResponseBody
    public ResultModel<Boolean> buildRepository(String repositoryId) {
        ResultModel<Boolean> result = new ResultModel();
        try {
            if (repositoryId != null) {
                String[] dsmIds = StringUtility.split(repositoryId, ";");
                // If any build throws, the loop stops at that id and the catch below handles it.
                // Instances built before it are not rolled back, and no reload runs.
                for (String id : dsmIds) {
                    RepositoryInst dsmInst = DSMFactory.getInstance().getRepositoryManager().getRepositoryInstById(id);
                    DSMFactory.getInstance().getRepositoryManager().buildRepository(dsmInst, this.getCurrChromeDriver());
                }
                this.getCurrChromeDriver().printLog("重新装载服务...", true);
                // The reload's result replaces the one created above. So when the builds succeed,
                // a reload failure still reaches the caller as an ErrorResultModel with its code
                // and message.
                result = this.reload();
                this.getCurrChromeDriver().printLog("编译完成！", true);
            }
        } catch (Exception e) {
            // A failure while building comes back as an ErrorResultModel carrying its message, with
            // no error code.
            e.printStackTrace();
            result = new ErrorResultModel();
            ((ErrorResultModel<Boolean>) result).setErrdes(e.getMessage());
        }
        return result;
    }

    @MethodChinaName(cname = "刪除资源库")
    @RequestMapping(method = {RequestMethod.POST}, value = "delRepository")
    @CustomAnnotation(imageClass = "spafont spa-icon-delete", index = 0)
    @APIEventAnnotation(callback = CustomCallBack.Reload, customRequestData = RequestPathEnum.treegridrow)
    @ResponseBody
    public ResultModel<Boolean> delRepository(String repositoryId) {
        ResultModel<Boolean> result = new ResultModel();
        try {
            if (repositoryId == null) {
                throw new JDSException("tempId is bull");
            }
            DSMFactory.getInstance().getRepositoryManager().deleteRepositoryInst(repositoryId,true);
        } catch (JDSException e) {
            e.printStackTrace();
            result = new ErrorResultModel();
            ((ErrorResultModel<Boolean>) result).setErrcode(e.getErrorCode());
            ((ErrorResultModel<Boolean>) result).setErrdes(e.getMessage());
        }
        return result;
    }

    void rebuildCustomModule(String projectId, String packageName, String esdPackageName) {
        try {
            Map map = new HashMap();
            map.put("projectId", projectId);
            ESDChrome chrome = this.getCurrChromeDriver();
            ESDFacrory.getESDClient().buildCustomModule(projectId, packageName, esdPackageName, map, chrome);
        } catch (JDSException e) {
            e.printStackTrace();
        }
    }


    /**
     * Logs a progress line to the driver before reloading. A JDSException from the reload is
     * printed and returned as an ErrorResultModel; otherwise an empty result is returned.
     */
    ResultModel<Boolean> reload() {
        ResultModel<Boolean> result = new ResultModel();
        ESDChrome chrome = this.getCurrChromeDriver();
        chrome.printLog("正在装载编译，请稍后！", true);
        try {
            ESDFacrory.getInstance().dyReload(null);
        } catch (JDSException e) {
            e.printStackTrace();
            result = new ErrorResultModel();
            ((ErrorResultModel<Boolean>) result).setErrcode(e.getErrorCode());
            ((ErrorResultModel<Boolean>) result).setErrdes(e.getMessage());
        }
        return result;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ESDChrome getCurrChromeDriver() {
        // The driver is read from the current action context under "$currChromeDriver". Of the
        // endpoints here only buildRepository logs through it (directly and via reload), so it needs
        // a request that has it set.
        ESDChrome chrome = (ESDChrome) JDSActionContext.getActionContext().Par("$currChromeDriver", ESDChrome.class);
        return chrome;
    }
}
