/*
 * A Spring controller under /dsm/manager/repository/ handles the repository instance lifecycle
 * behind the forms and dialogs. updateRepository works as an upsert from a RepositoryFormView: it
 * looks up the id, creates the instance if it is absent, copies the form fields and persists.
 * delTemp deletes by id. createDSMDBInst creates a new instance and returns it as a
 * RepositoryCreateView for a dialog. getTempNav opens the RepositoryNav dialog. Update and delete
 * catch every Exception and report only its message, while create catches JDSException and also
 * reports the error code.
 */
package com.ds.dsm.manager.repository;

import com.ds.common.JDSException;
import com.ds.config.ErrorResultModel;
import com.ds.config.ResultModel;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.annotation.DialogAnnotation;
import com.ds.esd.custom.annotation.FormViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.nav.annotation.NavGroupViewAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.repository.RepositoryInst;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(path = "/dsm/manager/repository/")
@MethodChinaName(cname = "资源库模型", imageClass = "spafont spa-icon-c-grid")
public class RepositoryService {

    @MethodChinaName(cname = "更新领域信息")
    @RequestMapping(method = RequestMethod.POST, value = "updateRepository")
    @APIEventAnnotation(callback = {CustomCallBack.ReloadParent, CustomCallBack.Close}, bindMenu = CustomMenuItem.save)
    @ResponseBody
    public ResultModel<Boolean> updateRepository(@RequestBody RepositoryFormView tempInfo) {
        ResultModel<Boolean> result = new ResultModel<Boolean>();
        try {
            // A null here is what sends the request down the create branch, so an edit form and a
            // new-record form share this single endpoint.
            RepositoryInst bean = DSMFactory.getInstance().getRepositoryManager().getRepositoryInstById(tempInfo.getRepositoryId());
            if (bean == null) {
                // The new instance is created under the form's project version, with the form's
                // repositoryId passed through as the id argument.
                bean = DSMFactory.getInstance().getRepositoryManager().createRepositoryInst(tempInfo.getProjectVersionName(), tempInfo.getRepositoryId());
            }
            // Each of these fields is overwritten with the form's value, so a field left empty in
            // the form replaces what was stored.
            bean.setBasepath(tempInfo.getBasepath());
            bean.setDesc(tempInfo.getDesc());
            bean.setName(tempInfo.getName());
            bean.setDsmType(tempInfo.getDsmType());
            bean.setProjectVersionName(tempInfo.getProjectVersionName());
            bean.setSchema(tempInfo.getSchema());
            bean.setSpace(tempInfo.getSpace());
            bean.setPackageName(tempInfo.getPackageName());
            // Persisting happens only after all eight setters have run. A failure anywhere above,
            // including a NullPointerException when the body is missing, goes to the catch.
            DSMFactory.getInstance().getRepositoryManager().updateRepositoryInst(bean, true);
        } catch (Exception e) {
            e.printStackTrace();
            // Only the message is set, with no error code, unlike the JDSException handlers in
            // this class.
            ErrorResultModel<Boolean> errorResult = new ErrorResultModel<Boolean>();
            errorResult.setErrdes(e.getMessage());
            result = errorResult;
        }
        return result;
    }

    @MethodChinaName(cname = "刪除领域")
    @RequestMapping(method = RequestMethod.POST, value = "delDSM")
    @APIEventAnnotation(callback = CustomCallBack.Reload)
    @ResponseBody
    public ResultModel<Boolean> delTemp(String repositoryId) {
        ResultModel<Boolean> result = new ResultModel<Boolean>();
        try {
            // A null id is turned into a JDSException before the manager is called, so it comes
            // back as an error payload through the same catch.
            if (repositoryId == null) {
                throw new JDSException("repositoryId is bull");
            }
            DSMFactory.getInstance().getRepositoryManager().deleteRepositoryInst(repositoryId, true);
        } catch (Exception e) {
            e.printStackTrace();
            result = new ErrorResultModel();
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }


    @RequestMapping(value = "CreateDSMInst", method = {RequestMethod.GET, RequestMethod.POST})
    @FormViewAnnotation
    @ModuleAnnotation(height = "350", width = "480", caption = "新建资源库模型")
    @DialogAnnotation
    @APIEventAnnotation(isAllform = true, autoRun = true, bindMenu = CustomMenuItem.add)
    @ResponseBody
    public ResultModel<RepositoryCreateView> createDSMDBInst(String projectVersionName) {
        ResultModel<RepositoryCreateView> result = new ResultModel<RepositoryCreateView>();
        try {
            // A null id argument is passed, which differs from the upsert path where the form's id
            // is used.
            RepositoryInst dsmInst = DSMFactory.getInstance().getRepositoryManager().createRepositoryInst(projectVersionName, null);
            result.setData(new RepositoryCreateView(dsmInst));
        } catch (JDSException e) {
            e.printStackTrace();
            result = new ErrorResultModel();
            ((ErrorResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    @RequestMapping(method = RequestMethod.POST, value = "DSMInstNav")
    @NavGroupViewAnnotation
    @ModuleAnnotation(width = "900", caption = "模板详细信息")
    @APIEventAnnotation(bindMenu = CustomMenuItem.editor)
    @DialogAnnotation
    @ResponseBody
    public ResultModel<RepositoryNav> getTempNav(String repositoryId, String projectVersionName) {
        // Returns an empty model. The dialog content comes from the annotations and from the
        // RepositoryNav type in the signature.
        ResultModel<RepositoryNav> result = new ResultModel<RepositoryNav>();
        return result;
    }


}
