/*
 * Serves the dialogs that view, create, save and delete the entity reference records attached to a
 * view instance, plus pop-up field-picker trees and their save endpoints. Each handler wraps its
 * outcome in a ResultModel; a JDSException from the DSM layer is turned into an error model that
 * carries the exception's code and message instead of being rethrown. CreateRefInfo only builds an
 * unsaved reference for the form, and updateRef is the handler that passes an edited reference to
 * the view manager. Each picker's saveUrl names the update endpoint that receives its selection.
 */
package com.ds.dsm.view.entity;

import com.ds.common.JDSException;
import com.ds.config.ErrorListResultModel;
import com.ds.config.ErrorResultModel;
import com.ds.config.ResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.dsm.repository.entity.ref.EntityFieldItem;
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
import com.ds.esd.dsm.view.ref.ViewEntityRef;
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
@RequestMapping(path = "/dsm/manager/view/entity/ref/")
@MethodChinaName(cname = "关联表信息", imageClass = "spafont spa-icon-c-databinder")
public class ViewEntityRefService {


    /**
     * Loads an existing reference for the editor menu and wraps it in the form view. It looks the
     * reference up through the default DSMFactory instance rather than the space-specific one the
     * write handlers use.
     */
    @RequestMapping(method = RequestMethod.POST, value = {"RefInfo"})
    @FormViewAnnotation
    @DialogAnnotation
    @ModuleAnnotation(width = "300", height = "350", caption = "关联表信息")
    @APIEventAnnotation(autoRun = true, bindMenu = CustomMenuItem.editor)
    @ResponseBody
    public ResultModel<ViewEntityRefFormView> getRefInfo(String refId, String repositoryInstId) {
        // Starts as a plain model and is replaced by an ErrorResultModel only when the lookup or
        // form construction throws.
        ResultModel<ViewEntityRefFormView> result = new ResultModel<>();
        try {
            ViewEntityRef ref = DSMFactory.getInstance().getViewManager().getViewEntityRefById(refId, repositoryInstId);
            ViewEntityRefFormView viewEntityRefFormView = new ViewEntityRefFormView(ref);
            result.setData(viewEntityRefFormView);
        } catch (JDSException e) {
            result = new ErrorResultModel();
            ((ErrorResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }


        return result;
    }


    /**
     * Prepares a blank reference for the add menu; nothing is stored here, so the reference exists
     * only in the returned form until it is sent to updateRef.
     */
    @RequestMapping(method = RequestMethod.POST, value = {"CreateRefInfo"})
    @FormViewAnnotation
    @DialogAnnotation
    @ModuleAnnotation(width = "300", height = "350", caption = "关联表信息")
    @APIEventAnnotation(autoRun = true, bindMenu = CustomMenuItem.add)
    @ResponseBody
    public ResultModel<ViewEntityRefFormView> createRefInfo(String className, String refId, String viewInstId) {
        ResultModel<ViewEntityRefFormView> result = new ResultModel<>();

        ViewEntityRef ref = new ViewEntityRef();
        ref.setClassName(className);
        ref.setViewInstId(viewInstId);
        // Any refId sent by the caller is discarded: each call mints a fresh random UUID, so two
        // calls never share an id.
        refId = UUID.randomUUID().toString();
        ref.setRefId(refId);
        ViewEntityRefFormView viewEntityRefFormView = new ViewEntityRefFormView(ref);
        result.setData(viewEntityRefFormView);
        return result;
    }


    /**
     * Persists an edited reference posted as the request body; the declared ReloadParent and Close
     * callbacks go with the save menu.
     */
    @MethodChinaName(cname = "更新外键关系")
    @RequestMapping(value = "updateRef", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(isAllform = true, callback = {CustomCallBack.ReloadParent, CustomCallBack.Close}, bindMenu = {CustomMenuItem.save})
    public @ResponseBody
    ResultModel<Boolean> updateRef(@RequestBody ViewEntityRef ref) {
        ResultModel result = new ResultModel();
        try {
            // Binds the factory to the space of the current ESD client, so the update lands in
            // that space's view manager.
            DSMFactory factory = DSMFactory.getInstance(ESDFacrory.getESDClient().getSpace());

            // A reference without its relation bean is rejected before reaching the manager. The
            // exception is caught below, so the caller gets an error model with this message and
            // no update happens.
            if (ref.getRefBean() == null) {
                throw new JDSException("关系不能为空！");
            }
            factory.getViewManager().updateViewEntityRef(ref);

        } catch (JDSException e) {
            result = new ErrorResultModel();
            ((ErrorResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    /**
     * Deletes by reference id and view instance id through the repository manager rather than the
     * view manager.
     */
    @MethodChinaName(cname = "删除关联信息")
    @RequestMapping(value = "deleteRef", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(callback = CustomCallBack.Reload, bindMenu = {CustomMenuItem.delete})
    public @ResponseBody
    ResultModel<Boolean> deleteRef(String refId, String viewInstId) {
        ResultModel result = new ResultModel();
        try {
            DSMFactory factory = DSMFactory.getInstance(ESDFacrory.getESDClient().getSpace());
            factory.getRepositoryManager().delTableRef(refId, viewInstId);
        } catch (JDSException e) {
            // Failures here use ErrorListResultModel, unlike the ErrorResultModel used by
            // getRefInfo and updateRef.
            ErrorListResultModel model = new ErrorListResultModel();
            model.setErrcode(e.getErrorCode());
            model.setErrdes(e.getMessage());
            result = model;
        }
        return result;
    }

    /**
     * Field-picker dialog for foreign keys; its saveUrl sends the picked value to updateFk, and
     * fieldId fkField names the form field it fills.
     */
    @RequestMapping(value = "AddFkField", method = {RequestMethod.GET, RequestMethod.POST})
    @CustomAnnotation(dock = Dock.fill)
    @PopTreeViewAnnotation(fieldId = "fkField", fieldCaption = "fkField", saveUrl = "updateFk")
    @ModuleAnnotation(dynLoad = true, caption = "添加外键关系", width = "350", height = "400")
    @APIEventAnnotation(isAllform = true, autoRun = true)
    @DialogAnnotation
    @ResponseBody
    public TreeListResultModel<List<EntityFieldItem>> addAddFkField(String className, String projectId, String viewInstId) {
        TreeListResultModel<List<EntityFieldItem>> result = new TreeListResultModel<>();
        try {
            // The tree always holds exactly one root item, built from the view instance id; the
            // same shape is returned by the primary-key and caption pickers below.
            List<EntityFieldItem> list = new ArrayList<>();
            list.add(new EntityFieldItem(viewInstId));
            result.setData(list);
        } catch (JDSException e) {
            result = new ErrorListResultModel<>();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    /**
     * Primary-key picker. It fills pkField and saves through updatePk.
     */
    @MethodChinaName(cname = "添加主键")
    @RequestMapping(value = "AddPkField", method = {RequestMethod.GET, RequestMethod.POST})
    @CustomAnnotation(dock = Dock.fill)
    @PopTreeViewAnnotation(fieldId = "pkField", fieldCaption = "pkField", saveUrl = "updatePk")
    @ModuleAnnotation(dynLoad = true, caption = "添加主键", width = "350", height = "400")
    @APIEventAnnotation(isAllform = true, autoRun = true)
    @DialogAnnotation
    @ResponseBody
    public TreeListResultModel<List<EntityFieldItem>> addPkField(String className, String viewInstId, String projectId) {
        TreeListResultModel<List<EntityFieldItem>> result = new TreeListResultModel<>();
        try {
            List<EntityFieldItem> list = new ArrayList<>();
            list.add(new EntityFieldItem(viewInstId));
            result.setData(list);
        } catch (JDSException e) {
            result = new ErrorListResultModel<>();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    /**
     * Caption picker that fills mainCaption. Its saveUrl is a dotted path rather than a bare
     * endpoint name like the other pickers use.
     */
    @MethodChinaName(cname = "添加显示选项")
    @RequestMapping(value = "AddCaptionField", method = {RequestMethod.GET, RequestMethod.POST})
    @CustomAnnotation(dock = Dock.fill)
    @PopTreeViewAnnotation(fieldId = "mainCaption", fieldCaption = "mainCaption", saveUrl = "dsm.manager.table.ref.updateCaption")
    @ModuleAnnotation(dynLoad = true, caption = "添加显示选项", width = "350", height = "400")
    @APIEventAnnotation(isAllform = true, autoRun = true)
    @DialogAnnotation
    @ResponseBody
    public TreeListResultModel<List<EntityFieldItem>> addCaptionField(String className, String viewInstId, String projectId) {
        TreeListResultModel<List<EntityFieldItem>> result = new TreeListResultModel<>();
        try {
            List<EntityFieldItem> list = new ArrayList<>();
            list.add(new EntityFieldItem(viewInstId));
            result.setData(list);
        } catch (JDSException e) {
            result = new ErrorListResultModel<>();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }


    /**
     * Second caption picker with the same tree; it fills otherCaption and saves through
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
    public TreeListResultModel<List<EntityFieldItem>> addOtherCaptionField(String className, String viewInstId, String projectId) {
        TreeListResultModel<List<EntityFieldItem>> result = new TreeListResultModel<>();
        try {
            List<EntityFieldItem> list = new ArrayList<>();
            list.add(new EntityFieldItem(viewInstId));
            result.setData(list);
        } catch (JDSException e) {
            result = new ErrorListResultModel<>();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    /**
     * Save target named by the AddFkField picker's saveUrl. It declares the Close callback, and
     * the parameter name matches the picker's method name followed by Tree.
     */
    @MethodChinaName(cname = "更新外键关系")
    @RequestMapping(value = "updateFk", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(isAllform = true, callback = CustomCallBack.Close)
    public @ResponseBody
    ResultModel<Boolean> updateFk(String viewInstId, String className, String AddFkFieldTree) {
        ResultModel result = new ResultModel();


        return result;
    }


    /**
     * Save target named by the AddPkField picker's saveUrl, declaring the Close callback.
     */
    @MethodChinaName(cname = "更新外键关系")
    @RequestMapping(value = "updatePk", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(isAllform = true, callback = CustomCallBack.Close)
    public @ResponseBody
    ResultModel<Boolean> updatePk(String className, String AddPkFieldTree) {
        ResultModel result = new ResultModel();

        return result;
    }


    /**
     * Update endpoint for caption selections that declares the Close callback. The AddCaptionField
     * picker names a dotted path ending in updateCaption rather than this bare value.
     */
    @MethodChinaName(cname = "更新库表关系")
    @RequestMapping(value = "updateCaption", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(isAllform = true, callback = CustomCallBack.Close)
    public @ResponseBody
    ResultModel<Boolean> updateCaption(String className, String AddCaptionFieldTree) {
        ResultModel result = new ResultModel();
        return result;
    }

    /**
     * Save target named by the AddOtherCaptionField picker's saveUrl; its tree parameter shares
     * the name used by updateCaption.
     */
    @MethodChinaName(cname = "更新外键库表关系")
    @RequestMapping(value = "updateOtherCaption", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(isAllform = true, callback = CustomCallBack.Close)
    public @ResponseBody
    ResultModel<Boolean> updateOtherCaption(String className, String AddCaptionFieldTree) {
        ResultModel result = new ResultModel();
        return result;
    }


}
