/*
 * Answers the lazy-load requests of the AggMenuConfigTree tree. loadTree returns a single MenuRoot
 * group, and loadChild branches on the AggNavItem of the node being expanded. MenuRoot yields the
 * Menus and Views groups, and Views yields one View node per module method. A View node yields a
 * WinConfigTree and a MethodAPITree for its method, and Menus yields one node per bound menu item
 * or per API call. The AggMenuConfigTree children store their inputs as tag variables whose names
 * match loadChild's parameters.
 */
package com.ds.dsm.aggregation.config.menu;

import com.ds.common.JDSException;
import com.ds.common.util.ClassUtility;
import com.ds.config.ErrorListResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.dsm.aggregation.api.method.MethodAPITree;
import com.ds.dsm.aggregation.config.AggNavItem;
import com.ds.dsm.aggregation.module.service.WinConfigTree;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.bean.CustomAPICallBean;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.aggregation.AggEntityConfig;
import com.ds.esd.editor.extmenu.MenuBarBean;
import com.ds.esd.editor.extmenu.PluginsFactory;
import com.ds.esd.tool.ui.component.list.TreeListItem;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/dsm/agg/menu/config/")
public class AggMenuNavService {


    @RequestMapping(method = {RequestMethod.POST}, value = "loadTree")
    @APIEventAnnotation(bindMenu = CustomMenuItem.reload)
    @ResponseBody
    public TreeListResultModel<List<TreeListItem>> loadTree(String domainId, String sourceClassName) {
        TreeListResultModel<List<TreeListItem>> result = new TreeListResultModel<List<TreeListItem>>();
        List<TreeListItem> menuTrees = new ArrayList<TreeListItem>();
        menuTrees.add(new AggMenuConfigTree(sourceClassName, domainId, AggNavItem.MenuRoot));
        result.setData(menuTrees);
        return result;
    }

    @RequestMapping(method = {RequestMethod.POST}, value = "loadChild")
    @APIEventAnnotation(bindMenu = CustomMenuItem.loadChild)
    @ResponseBody
    public TreeListResultModel<List<TreeListItem>> loadChild(String sourceClassName, String methodName, AggNavItem aggNavItem, String domainId) {
        TreeListResultModel<List<TreeListItem>> result = new TreeListResultModel<List<TreeListItem>>();
        List<TreeListItem> menuTrees = new ArrayList<TreeListItem>();
        try {
            AggEntityConfig customESDClassAPIBean = DSMFactory.getInstance().getAggregationManager().getAggEntityConfig(sourceClassName, domainId, domainId);
            List<MethodConfig> customMethods = customESDClassAPIBean.getAllMethods();
            switch (aggNavItem) {
                case MenuRoot:
                    AggMenuConfigTree menusTree = new AggMenuConfigTree(sourceClassName, domainId, AggNavItem.Menus);
                    AggMenuConfigTree viewsTree = new AggMenuConfigTree(sourceClassName, domainId, AggNavItem.Views);
                    menuTrees.add(menusTree);
                    menuTrees.add(viewsTree);
                    break;
                case View: {
                    // methodName comes from the View node's tag; the looked-up method is handed to
                    // both child trees as returned.
                    MethodConfig methodAPIBean = customESDClassAPIBean.getMethodByName(methodName);
                    menuTrees.add(new WinConfigTree(methodAPIBean));
                    menuTrees.add(new MethodAPITree(methodAPIBean));
                    break;
                }
                case Views:
                    // Only methods flagged as modules become View nodes; each is unfolded and
                    // given an empty child list so it can be expanded in turn.
                    for (MethodConfig methodConfig : customMethods) {
                        if (methodConfig.isModule()) {
                            AggMenuConfigTree aggConfigTree = new AggMenuConfigTree(methodConfig, AggNavItem.View);
                            aggConfigTree.setIniFold(false);
                            aggConfigTree.setSub(new ArrayList<TreeListItem>());
                            menuTrees.add(aggConfigTree);
                        }
                    }
                    break;
                case Menus:
                    List<TreeListItem> childs = new ArrayList<TreeListItem>();
                    Class clazz = null;
                    try {
                        // The menu groups depend on the entity's own source class. If it cannot be
                        // loaded, a stack trace is printed and the Menus group comes back empty.
                        clazz = ClassUtility.loadClass(sourceClassName);
                        MenuBarBean menuBarBean = PluginsFactory.getInstance().checkMenuBar(clazz);
                        // Only a default branch exists, so every menu type takes the same path. A
                        // null menu bar (none declared) leaves the Menus group empty.
                        if (menuBarBean != null) switch (menuBarBean.getMenuType()) {
                            default:
                                // Methods without an API call are skipped. A method bound to N
                                // menu items gives N nodes; one bound to none gives a single node
                                // from its API call.
                                for (MethodConfig methodAPIBean : customMethods) {
                                    CustomAPICallBean customAPICallBean = methodAPIBean.getApi();
                                    if (customAPICallBean != null) {
                                        if (customAPICallBean.getBindMenu().size() > 0) {
                                            for (CustomMenuItem bindMenu : customAPICallBean.getBindMenu()) {
                                                childs.add(new AggMenuConfigTree(bindMenu, methodAPIBean));
                                            }
                                        } else {
                                            childs.add(new AggMenuConfigTree(customAPICallBean, methodAPIBean));

                                        }
                                    }

                                }


                                break;
                        }


                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }


                    // Copies the collected menu nodes into the response list; they are empty when
                    // the class failed to load or declared no menu bar.
                    for (TreeListItem item : childs) {
                        menuTrees.add(item);
                    }
                    break;
            }
            result.setData(menuTrees);
        } catch (JDSException e) {
            // Only the exception message is set on the error result here, with no error code.
            result = new ErrorListResultModel<List<TreeListItem>>();
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }


}
