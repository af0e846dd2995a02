/*
 * Spring controller under /dsm/agg/entity/ref/ that serves the dialogs and save actions for
 * relations between aggregation entities. RefInfo loads an existing AggEntityRef and CreateRefInfo
 * prepares a new, unsaved one; both wrap it in AggEntityRefFormView. updateRef writes the edited
 * ref through the aggregation manager and deleteRef removes it through the repository manager. The
 * four Add*Field endpoints feed pop-up field trees whose saveUrl attributes name the update*
 * endpoints at the bottom. Every method that catches JDSException replaces its result with an
 * error model that carries the exception's code and message, so callers tell success from failure
 * by the result type.
 */
package com.ds.dsm.aggregation.config.entity;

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
import com.ds.esd.dsm.aggregation.ref.AggEntityRef;
import com.ds.esd.tool.ui.enums.Dock;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 自定义实体关联的配置事务处理
 */
@Controller
@RequestMapping(path = "/dsm/agg/entity/ref/")
@MethodChinaName(cname = "关联表信息", imageClass = "spafont spa-icon-c-databinder")
public class AggEntityRefService {


    /**
     * Loads an existing ref by refId within domainId. A JDSException comes back as an
     * ErrorResultModel carrying the error code and message.
     */
    @RequestMapping(method = {RequestMethod.POST}, value = "RefInfo")
    @FormViewAnnotation
    @DialogAnnotation
    @ModuleAnnotation(width = "300", height = "220", caption = "关联表信息")
    @APIEventAnnotation(autoRun = true, bindMenu = CustomMenuItem.editor)
    @ResponseBody
    public ResultModel<AggEntityRefFormView> getRefInfo(String refId, String domainId) {
        ResultModel<AggEntityRefFormView> result = new ResultModel();
        try {
            // This lookup uses the default factory instance, while updateRef and deleteRef resolve
            // the factory for the current client's space.
            AggEntityRef ref = DSMFactory.getInstance().getAggregationManager().getAggEntityRefById(refId, domainId);
            result.setData(new AggEntityRefFormView(ref));
        } catch (JDSException e) {
            // The plain result is discarded, so an error response never carries form data.
            result = new ErrorResultModel();
            ((ErrorResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    /**
     * Builds a blank ref for the "add" dialog. The ref gets the caller's className and domainId
     * and is only returned, not stored, until updateRef is called with it.
     */
    @RequestMapping(method = {RequestMethod.POST}, value = "CreateRefInfo")
    @FormViewAnnotation
    @DialogAnnotation
    @ModuleAnnotation(width = "300", height = "350", caption = "关联表信息")
    @APIEventAnnotation(autoRun = true, bindMenu = CustomMenuItem.add)
    @ResponseBody
    public ResultModel<AggEntityRefFormView> createRefInfo(String className, String refId, String domainId) {
        ResultModel<AggEntityRefFormView> result = new ResultModel();
        AggEntityRef ref = new AggEntityRef();
        ref.setClassName(className);
        ref.setDomainId(domainId);
        // The refId argument is replaced by a random UUID, so every call hands out a new id
        // whatever the caller sent.
        refId = UUID.randomUUID().toString();
        ref.setRefId(refId);
        result.setData(new AggEntityRefFormView(ref));
        return result;
    }


    /**
     * Saves a ref that is bound from the whole request body. The ref must carry a refBean with a
     * non-null inner ref; otherwise a JDSException is thrown and the caller gets an error model
     * with the "relation must not be empty" message.
     */
    @MethodChinaName(cname = "更新外键关系")
    @RequestMapping(value = "updateRef", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(isAllform = true, callback = {CustomCallBack.ReloadParent, CustomCallBack.Close}, bindMenu = CustomMenuItem.save)
    @ResponseBody
    public ResultModel<Boolean> updateRef(@RequestBody AggEntityRef ref) {
        ResultModel result = new ResultModel();
        try {
            // The factory is looked up for the space of the current ESD client, so the update
            // lands in that space's aggregation manager.
            DSMFactory factory = DSMFactory.getInstance(ESDFacrory.getESDClient().getSpace());
            String otherClassName = null;
            if (ref.getRefBean() != null && ref.getRefBean().getRef() != null) {
                otherClassName = ref.getOtherClassName();
            } else {
                throw new JDSException("关系不能为空！");
            }
            // The class name stored back onto the ref is the one read from the same ref in the
            // guard above.
            ref.setOtherClassName(otherClassName);
            factory.getAggregationManager().updateAggEntityRef(ref);
        } catch (JDSException e) {
            result = new ErrorResultModel();
            ((ErrorResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }
        // On success the result carries no data, so a caller sees success only as the absence of
        // an error model.
        return result;
    }

    /**
     * Removes a ref by refId and domainId through the repository manager's delTableRef. A failure
     * comes back as an error model with the exception's code and message.
     */
    @MethodChinaName(cname = "删除关联信息")
    @RequestMapping(value = "deleteRef", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(callback = CustomCallBack.Reload, bindMenu = CustomMenuItem.delete)
    @ResponseBody
    public ResultModel<Boolean> deleteRef(String refId, String domainId) {
        ResultModel result = new ResultModel();
        try {
            DSMFactory factory = DSMFactory.getInstance(ESDFacrory.getESDClient().getSpace());
            factory.getRepositoryManager().delTableRef(refId, domainId);
        } catch (JDSException e) {
            result = new ErrorResultModel();
            ((ErrorResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }


    /**
     * Supplies the tree for the foreign-key picker: a list with one EntityFieldItem built from
     * domainId. className and projectId are not read, and the picker's saveUrl sends the choice to
     * updateFk.
     */
    @RequestMapping(value = "AddFkField", method = {RequestMethod.GET, RequestMethod.POST})
    @CustomAnnotation(dock = Dock.fill)
    @PopTreeViewAnnotation(fieldId = "fkField", fieldCaption = "fkField", saveUrl = "updateFk")
    @DialogAnnotation
    @ModuleAnnotation(dynLoad = true, caption = "添加外键关系", width = "350", height = "400")
    @APIEventAnnotation(isAllform = true, autoRun = true)
    @ResponseBody
    public TreeListResultModel<List<EntityFieldItem>> addAddFkField(String className, String projectId, String domainId) {
        TreeListResultModel<List<EntityFieldItem>> result = new TreeListResultModel<>();
        try {
            List<EntityFieldItem> list = new ArrayList<>();
            EntityFieldItem item = new EntityFieldItem(domainId);
            list.add(item);
            result.setData(list);
        } catch (JDSException e) {
            // The list result is replaced by an ErrorListResultModel, so the tree receives the
            // error code and message instead of items.
            result = new ErrorListResultModel<>();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }

        return result;
    }


    /**
     * Same single-item tree as AddFkField, built from domainId, but for the primary-key picker
     * whose saveUrl is updatePk.
     */
    @MethodChinaName(cname = "添加主键")
    @RequestMapping(value = "AddPkField", method = {RequestMethod.GET, RequestMethod.POST})
    @CustomAnnotation(dock = Dock.fill)
    @PopTreeViewAnnotation(fieldId = "pkField", fieldCaption = "pkField", saveUrl = "updatePk")
    @DialogAnnotation
    @ModuleAnnotation(dynLoad = true, caption = "添加主键", width = "350", height = "400")
    @APIEventAnnotation(isAllform = true, autoRun = true)
    @ResponseBody
    public TreeListResultModel<List<EntityFieldItem>> addPkField(String className, String domainId, String projectId) {

        TreeListResultModel<List<EntityFieldItem>> result = new TreeListResultModel<>();
        try {
            List<EntityFieldItem> list = new ArrayList<>();
            EntityFieldItem item = new EntityFieldItem(domainId);
            list.add(item);
            result.setData(list);
        } catch (JDSException e) {
            result = new ErrorListResultModel<>();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }

        return result;
    }


    /**
     * Same single-item tree, built from domainId, for the mainCaption picker. Its saveUrl names a
     * full dotted path instead of a path relative to this controller.
     */
    @MethodChinaName(cname = "添加显示选项")
    @RequestMapping(value = "AddCaptionField", method = {RequestMethod.GET, RequestMethod.POST})
    @CustomAnnotation(dock = Dock.fill)
    @PopTreeViewAnnotation(fieldId = "mainCaption", fieldCaption = "mainCaption",saveUrl = "dsm.manager.table.ref.updateCaption")
    @DialogAnnotation
    @ModuleAnnotation(dynLoad = true, caption = "添加显示选项", width = "350", height = "400")
    @APIEventAnnotation(isAllform = true, autoRun = true)
    @ResponseBody
    public TreeListResultModel<List<EntityFieldItem>> addCaptionField(String className, String domainId, String projectId) {

        TreeListResultModel<List<EntityFieldItem>> result = new TreeListResultModel<>();
        try {
            List<EntityFieldItem> list = new ArrayList<>();
            EntityFieldItem item = new EntityFieldItem(domainId);
            list.add(item);
            result.setData(list);
        } catch (JDSException e) {
            result = new ErrorListResultModel<>();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }

        return result;
    }


    /**
     * Same single-item tree, built from domainId, for the otherCaption picker, which saves through
     * updateOtherCaption.
     */
    @MethodChinaName(cname = "添加显示选项")
    @RequestMapping(value = "AddOtherCaptionField", method = {RequestMethod.GET, RequestMethod.POST})
    @CustomAnnotation(dock = Dock.fill)
    @PopTreeViewAnnotation(fieldId = "otherCaption", fieldCaption = "otherCaption",saveUrl = "updateOtherCaption")
    @DialogAnnotation
    @ModuleAnnotation(dynLoad = true, caption = "添加显示选项", width = "350", height = "400")
    @APIEventAnnotation(isAllform = true, autoRun = true)
    @ResponseBody
    public TreeListResultModel<List<EntityFieldItem>> addOtherCaptionField(String className, String domainId, String projectId) {

        TreeListResultModel<List<EntityFieldItem>> result = new TreeListResultModel<>();
        try {
            List<EntityFieldItem> list = new ArrayList<>();
            EntityFieldItem item = new EntityFieldItem(domainId);
            list.add(item);
            result.setData(list);
        } catch (JDSException e) {
            result = new ErrorListResultModel<>();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }

        return result;
    }


    /**
     * Save target named by AddFkField's saveUrl. It returns a ResultModel with no data, and its
     * callback closes the dialog.
     */
    @MethodChinaName(cname = "更新外键关系")
    @RequestMapping(value = "updateFk", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(isAllform = true, callback = CustomCallBack.Close)
    @ResponseBody
    public ResultModel<Boolean> updateFk(String domainId, String className, String AddFkFieldTree) {
        ResultModel result = new ResultModel();
        return result;
    }


    /**
     * Save target named by AddPkField's saveUrl. Like updateFk, it returns a ResultModel with no
     * data.
     */
    @MethodChinaName(cname = "更新外键关系")
    @RequestMapping(value = "updatePk", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(isAllform = true, callback = CustomCallBack.Close)
    @ResponseBody
    public ResultModel<Boolean> updatePk(String className, String AddPkFieldTree) {
        ResultModel result = new ResultModel();
        return result;
    }


    /**
     * Returns a ResultModel with no data. Its callback closes the dialog.
     */
    @MethodChinaName(cname = "更新库表关系")
    @RequestMapping(value = "updateCaption", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(isAllform = true, callback = CustomCallBack.Close)
    @ResponseBody
    public ResultModel<Boolean> updateCaption(String className, String AddCaptionFieldTree) {
        ResultModel result = new ResultModel();
        return result;
    }


    /**
     * Save target named by AddOtherCaptionField's saveUrl. It returns a ResultModel with no data.
     */
    @MethodChinaName(cname = "更新外键库表关系")
    @RequestMapping(value = "updateOtherCaption", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(isAllform = true, callback = CustomCallBack.Close)
    @ResponseBody
    public ResultModel<Boolean> updateOtherCaption(String className, String AddCaptionFieldTree) {
        ResultModel result = new ResultModel();
        return result;
    }
}
