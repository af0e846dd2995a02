/*
 * Spring controller under one path prefix that shows, creates, saves and deletes entity relations
 * in a repository, and serves field-picker popups. Each handler returns a ResultModel. When a
 * repository call throws JDSException, the handler replaces the result with an ErrorResultModel or
 * ErrorListResultModel carrying the exception's code and message, so the exception does not
 * propagate. The two form endpoints return an EntityRefFormView. updateRef and deleteRef use the
 * DSMFactory for the current ESD client's space. Each of the four field-picker endpoints returns a
 * one-item list, and the save URL of its popup is set in its annotations.
 */
package com.ds.dsm.repository.entity.ref;

import com.ds.common.JDSException;
import com.ds.config.ErrorListResultModel;
import com.ds.config.ErrorResultModel;
import com.ds.config.ResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.client.ESDFacrory;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.annotation.DialogAnnotation;
import com.ds.esd.custom.annotation.FormViewAnnotation;
import com.ds.esd.custom.annotation.PopTreeViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.repository.entity.EntityRef;
import com.ds.esd.tool.ui.enums.Dock;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(path = "/dsm/manager/repository/entity/ref/")
@MethodChinaName(cname = "关联表信息", imageClass = "spafont spa-icon-c-databinder")
public class EntityRefService {

    @RequestMapping(value = "RefInfo", method = RequestMethod.POST)
    @FormViewAnnotation
    @DialogAnnotation
    @ModuleAnnotation(width = "300", height = "350", caption = "关联表信息")
    @APIEventAnnotation(autoRun = true, bindMenu = CustomMenuItem.editor)
    @ResponseBody
    public ResultModel<EntityRefFormView> getRefInfo(String refId, String repositoryInstId) {
        // If the lookup throws, the stack trace is printed and an ErrorResultModel carrying its code
        // and message is returned.
        ResultModel<EntityRefFormView> result = new ResultModel<EntityRefFormView>();
        // Uses the default DSMFactory instance. updateRef and deleteRef instead take the instance
        // for the client's space.
        EntityRef ref = null;
        try {
            ref = DSMFactory.getInstance().getRepositoryManager().getEntityRefById(refId, repositoryInstId);
            result.setData(new EntityRefFormView(ref));
        } catch (JDSException e) {
            e.printStackTrace();
            // The result variable is replaced, so data already set is not returned on failure.
            result = new ErrorResultModel();
            ((ErrorResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }


    @RequestMapping(value = "CreateRefInfo", method = RequestMethod.POST)
    @FormViewAnnotation
    @DialogAnnotation
    @ModuleAnnotation(width = "300", height = "350", caption = "关联表信息")
    @APIEventAnnotation(autoRun = true, bindMenu = CustomMenuItem.add)
    @ResponseBody
    public ResultModel<EntityRefFormView> createRefInfo(String className, String refId, String repositoryId) {
        // Nothing is stored here. The form only carries a new EntityRef built from the arguments.
        ResultModel<EntityRefFormView> result = new ResultModel<EntityRefFormView>();
        EntityRef ref = new EntityRef();
        ref.setClassName(className);
        ref.setRepositoryId(repositoryId);
        // The refId sent by the caller is replaced by a fresh random UUID string, so each call
        // yields a new id.
        refId = UUID.randomUUID().toString();
        ref.setRefId(refId);
        result.setData(new EntityRefFormView(ref));
        return result;
    }


    @MethodChinaName(cname = "更新外键关系")
    @RequestMapping(value = "updateRef", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(isAllform = true, callback = {CustomCallBack.ReloadParent, CustomCallBack.Close}, bindMenu = CustomMenuItem.save)
    @ResponseBody
    public ResultModel<Boolean> updateRef(@RequestBody EntityRef ref) {
        ResultModel result = new ResultModel();
        try {
            // The factory is looked up before the null check below runs.
            DSMFactory factory = DSMFactory.getInstance(ESDFacrory.getESDClient().getSpace());
            // A ref without a ref bean is rejected with a JDSException. The catch below turns it
            // into an error result, so updateEntityRef is never reached.
            if (ref.getRefBean() == null) {
                throw new JDSException("关系不能为空！");
            }
            factory.getRepositoryManager().updateEntityRef(ref);
        } catch (JDSException e) {
            // Only the error code and message are returned. Unlike getRefInfo, no stack trace is
            // printed here.
            result = new ErrorResultModel();
            ((ErrorResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    @MethodChinaName(cname = "删除关联信息")
    @RequestMapping(value = "deleteRef", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(callback = {CustomCallBack.Reload}, bindMenu = CustomMenuItem.delete)
    @ResponseBody
    public ResultModel<Boolean> deleteRef(String refId, String repositoryId) {
        ResultModel result = new ResultModel();
        try {
            DSMFactory factory = DSMFactory.getInstance(ESDFacrory.getESDClient().getSpace());
            // Removes the relation named by refId within the given repository.
            factory.getRepositoryManager().delTableRef(refId, repositoryId);
        } catch (JDSException e) {
            // Failures here come back as an ErrorListResultModel, not the ErrorResultModel used by
            // getRefInfo and updateRef.
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    /**
     * Opens a popup tree that fills fkField and saves through updateFk.
     */
    @RequestMapping(value = "AddFkField", method = {RequestMethod.GET, RequestMethod.POST})
    @CustomAnnotation(dock = Dock.fill)
    @PopTreeViewAnnotation(fieldId = "fkField", fieldCaption = "fkField", saveUrl = "updateFk")
    @DialogAnnotation
    @ModuleAnnotation(dynLoad = true, caption = "添加外键关系", width = "350", height = "400")
    @APIEventAnnotation(isAllform = true, autoRun = true)
    @ResponseBody
    public TreeListResultModel<List<EntityFieldItem>> addAddFkField(String className, String projectId, String repositoryId) {
        TreeListResultModel result = new TreeListResultModel();
        try {
            List<EntityFieldItem> list = new ArrayList<EntityFieldItem>();
            // The catch below compiles only because EntityFieldItem(String) declares JDSException.
            // The list always holds exactly one item, built from repositoryId alone.
            EntityFieldItem field = new EntityFieldItem(repositoryId);
            list.add(field);
            result.setData(list);
        } catch (JDSException e) {
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    /**
     * Returns the same one-item list as AddFkField. Only the popup's field id, caption and save
     * URL differ.
     */
    @MethodChinaName(cname = "添加主键")
    @RequestMapping(value = "AddPkField", method = {RequestMethod.GET, RequestMethod.POST})
    @CustomAnnotation(dock = Dock.fill)
    @PopTreeViewAnnotation(fieldId = "pkField", fieldCaption = "pkField", saveUrl = "updatePk")
    @DialogAnnotation
    @ModuleAnnotation(dynLoad = true, caption = "添加主键", width = "350", height = "400")
    @APIEventAnnotation(isAllform = true, autoRun = true)
    @ResponseBody
    public TreeListResultModel<List<EntityFieldItem>> addPkField(String className, String repositoryId, String projectId) {
        TreeListResultModel result = new TreeListResultModel();
        try {
            List<EntityFieldItem> list = new ArrayList<EntityFieldItem>();
            // The single item depends only on repositoryId, as in the other pickers.
            EntityFieldItem field = new EntityFieldItem(repositoryId);
            list.add(field);
            result.setData(list);
        } catch (JDSException e) {
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    /**
     * This saveUrl is a dotted full path, while the other three pickers name a bare mapping value.
     */
    @MethodChinaName(cname = "添加显示选项")
    @RequestMapping(value = "AddCaptionField", method = {RequestMethod.GET, RequestMethod.POST})
    @CustomAnnotation(dock = Dock.fill)
    @PopTreeViewAnnotation(fieldId = "mainCaption", fieldCaption = "mainCaption", saveUrl = "dsm.manager.table.ref.updateCaption")
    @DialogAnnotation
    @ModuleAnnotation(dynLoad = true, caption = "添加显示选项", width = "350", height = "400")
    @APIEventAnnotation(isAllform = true, autoRun = true)
    @ResponseBody
    public TreeListResultModel<List<EntityFieldItem>> addCaptionField(String className, String repositoryId, String projectId) {
        TreeListResultModel result = new TreeListResultModel();
        try {
            List<EntityFieldItem> list = new ArrayList<EntityFieldItem>();
            // On a JDSException from this constructor, the catch returns an ErrorListResultModel
            // instead of the list.
            EntityFieldItem field = new EntityFieldItem(repositoryId);
            list.add(field);
            result.setData(list);
        } catch (JDSException e) {
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    /**
     * Same one-item list as AddCaptionField. This popup fills otherCaption and saves through
     * updateOtherCaption.
     */
    @MethodChinaName(cname = "添加显示选项")
    @RequestMapping(value = "AddOtherCaptionField", method = {RequestMethod.GET, RequestMethod.POST})
    @CustomAnnotation(dock = Dock.fill)
    @PopTreeViewAnnotation(fieldId = "otherCaption", fieldCaption = "otherCaption", saveUrl = "updateOtherCaption")
    @ModuleAnnotation(dynLoad = true, caption = "添加显示选项", width = "350", height = "400")
    @APIEventAnnotation(isAllform = true, autoRun = true)
    @DialogAnnotation
    @ResponseBody
    public TreeListResultModel<List<EntityFieldItem>> addOtherCaptionField(String className, String repositoryId, String projectId) {
        TreeListResultModel result = new TreeListResultModel();
        try {
            List<EntityFieldItem> list = new ArrayList<EntityFieldItem>();
            EntityFieldItem field = new EntityFieldItem(repositoryId);
            list.add(field);
            result.setData(list);
        } catch (JDSException e) {
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }


    /**
     * Named by AddFkField's saveUrl. It returns a new ResultModel, and its Close callback closes
     * the popup.
     */
    @MethodChinaName(cname = "更新外键关系")
    @RequestMapping(value = "updateFk", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(isAllform = true, callback = {CustomCallBack.Close})
    @ResponseBody
    public ResultModel<Boolean> updateFk(String repositoryId, String className, String AddFkFieldTree) {
        return new ResultModel();
    }

    /**
     * Named by AddPkField's saveUrl. Unlike updateFk, it takes no repositoryId.
     */
    @MethodChinaName(cname = "更新外键关系")
    @RequestMapping(value = "updatePk", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(isAllform = true, callback = {CustomCallBack.Close})
    @ResponseBody
    public ResultModel<Boolean> updatePk(String className, String AddPkFieldTree) {
        return new ResultModel();
    }

    /**
     * Mapped as updateCaption and returns a new ResultModel, with a Close callback.
     */
    @MethodChinaName(cname = "更新库表关系")
    @RequestMapping(value = "updateCaption", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(isAllform = true, callback = {CustomCallBack.Close})
    @ResponseBody
    public ResultModel<Boolean> updateCaption(String className, String AddCaptionFieldTree) {
        return new ResultModel();
    }

    /**
     * Named by AddOtherCaptionField's saveUrl. It returns a new ResultModel and closes the popup
     * through its callback.
     */
    @MethodChinaName(cname = "更新外键库表关系")
    @RequestMapping(value = "updateOtherCaption", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(isAllform = true, callback = {CustomCallBack.Close})
    @ResponseBody
    public ResultModel<Boolean> updateOtherCaption(String className, String AddCaptionFieldTree) {
        return new ResultModel();
    }

}
