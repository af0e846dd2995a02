/*
 * Serves two grid pages for an aggregation entity located by sourceClassName and domainId. One
 * page lists its module methods as AggMenuConfigView rows; the other lists the items of a method's
 * toolbar, menu bar or context menu as AggMenuItemGridView rows. Both handlers fetch the
 * AggEntityConfig from the DSMFactory aggregation manager and page a list through
 * PageUtil.getDefaultPageList. A JDSException becomes an ErrorListResultModel carrying its error
 * code and message. The three private fields are annotated as hidden uid and pid values.
 */
package com.ds.dsm.aggregation.config.menu;

import com.ds.common.JDSException;
import com.ds.common.util.ClassUtility;
import com.ds.config.ErrorListResultModel;
import com.ds.config.ListResultModel;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.bpm.toolbar.RouteCustomMenu;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.annotation.GridViewAnnotation;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.buttonviews.annotation.ButtonViewsAnnotation;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.toolbar.dynbar.CustomContextBar;
import com.ds.esd.custom.toolbar.dynbar.CustomMenusBar;
import com.ds.esd.custom.toolbar.dynbar.CustomToolsBar;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.aggregation.AggEntityConfig;
import com.ds.esd.dsm.view.field.FieldModuleConfig;
import com.ds.esd.editor.extmenu.MenuBarBean;
import com.ds.esd.editor.extmenu.PluginsFactory;
import com.ds.esd.tool.ui.component.list.TreeListItem;
import com.ds.esd.tool.ui.component.navigation.MenuBarProperties;
import com.ds.esd.tool.ui.component.navigation.PopMenuProperties;
import com.ds.esd.tool.ui.component.navigation.ToolBarProperties;
import com.ds.esd.tool.ui.enums.Dock;
import com.ds.esd.tool.ui.enums.event.enums.MenuEventEnum;
import com.ds.esd.tool.ui.enums.event.enums.PopMenuEventEnum;
import com.ds.esd.tool.ui.enums.event.enums.ToolBarEventEnum;
import com.ds.web.util.AnnotationUtil;
import com.ds.web.util.PageUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/dsm/agg/menu/ref/")
@Controller
@ButtonViewsAnnotation
@MethodChinaName(cname = "实体关联", imageClass = "spafont spa-icon-c-databinder")
public class AggMenuMetaView {

    @CustomAnnotation(uid = true, hidden = true)
    private String sourceClassName;

    @CustomAnnotation(pid = true, hidden = true)
    private String projectId;

    @CustomAnnotation(pid = true, hidden = true)
    private String domainId;

    @RequestMapping(method = {RequestMethod.POST}, value = "AggMenuConfig")
    @CustomAnnotation(dock = Dock.fill)
    @ModuleAnnotation(caption = "视图", imageClass = "spafont spa-icon-project", index = 0)
    @GridViewAnnotation
    @ResponseBody
    public ListResultModel<List<AggMenuConfigView>> getAggMenuConfig(String sourceClassName, String domainId) {
        ListResultModel<List<AggMenuConfigView>> result = new ListResultModel<List<AggMenuConfigView>>();

        try {
            // domainId is passed for both of the last two arguments.
            AggEntityConfig tableConfig = DSMFactory.getInstance().getAggregationManager().getAggEntityConfig(sourceClassName, domainId, domainId);
            List<FieldModuleConfig> moduleMethods = tableConfig.getModuleMethods();

            // Pages the entity's module methods, a FieldModuleConfig list, into AggMenuConfigView
            // rows.
            result = PageUtil.getDefaultPageList(moduleMethods, AggMenuConfigView.class);

        } catch (JDSException e) {
            ErrorListResultModel errorListResultModel = new ErrorListResultModel();
            errorListResultModel.setErrcode(e.getErrorCode());
            errorListResultModel.setErrdes(e.getMessage());
            result = errorListResultModel;
        }
        return result;
    }


    @RequestMapping(method = {RequestMethod.POST}, value = "AttMenuMethod")
    @CustomAnnotation(dock = Dock.fill)
    @ModuleAnnotation(caption = "菜单", imageClass = "spafont spa-icon-project", index = 1)
    @GridViewAnnotation
    @ResponseBody
    public ListResultModel<List<AggMenuItemGridView>> getAttMethod(String sourceClassName, String domainId, String viewInstId) {
        ListResultModel<List<AggMenuItemGridView>> result = new ListResultModel<List<AggMenuItemGridView>>();
        try {
            AggEntityConfig customESDClassAPIBean = DSMFactory.getInstance().getAggregationManager().getAggEntityConfig(sourceClassName, domainId, domainId);
            // Every method of the entity is examined, not only module methods.
            List<MethodConfig> customMethods = customESDClassAPIBean.getAllMethods();
            List<TreeListItem> childs = new ArrayList<TreeListItem>();
            // For each method, loads its source class, asks PluginsFactory which menu bar type
            // that class declares, and reads the items of that bar. A matched case replaces childs
            // rather than adding to it, so the rows come from the last method whose case assigned
            // the list. A method whose class fails to load prints a stack trace and is skipped.
            for (MethodConfig methodAPIBean : customMethods) {
                Class clazz = null;
                try {


                    clazz = ClassUtility.loadClass(methodAPIBean.getSourceClassName());
                    MenuBarBean menuBarBean = PluginsFactory.getInstance().checkMenuBar(clazz);
                    RouteCustomMenu customMenu = (RouteCustomMenu) AnnotationUtil.getMethodAnnotation(methodAPIBean.getMethod(), RouteCustomMenu.class);

                    // A toolbar contributes the sub items of its first top-level item, and an
                    // empty toolbar leaves childs as it was. Menu bars and context menus
                    // contribute their top-level items. Any other type leaves childs unchanged.
                    switch (menuBarBean.getMenuType()) {
                        case toolbar:
                            CustomToolsBar<ToolBarProperties, ToolBarEventEnum> toolsBar = (CustomToolsBar) PluginsFactory.getInstance().initMenuClass(clazz);
                            List<TreeListItem> items = toolsBar.getProperties().getItems();
                            if (items.size() > 0) {
                                childs = items.get(0).getSub();

                            }
                            break;
                        case menubar:
                            CustomMenusBar<MenuBarProperties, MenuEventEnum> menubar = (CustomMenusBar) PluginsFactory.getInstance().initMenuClass(clazz);
                            childs = menubar.getProperties().getItems();
                            break;
                        case contextmenu:
                            CustomContextBar<PopMenuProperties<TreeListItem>, PopMenuEventEnum> contextBar = (CustomContextBar) PluginsFactory.getInstance().initMenuClass(clazz);
                            childs = contextBar.getProperties().getItems();
                            break;
                        default:
                            break;
                    }

                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

            }


            // childs is still the empty list created above when no case assigned it, so the page
            // is built from an empty list.
            result = PageUtil.getDefaultPageList(childs, AggMenuItemGridView.class);

        } catch (JDSException e) {
            ErrorListResultModel errorListResultModel = new ErrorListResultModel();
            errorListResultModel.setErrcode(e.getErrorCode());
            errorListResultModel.setErrdes(e.getMessage());
            result = errorListResultModel;
        }
        return result;
    }


    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getSourceClassName() {
        return sourceClassName;
    }

    public void setSourceClassName(String sourceClassName) {
        this.sourceClassName = sourceClassName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

}
