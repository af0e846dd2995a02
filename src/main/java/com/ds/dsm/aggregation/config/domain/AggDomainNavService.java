/*
 * Answers the lazy-load requests of the aggregation domain navigation tree. loadTree returns the
 * single DomainRoot node. loadChild looks up the aggregation configs for the source class and its
 * entity class, then switches on the navigation item being expanded to build that item's children:
 * the three group nodes, the fields, the plain API methods, the module views, or the window and
 * API trees of one method. A JDSException is returned as an ErrorListResultModel with its message.
 */
package com.ds.dsm.aggregation.config.domain;

import com.ds.common.JDSException;
import com.ds.config.ErrorListResultModel;
import com.ds.config.TreeListResultModel;
import com.ds.dsm.aggregation.api.method.MethodAPITree;
import com.ds.dsm.aggregation.config.AggNavItem;
import com.ds.dsm.aggregation.module.service.WinConfigTree;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.aggregation.AggEntityConfig;
import com.ds.esd.tool.ui.component.list.TreeListItem;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/dsm/agg/domain/config/")
public class AggDomainNavService {

    @RequestMapping(method = RequestMethod.POST, value = "loadTree")
    @APIEventAnnotation(bindMenu = CustomMenuItem.reload)
    public @ResponseBody
    TreeListResultModel<List<TreeListItem>> loadTree(String domainId, String sourceClassName) {
        TreeListResultModel<List<TreeListItem>> result = new TreeListResultModel<List<TreeListItem>>();
        List<TreeListItem> menuTrees = new ArrayList();

        try {
            menuTrees.add(new AggDomainConfigTree(sourceClassName, domainId, AggNavItem.DomainRoot));

        } catch (JDSException e) {
            result = new ErrorListResultModel<List<TreeListItem>>();
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        // This runs after the catch, so an error result still carries the list, which is empty
        // because the constructor threw.
        result.setData(menuTrees);
        return result;
    }


    @RequestMapping(method = RequestMethod.POST, value = "loadChild")
    @APIEventAnnotation(bindMenu = CustomMenuItem.loadChild)
    public @ResponseBody
    TreeListResultModel<List<TreeListItem>> loadChild(String sourceClassName, String methodName, AggNavItem aggNavItem, String domainId) {
        TreeListResultModel<List<TreeListItem>> result = new TreeListResultModel<List<TreeListItem>>();

        List<TreeListItem> menuTrees = new ArrayList();
        try {
            // Both lookups run for every navigation item, even those that use neither config, so a
            // JDSException from either turns any expansion into an error.
            AggEntityConfig customESDClassAPIBean = DSMFactory.getInstance().getAggregationManager().getAggEntityConfig(sourceClassName, domainId, domainId);


            // The entity's own aggregation config is found through the ESD class's entity class
            // name; only the Field case uses it.
            AggEntityConfig entityConfig = DSMFactory.getInstance().getAggregationManager().getAggEntityConfig(customESDClassAPIBean.getESDClass().getEntityClass().getClassName(), domainId);

            List<MethodConfig> customMethods = customESDClassAPIBean.getAllMethods();

            switch (aggNavItem) {
                case DomainRoot:
                    // These three group nodes carry sourceClassName, domainId and their own
                    // AggNavItem as tag vars, matching this method's parameters for the next
                    // expansion.
                    AggDomainConfigTree viewsTree = new AggDomainConfigTree(sourceClassName, domainId, AggNavItem.Views);
                    AggDomainConfigTree methodsTree = new AggDomainConfigTree(sourceClassName, domainId, AggNavItem.Methods);

                    AggDomainConfigTree fieldsTree = new AggDomainConfigTree(sourceClassName, domainId, AggNavItem.Field);
                    menuTrees.add(viewsTree);
                    menuTrees.add(methodsTree);
                    menuTrees.add(fieldsTree);
                    break;
                case Field:
                    AggDomainConfigTree fieldTree = new AggDomainConfigTree(entityConfig, aggNavItem);
                    // The wrapper node is thrown away and only its field children are returned, so
                    // fields appear directly under the Field group.
                    menuTrees.addAll(fieldTree.getSub());
                    break;
                case Methods:
                    for (MethodConfig methodAPIBean : customMethods) {
                        // Methods and Views split the method list by isModule(). A non-module
                        // method marked split appears in neither list.
                        if (!methodAPIBean.isModule() && !methodAPIBean.getCustomMethodInfo().isSplit()) {
                            AggDomainConfigTree aggConfigTree = new AggDomainConfigTree(methodAPIBean, AggNavItem.Method);
                            aggConfigTree.setIniFold(false);
                            aggConfigTree.setSub(new ArrayList());
                            menuTrees.add(aggConfigTree);
                        }
                    }
                    break;
                case Views:
                    for (MethodConfig methodAPIBean : customMethods) {

                        // Each module method becomes a View node with an empty child list, to be
                        // expanded through the View case.
                        if (methodAPIBean.isModule()) {
                            AggDomainConfigTree aggConfigTree = new AggDomainConfigTree(methodAPIBean, AggNavItem.View);
                            aggConfigTree.setIniFold(false);
                            aggConfigTree.setSub(new ArrayList());
                            menuTrees.add(aggConfigTree);
                        }
                    }
                    break;
                case View:
                    MethodConfig methodAPIBean = customESDClassAPIBean.getMethodByName(methodName);
                    menuTrees.add(new WinConfigTree(methodAPIBean));
                    menuTrees.add(new MethodAPITree(methodAPIBean));
                    break;
                case Method:
                    // methodAPIBean was declared in the View case; it is still in scope here as a
                    // local of the switch, but it has to be assigned again before use.
                    methodAPIBean = customESDClassAPIBean.getMethodByName(methodName);
                    menuTrees.add(new MethodAPITree(methodAPIBean));
                    break;
            }
            // Data is set only on success. A JDSException comes back as an error result with its
            // message and no data.
            result.setData(menuTrees);

        } catch (JDSException e1) {
            // Replacing the result discards the partly built list, so the caller gets only the
            // error description.
            result = new ErrorListResultModel<List<TreeListItem>>();
            ((ErrorListResultModel) result).setErrdes(e1.getMessage());
        }
        return result;
    }


}
