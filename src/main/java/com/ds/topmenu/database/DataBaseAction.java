/*
 * Defines the database menu bar entry (menubar, index 2) and its items, ordered by
 * CustomAnnotation indexes 0 to 7. Several handlers return empty result models, so their behaviour
 * is declared in their annotations, such as DynLoadAnnotation class names and dialog sizes.
 * Indexes 1, 4 and 6 are split separators. The table-manager handler builds a DBNavTreeView tree
 * and picks ids. Index 7 returns a CodeGenAction instance, so that controller's entries appear as
 * a submenu. No handler keeps state between calls.
 */
package com.ds.topmenu.database;

import com.ds.admin.db.nav.DBNavTreeView;
import com.ds.common.JDSException;
import com.ds.common.util.StringUtility;
import com.ds.config.ResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.esd.client.ESDClient;
import com.ds.esd.client.ESDFacrory;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.annotation.DialogAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.api.enums.RequestPathEnum;
import com.ds.esd.custom.module.annotation.DynLoadAnnotation;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.nav.annotation.NavTreeViewAnnotation;
import com.ds.esd.custom.toolbar.MenuBarMenu;
import com.ds.esd.editor.enums.CustomMenuType;
import com.ds.esd.localproxy.DSMResultModel;
import com.ds.esd.tool.ui.component.list.TreeListItem;
import com.ds.web.annotation.Aggregation;
import com.ds.web.annotation.AggregationType;
import com.ds.web.annotation.Split;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/action/database/")
@MenuBarMenu(menuType = CustomMenuType.menubar, caption = "数据库", index = 2)
@Aggregation(type = AggregationType.menu)
public class DataBaseAction {


    @RequestMapping(value = "ProviderList", method = RequestMethod.POST)
    @ModuleAnnotation(caption = "数据源", imageClass = "iconfont iconchucun")
    @CustomAnnotation(index = 0)
    @DynLoadAnnotation(refClassName = "RAD.db.DBProviderList", projectName = "DSMdsm")
    @APIEventAnnotation(autoRun = true)
    @ResponseBody
    public ResultModel<Boolean> getProviderList() {
        // The body only creates an empty ResultModel<Boolean>. Everything else the entry declares
        // sits in its annotations, including the DynLoadAnnotation referencing
        // RAD.db.DBProviderList.
        ResultModel<Boolean> resultModel = new ResultModel<Boolean>();

        return resultModel;
    }


    /**
     * 分割
     */
    @RequestMapping("split")
    @Split
    @ResponseBody
    @CustomAnnotation(index = 1)
    public ResultModel<Boolean> split() {

        // This is the separator at index 1, between the provider list at 0 and the table manager
        // at 2.
        ResultModel<Boolean> resultModel = new ResultModel<Boolean>();

        return resultModel;

    }


    @RequestMapping(method = RequestMethod.POST, value = "DbManager")
    @APIEventAnnotation(autoRun = true)
    @NavTreeViewAnnotation
    @CustomAnnotation(index = 2)
    @ModuleAnnotation(imageClass = "spafont spa-icon-c-grid", caption = "库表管理", dynLoad = true)
    @ResponseBody
    public TreeListResultModel<List<DBNavTreeView>> getTabelManager(String id) {
        // Unlike the other tree handlers, this one has no JDSException handling, so any failure in
        // building DBNavTreeView propagates to the caller.
        TreeListResultModel<List<DBNavTreeView>> resultModel = new TreeListResultModel<List<DBNavTreeView>>();
        DBNavTreeView dbItem = new DBNavTreeView();
        List<DBNavTreeView> items = new ArrayList<DBNavTreeView>();
        items.add(dbItem);
        // A non-empty id such as "t1;t2" yields the ids [t1, t2].
        if (id != null && !id.equals("")) {
            String[] idArr = StringUtility.split(id, ";");
            resultModel.setIds(Arrays.asList(idArr));
        } else {
            // With no id, the first sub item's id is used only when the tree has children. If
            // getSub() is null or empty, ids are never set.
            if (dbItem.getSub() != null && dbItem.getSub().size() > 0) {
                // Sub items are cast to TreeListItem to read their id, so the first child must be
                // a TreeListItem or the cast fails.
                resultModel.setIds(Arrays.asList(((TreeListItem) dbItem.getSub().get(0)).getId()));
            }
        }
        resultModel.setData(items);
        return resultModel;

    }


    @RequestMapping(value = "importTable", method = RequestMethod.POST)
    @ModuleAnnotation(caption = "导入库表", width = "800", height = "550", imageClass = "fa fa-database")
    @DynLoadAnnotation(refClassName = "RAD.db.project.DataBaseConfigList", projectName = "DSMdsm")
    @APIEventAnnotation(customRequestData = RequestPathEnum.SPA_projectName)
    @CustomAnnotation(index = 3)
    @ResponseBody
    public DSMResultModel<Boolean> importTable(String projectName) {
        // The projectName parameter is not read. The method returns an empty DSMResultModel, and
        // the import screen is named in DynLoadAnnotation with SPA_projectName as custom request
        // data.
        DSMResultModel<Boolean> resultModel = new DSMResultModel<Boolean>();
        return resultModel;
    }


    /**
     * 分割
     */
    @RequestMapping("split2")
    @Split
    @ResponseBody
    @CustomAnnotation(index = 4)
    public ResultModel<Boolean> split2() {

        // This separator at index 4 sits between table import at 3 and the SQL console at 5.
        ResultModel<Boolean> resultModel = new ResultModel<Boolean>();

        return resultModel;

    }


    @RequestMapping(value = "SqlConsole", method = RequestMethod.POST)
    @ModuleAnnotation(caption = "运行监控", width = "800", height = "550", imageClass = "spafont spa-icon-c-video")
    @DynLoadAnnotation(refClassName = "RAD.db.console.SqlConsole", projectName = "DSMdsm")
    @APIEventAnnotation(customRequestData = RequestPathEnum.SPA_projectName)
    @CustomAnnotation(index = 5)
    @ResponseBody
    @DialogAnnotation
    public DSMResultModel<Boolean> sqlConsole(String projectName) {
        // As with importTable, projectName is not read, and the response is an empty
        // DSMResultModel. The console comes from the annotated RAD.db.console.SqlConsole dialog.
        DSMResultModel<Boolean> resultModel = new DSMResultModel<Boolean>();
        return resultModel;
    }


    /**
     * 分割
     */
    @RequestMapping("split3")
    @Split
    @ResponseBody
    @CustomAnnotation(index = 6)
    public ResultModel<Boolean> split3() {

        // This separator at index 6 sits before the code-generation submenu at 7.
        ResultModel<Boolean> resultModel = new ResultModel<Boolean>();

        return resultModel;

    }


    @RequestMapping(method = RequestMethod.POST, value = "codeGen")
    @CustomAnnotation(index = 7)
    @MenuBarMenu(menuType = CustomMenuType.sub, caption = "代码生成", imageClass = "spafont spa-icon-formatjs")
    public CodeGenAction getCodeGenAction() {
        // Each call creates a new CodeGenAction. Its @MenuBarMenu of type sub nests that
        // controller's grid, split and template entries under this menu.
        return new CodeGenAction();
    }


    public ESDClient getClient() throws JDSException {
        // The client is obtained from ESDFacrory on every call and not cached here. Any
        // JDSException passes straight to the caller.
        return ESDFacrory.getESDClient();
    }

}
