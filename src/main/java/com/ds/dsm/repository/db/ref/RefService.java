/*
 * Serves dialog forms and save actions under /dsm/repository/ref/ for the TableRef relationships
 * of a repository. getRefInfo loads an existing TableRef through the repository manager and wraps
 * it in a RefFormView. createRefInfo builds a new TableRef in memory with a fresh id for the same
 * form. updateRef validates a TableRef posted as the request body, may fill in the related table's
 * name from dotted key fields, and saves it; deleteRef removes one by id. The Add*Field endpoints
 * feed pop-up trees whose annotations name the update endpoint each tree saves to. A JDSException
 * in these handlers comes back as an error result model carrying its code and message.
 */
package com.ds.dsm.repository.db.ref;

import com.ds.common.JDSException;
import com.ds.common.util.StringUtility;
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
import com.ds.esd.dsm.repository.database.ref.TableRef;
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
@RequestMapping(path = "/dsm/repository/ref/")
@MethodChinaName(cname = "关联表信息", imageClass = "spafont spa-icon-c-databinder")
public class RefService {

    @RequestMapping(method = {RequestMethod.POST}, value = "RefInfo")
    @FormViewAnnotation
    @DialogAnnotation
    @ModuleAnnotation(width = "300", height = "350", caption = "关联表信息")
    @APIEventAnnotation(autoRun = true, bindMenu = CustomMenuItem.editor)
    @ResponseBody
    public ResultModel<RefFormView> getRefInfo(String refId, String repositoryInstId) {
        ResultModel<RefFormView> result = new ResultModel();
        try {
            // If the lookup throws a JDSException, it is printed and an ErrorResultModel carrying
            // its code and message is returned.
            TableRef ref = DSMFactory.getInstance().getRepositoryManager().getTableRefById(refId, repositoryInstId);
            result.setData(new RefFormView(ref));
        } catch (JDSException e) {
            e.printStackTrace();
            result = new ErrorResultModel();
            ((ErrorResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    @RequestMapping(method = {RequestMethod.POST}, value = "CreateRefInfo")
    @FormViewAnnotation
    @DialogAnnotation
    @ModuleAnnotation(width = "300", height = "350", caption = "关联表信息")
    @APIEventAnnotation(autoRun = true, bindMenu = CustomMenuItem.add)
    @ResponseBody
    public ResultModel<RefFormView> createRefInfo(String tablename, String refId, String  repositoryId) {
        ResultModel<RefFormView> result = new ResultModel();
        TableRef ref = new TableRef();
        ref.setTablename(tablename);
        ref.setRepositoryId(repositoryId);
        // Any refId sent by the caller is overwritten, so every call yields a new random UUID as
        // the ref's id.
        refId = UUID.randomUUID().toString();
        ref.setRefId(refId);
        result.setData(new RefFormView(ref));
        return result;
    }


    @MethodChinaName(cname = "更新外键关系")
    @RequestMapping(value = "updateRef", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(isAllform = true, callback = {CustomCallBack.ReloadParent, CustomCallBack.Close}, bindMenu = CustomMenuItem.save)
    @ResponseBody
    public ResultModel<Boolean> updateRef(@RequestBody TableRef ref) {
        ResultModel result = new ResultModel();
        try {
            // The factory is taken for the current ESD client's space rather than through the
            // no-argument DSMFactory.getInstance() used elsewhere.
            DSMFactory factory = DSMFactory.getInstance(ESDFacrory.getESDClient().getSpace());
            String otherTableName = null;
            if (ref.getFkField() == null || ref.getFkField().equals("")) {
                throw new JDSException("外键不能为空！");
            }
            if (ref.getPkField() == null || ref.getPkField().equals("")) {
                throw new JDSException("主键不能为空！");
            }
            if (ref.getRef() == null) {
                throw new JDSException("关系不能为空！");
            }
            String mainTableName = ref.getTablename();
            String pk = ref.getPkField();
            // otherTableName is set only when both keys are dotted and the primary key's table
            // part, the first segment split on '.', equals the ref's own table name. For example,
            // tablename "orders", pk "orders.id" and fk "customer.order_id" set otherTableName to
            // "customer". With pk "id", or pk "items.id", it stays unset.
            if (pk.indexOf(".") > -1) {
                String tableName = StringUtility.split(pk, ".")[0];
                if (tableName.equals(mainTableName)) {
                    String fk = ref.getFkField();
                    if (fk.indexOf(".") > -1) {
                        otherTableName = StringUtility.split(fk, ".")[0];
                        ref.setOtherTableName(otherTableName);
                    }
                }

            }
            // The ref is saved whether or not otherTableName was filled in above, so an undotted
            // key simply leaves it as posted.
            factory.getRepositoryManager().updateTableRef(ref);
        } catch (JDSException e) {
            result = new ErrorResultModel();
            ((ErrorResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }


    @MethodChinaName(cname = "删除关联信息")
    @RequestMapping(value = "deleteRef", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(callback = CustomCallBack.Reload, bindMenu = CustomMenuItem.delete)
    @ResponseBody
    public ResultModel<Boolean> deleteRef(String refId, String  repositoryInstId) {
        ResultModel<Boolean> result = new ResultModel();
        try {
            DSMFactory factory = DSMFactory.getInstance(ESDFacrory.getESDClient().getSpace());
            factory.getRepositoryManager().delTableRef(refId, repositoryInstId);
        } catch (JDSException e) {
            // An ErrorListResultModel can be assigned to a ResultModel<Boolean>, so it is a
            // ResultModel subtype; the client gets the delete error's code and message in it.
            ErrorListResultModel model = new ErrorListResultModel();
            model.setErrcode(e.getErrorCode());
            model.setErrdes(e.getMessage());
            result = model;
        }
        return result;
    }

    @MethodChinaName(cname = "添加外键关系")
    @RequestMapping(value = "AddFkField", method = {RequestMethod.GET, RequestMethod.POST})
    @CustomAnnotation(dock = Dock.fill)
    @PopTreeViewAnnotation(fieldId = "fkField", fieldCaption = "fkField", saveUrl = "updateFk")
    @DialogAnnotation
    @ModuleAnnotation(dynLoad = true, caption = "添加外键关系", width = "350", height = "400")
    @APIEventAnnotation(isAllform = true, autoRun = true)
    @ResponseBody
    public TreeListResultModel<List<FieldItem>> addAddFkField(String tablename, String projectId, String  repositoryId) {

        TreeListResultModel<List<FieldItem>> result = new TreeListResultModel();
        try {
            List<FieldItem> list = new ArrayList();
            list.add(new FieldItem(repositoryId));
            result.setData(list);
        } catch (JDSException e) {
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    @RequestMapping(value = "AddPkField", method = {RequestMethod.GET, RequestMethod.POST})
    @CustomAnnotation(dock = Dock.fill)
    @PopTreeViewAnnotation(saveUrl = "updatePk")
    @DialogAnnotation
    @ModuleAnnotation(caption = "添加主键", dynLoad = true, width = "350", height = "400")
    @APIEventAnnotation(isAllform = true, autoRun = true)
    @ResponseBody
    public TreeListResultModel<List<FieldItem>> addPkField(String tablename, String  repositoryId, String projectId) {
        TreeListResultModel<List<FieldItem>> result = new TreeListResultModel();
        try {
            List<FieldItem> list = new ArrayList();
            list.add(new FieldItem(repositoryId));
            result.setData(list);
        } catch (JDSException e) {
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    @RequestMapping(value = "AddCaptionField", method = {RequestMethod.GET, RequestMethod.POST})
    @CustomAnnotation(dock = Dock.fill)
    @PopTreeViewAnnotation( saveUrl = "updateCaption")
    @DialogAnnotation
    @ModuleAnnotation(dynLoad = true, caption = "添加显示选项", width = "350", height = "400")
    @APIEventAnnotation(isAllform = true, autoRun = true)
    @ResponseBody
    public TreeListResultModel<List<FieldItem>> addCaptionField(String tablename, String  repositoryId, String projectId) {
        TreeListResultModel<List<FieldItem>> result = new TreeListResultModel();
        try {
            List<FieldItem> list = new ArrayList();
            list.add(new FieldItem(repositoryId));
            result.setData(list);
        } catch (JDSException e) {
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    @RequestMapping(value = "AddOtherCaptionField", method = {RequestMethod.GET, RequestMethod.POST})
    @CustomAnnotation(dock = Dock.fill)
    @PopTreeViewAnnotation( saveUrl = "updateOtherCaption")
    @DialogAnnotation
    @ModuleAnnotation(dynLoad = true, caption = "添加显示选项", width = "350", height = "400")
    @APIEventAnnotation(isAllform = true, autoRun = true)
    @ResponseBody
    public TreeListResultModel<List<FieldItem>> addOtherCaptionField(String tablename, String  repositoryId, String projectId) {
        TreeListResultModel<List<FieldItem>> result = new TreeListResultModel();
        try {
            List<FieldItem> list = new ArrayList();
            list.add(new FieldItem(repositoryId));
            result.setData(list);
        } catch (JDSException e) {
            result = new ErrorListResultModel();
            ((ErrorListResultModel) result).setErrcode(e.getErrorCode());
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }

    @MethodChinaName(cname = "更新外键关系")
    @RequestMapping(value = "updateFk", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(isAllform = true, callback = CustomCallBack.Close)
    @ResponseBody
    public ResultModel<Boolean> updateFk(String  repositoryId, String tablename, String AddFkFieldTree) {
        ResultModel<Boolean> result = new ResultModel();
        return result;
    }

    @MethodChinaName(cname = "更新外键关系")
    @RequestMapping(value = "updatePk", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(isAllform = true, callback = CustomCallBack.Close)
    @ResponseBody
    public ResultModel<Boolean> updatePk(String tablename, String AddPkFieldTree) {
        ResultModel<Boolean> result = new ResultModel();
        return result;
    }

    @MethodChinaName(cname = "更新库表关系")
    @RequestMapping(value = "updateCaption", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(isAllform = true, callback = CustomCallBack.Close)
    @ResponseBody
    public ResultModel<Boolean> updateCaption(String tablename, String AddCaptionFieldTree) {
        ResultModel<Boolean> result = new ResultModel();
        return result;
    }

    @MethodChinaName(cname = "更新外键库表关系")
    @RequestMapping(value = "updateOtherCaption", method = {RequestMethod.GET, RequestMethod.POST})
    @APIEventAnnotation(isAllform = true, callback = CustomCallBack.Close)
    @ResponseBody
    public ResultModel<Boolean> updateOtherCaption(String tablename, String AddCaptionFieldTree) {
        ResultModel<Boolean> result = new ResultModel();
        return result;
    }

}
