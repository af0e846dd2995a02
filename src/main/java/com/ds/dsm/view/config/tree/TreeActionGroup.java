/*
 * Serves the tree-view configuration screen through four POST endpoints. Each one looks up a view
 * entity config by source class, domain and view instance, then takes the named method's config
 * and unwraps its view to the CustomTreeViewBean underneath. Three of them read a menu set (bottom
 * bar, toolbar, row menu) and hand it to PageUtil with TreeMenuView as the row type; the fourth
 * turns each tree event into a TreeEventView. The endpoints share no state and work only from
 * their request arguments. On JDSException each prints the trace and returns the empty
 * ListResultModel it made at its start.
 */
package com.ds.dsm.view.config.tree;

import com.ds.common.JDSException;
import com.ds.config.ListResultModel;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.annotation.GridViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.bean.nav.foldingtree.NavFoldingTreeViewBean;
import com.ds.esd.custom.bean.nav.tree.NavTreeViewBean;
import com.ds.esd.custom.buttonviews.annotation.ButtonViewsAnnotation;
import com.ds.esd.custom.form.enums.CustomFormMenu;
import com.ds.esd.custom.form.pop.PopTreeViewBean;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.custom.tree.CustomTreeViewBean;
import com.ds.esd.custom.tree.enums.CustomTreeEvent;
import com.ds.esd.custom.tree.enums.TreeMenu;
import com.ds.esd.custom.tree.enums.TreeRowMenu;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.view.ViewEntityConfig;
import com.ds.esd.tool.ui.component.tab.SideBarStatusType;
import com.ds.esd.tool.ui.enums.BarLocationType;
import com.ds.web.util.PageUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Spring maps every endpoint below under this path prefix, and each method adds its own suffix
 * such as CustomBottombar.
 */
@RequestMapping(value = {"/dsm/view/config/tree/"})
@Controller
@ButtonViewsAnnotation(barLocation = BarLocationType.top, sideBarStatus = SideBarStatusType.expand, barSize = "3em")
@MethodChinaName(cname = "树形配置")
public class TreeActionGroup {

    // Hidden key fields with accessors. The endpoints take parameters of the same names (className
    // appears as sourceClassName), and those parameters shadow the fields, so no endpoint reads
    // them.
    @CustomAnnotation(hidden = true, pid = true)
    String viewInstId;
    @CustomAnnotation(hidden = true, pid = true)
    String className;
    @CustomAnnotation(hidden = true, uid = true)
    String methodName;


    // Bottom bar endpoint. @ResponseBody makes Spring write the returned model as the response
    // body instead of resolving a view name.
    @MethodChinaName(cname = "按钮组")
    @RequestMapping(method = {RequestMethod.POST}, value = {"CustomBottombar"})
    @GridViewAnnotation(addPath = "TreeBottomTree")
    @ModuleAnnotation(caption = "按钮组", imageClass = "spafont spa-icon-c-statusbutton", index = 0)
    @APIEventAnnotation(autoRun = true)
    @ResponseBody
    public ListResultModel<List<TreeMenuView>> getCustomBottombar(String sourceClassName, String methodName, String domainId, String viewInstId) {
        // Made before the try so the caller still gets an empty, non-null result when a
        // JDSException is caught below.
        ListResultModel<List<TreeMenuView>> resultModel = new ListResultModel();
        try {
            // If either lookup returns null, the calls that follow throw NullPointerException,
            // which escapes because only JDSException is caught.
            ViewEntityConfig tableConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId, viewInstId);
            MethodConfig customMethodAPIBean = tableConfig.getSourceConfig().getMethodByName(methodName);
            Set<CustomFormMenu> customFormMenus = new HashSet<>();
            // If a wrapper's getTreeViewBean returns null, the getter call after the branches
            // throws NullPointerException.
            CustomTreeViewBean customTreeViewBean = null;
            // The three wrapper views each keep the real tree bean behind getTreeViewBean(). Any
            // other view must itself be a CustomTreeViewBean, or the cast throws
            // ClassCastException, which the JDSException catch does not handle. A new wrapper type
            // needs a branch here and in the three methods below.
            if (customMethodAPIBean.getView() instanceof NavTreeViewBean) {
                NavTreeViewBean navTreeViewBean = (NavTreeViewBean) customMethodAPIBean.getView();
                customTreeViewBean = navTreeViewBean.getTreeViewBean();
            } else if (customMethodAPIBean.getView() instanceof NavFoldingTreeViewBean) {
                NavFoldingTreeViewBean foldingTreeViewBean = (NavFoldingTreeViewBean) customMethodAPIBean.getView();
                customTreeViewBean = foldingTreeViewBean.getTreeViewBean();
            } else if (customMethodAPIBean.getView() instanceof PopTreeViewBean) {
                PopTreeViewBean popTreeViewBean = (PopTreeViewBean) customMethodAPIBean.getView();
                customTreeViewBean = popTreeViewBean.getTreeViewBean();
            } else {
                customTreeViewBean = (CustomTreeViewBean) customMethodAPIBean.getView();
            }
            // Replaces the empty set made above, so whatever set the bean holds, including an
            // empty one, becomes the page.
            customFormMenus = customTreeViewBean.getBottombarMenu();
            // TreeMenuView.class is passed as the row type, matching the declared
            // ListResultModel<List<TreeMenuView>> result.
            resultModel = PageUtil.getDefaultPageList(customFormMenus, TreeMenuView.class);
        } catch (JDSException e) {
            e.printStackTrace();
        }
        return resultModel;
    }


    // Toolbar endpoint: it uses the same lookup and unwrap as the bottom bar but reads the bean's
    // custom menu set.
    @RequestMapping(method = {RequestMethod.POST}, value = {"CustomMenus"})
    @GridViewAnnotation(addPath = "TreeMenuTree")
    @ModuleAnnotation(caption = "工具栏", imageClass = "spafont spa-icon-c-toolbar", index = 1)
    @APIEventAnnotation(autoRun = true)
    @ResponseBody
    public ListResultModel<List<TreeMenuView>> getCustomMenus(String sourceClassName, String methodName, String domainId, String viewInstId) {
        ListResultModel<List<TreeMenuView>> resultModel = new ListResultModel();
        try {
            // For the same arguments this reads the same method config as the bottom bar, so both
            // lists describe one tree view.
            ViewEntityConfig tableConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId, viewInstId);
            MethodConfig customMethodAPIBean = tableConfig.getSourceConfig().getMethodByName(methodName);
            Set<TreeMenu> treeMenus = new HashSet<>();
            CustomTreeViewBean customTreeViewBean = null;
            // Same unwrap chain as getCustomBottombar; keep the branches of all four methods in
            // step.
            if (customMethodAPIBean.getView() instanceof NavTreeViewBean) {
                NavTreeViewBean navTreeViewBean = (NavTreeViewBean) customMethodAPIBean.getView();
                customTreeViewBean = navTreeViewBean.getTreeViewBean();
            } else if (customMethodAPIBean.getView() instanceof NavFoldingTreeViewBean) {
                NavFoldingTreeViewBean foldingTreeViewBean = (NavFoldingTreeViewBean) customMethodAPIBean.getView();
                customTreeViewBean = foldingTreeViewBean.getTreeViewBean();
            } else if (customMethodAPIBean.getView() instanceof PopTreeViewBean) {
                PopTreeViewBean treeViewBean = (PopTreeViewBean) customMethodAPIBean.getView();
                customTreeViewBean = treeViewBean.getTreeViewBean();
            } else {
                customTreeViewBean = (CustomTreeViewBean) customMethodAPIBean.getView();
            }
            treeMenus = customTreeViewBean.getCustomMenu();
            resultModel = PageUtil.getDefaultPageList(treeMenus, TreeMenuView.class);
        } catch (JDSException e) {
            e.printStackTrace();
        }
        return resultModel;
    }

    // Row menu endpoint, the third module of the group (index 2).
    @RequestMapping(method = {RequestMethod.POST}, value = {"RowMenus"})
    @GridViewAnnotation(addPath = "RowMenuTree")
    @ModuleAnnotation(caption = "行按钮组", imageClass = "spafont spa-icon-c-statusbutton", index = 2)
    @APIEventAnnotation(autoRun = true)
    @ResponseBody
    public ListResultModel<List<TreeMenuView>> getRowMenus(String sourceClassName, String methodName, String domainId, String viewInstId) {
        ListResultModel<List<TreeMenuView>> resultModel = new ListResultModel();
        try {
            ViewEntityConfig tableConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId, viewInstId);
            MethodConfig customMethodAPIBean = tableConfig.getSourceConfig().getMethodByName(methodName);
            Set<TreeRowMenu> rowMenu = new HashSet<>();
            CustomTreeViewBean customTreeViewBean = null;
            if (customMethodAPIBean.getView() instanceof NavTreeViewBean) {
                NavTreeViewBean navTreeViewBean = (NavTreeViewBean) customMethodAPIBean.getView();
                customTreeViewBean = navTreeViewBean.getTreeViewBean();
            } else if (customMethodAPIBean.getView() instanceof NavFoldingTreeViewBean) {
                NavFoldingTreeViewBean foldingTreeViewBean = (NavFoldingTreeViewBean) customMethodAPIBean.getView();
                customTreeViewBean = foldingTreeViewBean.getTreeViewBean();
            } else if (customMethodAPIBean.getView() instanceof PopTreeViewBean) {
                PopTreeViewBean treeViewBean = (PopTreeViewBean) customMethodAPIBean.getView();
                customTreeViewBean = treeViewBean.getTreeViewBean();
            } else {
                customTreeViewBean = (CustomTreeViewBean) customMethodAPIBean.getView();
            }
            // This reads one level deeper than the other menus, because the row menu lives in the
            // bean's row command bean. If getRowCmdBean returns null, this throws
            // NullPointerException, which the JDSException catch does not handle.
            rowMenu = customTreeViewBean.getRowCmdBean().getRowMenu();
            resultModel = PageUtil.getDefaultPageList(rowMenu, TreeMenuView.class);
        } catch (JDSException e) {
            e.printStackTrace();
        }
        return resultModel;
    }

    // The parameters come in a different order from the three menu endpoints (viewInstId before
    // domainId), but they reach getViewEntityConfig in the same order, so only Java callers
    // passing them by position must mind the difference.
    @MethodChinaName(cname = "监听事件")
    @RequestMapping(method = {RequestMethod.POST}, value = {"BindMenus"})
    @GridViewAnnotation()
    @ModuleAnnotation(imageClass = "spafont spa-icon-c-statusbutton", caption = "监听事件", index = 1)
    @APIEventAnnotation(autoRun = true)
    @ResponseBody
    public ListResultModel<List<TreeEventView>> getBindMenus(String sourceClassName, String viewInstId, String domainId, String methodName) {
        ListResultModel<List<TreeEventView>> resultModel = new ListResultModel();
        try {
            // Same lookup as the menu endpoints; methodConfig is kept because every TreeEventView
            // row needs it.
            ViewEntityConfig esdClassConfig = DSMFactory.getInstance().getViewManager().getViewEntityConfig(sourceClassName, domainId, viewInstId);
            MethodConfig methodConfig = esdClassConfig.getSourceConfig().getMethodByName(methodName);
            // Same unwrap chain as getCustomBottombar.
            CustomTreeViewBean customTreeViewBean = null;
            if (methodConfig.getView() instanceof NavTreeViewBean) {
                customTreeViewBean = ((NavTreeViewBean) methodConfig.getView()).getTreeViewBean();
            } else if (methodConfig.getView() instanceof NavFoldingTreeViewBean) {
                customTreeViewBean = ((NavFoldingTreeViewBean) methodConfig.getView()).getTreeViewBean();
            } else if (methodConfig.getView() instanceof PopTreeViewBean) {
                customTreeViewBean = ((PopTreeViewBean) methodConfig.getView()).getTreeViewBean();
            } else {
                customTreeViewBean = (CustomTreeViewBean) methodConfig.getView();
            }
            // The set is iterated directly, so the row order follows the set's iteration order.
            Set<CustomTreeEvent> events = customTreeViewBean.getEvent();
            List<TreeEventView> views = new ArrayList<TreeEventView>();
            // One row per event, each given methodConfig so its actions are built against this
            // method's config. An empty event set yields an empty page.
            for (CustomTreeEvent treeEvent : events) {
                views.add(new TreeEventView(treeEvent, methodConfig));
            }
            // The rows are already TreeEventView objects, so the one-argument overload is used and
            // no row type is passed.
            resultModel = PageUtil.getDefaultPageList(views);

        } catch (JDSException e) {
            e.printStackTrace();
        }
        return resultModel;
    }

    // These accessors only store and return the hidden fields; no endpoint in this class reads
    // them.
    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getViewInstId() {
        return viewInstId;
    }

    public void setViewInstId(String viewInstId) {
        this.viewInstId = viewInstId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;

    }
}
