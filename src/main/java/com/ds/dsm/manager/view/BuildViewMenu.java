/*
 * Compiles one or more view instances on a POST request. It splits a semicolon-separated id list
 * and builds each view through the DSM view manager, logging to the ESDChrome object held in the
 * current action context. After all builds it triggers one dynamic reload and prints a completion
 * message. An exception turns the result into an ErrorResultModel carrying its message instead of
 * propagating.
 */
package com.ds.dsm.manager.view;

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
import com.ds.esd.dsm.view.ViewInst;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(path = {"/dsm/manager/view/action/"})
public class BuildViewMenu {


    @MethodChinaName(cname = "编译")
    @RequestMapping(value={"dsmBuildView"},method = {RequestMethod.POST})
    @CustomAnnotation(imageClass = "xuicon spafont spa-icon-debug1")
    @APIEventAnnotation(callback = CustomCallBack.Reload,customRequestData = RequestPathEnum.treegridrow)
    @ResponseBody
    public  ResultModel<Boolean> dsmBuildView(String viewInstId) {
        ResultModel<Boolean> result = new ResultModel<>();
        try {
            if (viewInstId != null) {
                // Ids arrive joined by ';', so "a;b" builds a and then b; a null id string skips
                // building, reload and logging, and the empty success result is returned.
                String[] dsmIds = StringUtility.split(viewInstId, ";");
                for (String id : dsmIds) {
                    ViewInst viewInst = DSMFactory.getInstance().getViewManager().getViewInstById(id);
                    // The chrome object is looked up again from the action context on every
                    // iteration and passed along with the flag true.
                    DSMFactory.getInstance().getViewManager().buildView(viewInst,getCurrChromeDriver(),true);
                }
                // The reload runs once after the loop, so an exception while building any view
                // also skips the later views, this reload and the final log.
                ESDFacrory.getInstance().dyReload(null);
                getCurrChromeDriver().printLog("编译完成！",true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new ErrorResultModel();
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    // Casts the "$currChromeDriver" parameter of the current action context to ESDChrome; both the
    // build calls and the final log use this lookup.
    public ESDChrome getCurrChromeDriver() {
        ESDChrome chrome = (ESDChrome) JDSActionContext.getActionContext().Par("$currChromeDriver", ESDChrome.class);
        return chrome;
    }
}
