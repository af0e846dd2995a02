/*
 * Builds the nodes of a lazily loaded configuration tree for an aggregation entity's menus, views,
 * API methods and fields. Each node carries a caption, HTML tooltip, icon class, target class name
 * and tag variables. Constructors cover a group node from an AggNavItem, a view or WebAPI node
 * from a module method, nodes from a method's API call or bound menu items, and a field-list node
 * whose children are AggFieldTree entries. The tag names sourceClassName, domainId, methodName and
 * aggNavItem match the parameters of AggMenuNavService.loadChild, the service named in the tree
 * annotation.
 */
package com.ds.dsm.aggregation.config.menu;

import com.ds.dsm.aggregation.config.AggNavItem;
import com.ds.dsm.aggregation.filed.AggFieldTree;
import com.ds.enums.IconEnumstype;
import com.ds.esd.custom.bean.CustomAPICallBean;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.bean.enums.ModuleViewType;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.dsm.aggregation.AggEntityConfig;
import com.ds.esd.dsm.aggregation.FieldAggConfig;
import com.ds.esd.tool.ui.component.list.TreeListItem;

import java.util.ArrayList;
import java.util.List;

@TabsAnnotation(singleOpen = true)
@TreeAnnotation(lazyLoad = true, dynDestory = true, customService = AggMenuNavService.class)
public class AggMenuConfigTree extends TreeListItem {


    /**
     * Group node such as MenuRoot, Menus or Views. The AggNavItem's name fills both leading super
     * arguments. It starts with an empty child list and stores the nav item so loadChild can
     * branch on it.
     */
    public AggMenuConfigTree(String sourceClassName, String domainId, AggNavItem aggNavItem) {
        super(aggNavItem.getName(), aggNavItem.getName(), aggNavItem.getImageClass());
        this.setClassName("dsm.agg.menu.config.AggMenuInfo");
        this.addTagVar("domainId", domainId);
        this.addTagVar("sourceClassName", sourceClassName);
        this.addTagVar("aggNavItem", aggNavItem);
        this.setSub(new ArrayList<>());
    }


    /**
     * View node for a module method. The caption takes the first match: a non-empty caption with
     * the bean name, e.g. "Order list" and "orders" give "Order list(orders)"; with a default menu
     * item, "getOrders(orders)-" plus the view type name; otherwise "getOrders(Grid)-Grid" for a
     * view type named Grid.
     */
    public AggMenuConfigTree(MethodConfig methodAPIBean) {

        ModuleViewType viewType = methodAPIBean.getModuleViewType();

        String methodName = methodAPIBean.getMethodName();

        CustomMenuItem customMenuItem = methodAPIBean.getDefaultMenuItem();

        if (methodAPIBean.getCaption() != null && !methodAPIBean.getCaption().equals("")) {
            this.caption = methodAPIBean.getCaption() + "(" + methodAPIBean.getName() + ")";
        } else {
            if (customMenuItem != null) {
                this.caption = methodName + "(" + methodAPIBean.getName() + ")-" + methodAPIBean.getModuleViewType().getName();
            } else {
                this.caption = methodName + "(" + viewType.getName() + ")-" + methodAPIBean.getModuleViewType().getName();
            }
        }

        // The tooltip is two HTML lines, caption with view type name, then method name with view
        // type name.
        this.tips = methodAPIBean.getCaption() + "(" + methodAPIBean.getModuleViewType().getName() + ")<br/>";
        this.tips += methodName + "(" + viewType.getName() + ")";
        this.imageClass = viewType.getImageClass();

        this.setIniFold(false);
        this.setClassName(viewType.getClassName());
        // The id joins the view type's value and the method name, so one method can hold distinct
        // ids under different view types.
        this.setId(viewType.getType() + methodName);
        this.setGroup(true);
        this.addTagVar("sourceClassName", methodAPIBean.getSourceClassName());
        this.addTagVar("methodName", methodName);
        this.addTagVar("domainId", methodAPIBean.getDomainId());
        this.setSub(new ArrayList<>());


    }

    /**
     * Node for a method's API call, used for methods that bind no menu items. A blank method
     * caption falls back to the API caller's description, e.g. "getOrders(" plus that description
     * plus ")".
     */
    public AggMenuConfigTree(CustomAPICallBean customAPICallBean, MethodConfig methodAPIBean) {
        String methodName = methodAPIBean.getMethodName();
        if (methodAPIBean.getCaption() != null && !methodAPIBean.getCaption().equals("")) {
            this.caption = methodAPIBean.getCaption() + "(" + methodAPIBean.getName() + ")";
        } else {
            this.caption = methodName + "(" + customAPICallBean.getApiCallerProperties().getDesc() + ")";
        }
        this.tips = this.caption + "<br/>";
        this.tips += methodName + "(" + customAPICallBean.getApiCallerProperties().getDesc() + ")";

        this.imageClass = customAPICallBean.getApiCallerProperties().getImageClass();
        // A null or empty API icon falls back to the method's own icon class.
        if (imageClass == null || imageClass.equals("")) {
            this.imageClass = methodAPIBean.getImageClass();
        }

        this.setIniFold(false);
        this.className = "dsm.agg.api.config.APIMethodInfo";
        // The id comes from the API caller properties, not from the method name. No child list is
        // set here, unlike the view and group nodes.
        this.setId(customAPICallBean.getApiCallerProperties().getId());
        this.setGroup(true);
        this.addTagVar("sourceClassName", methodAPIBean.getSourceClassName());
        this.addTagVar("methodName", methodName);
        this.addTagVar("domainId", methodAPIBean.getDomainId());
    }


    /**
     * One node per menu item bound to a method; AggMenuNavService passes CustomMenuItem values
     * here. The tooltip holds only the type and name line.
     */
    public AggMenuConfigTree(IconEnumstype menuItem, MethodConfig methodAPIBean) {
        this.caption = menuItem.getName();
        this.tips = menuItem.getType() + "(" + menuItem.getName() + ")<br/>";
        this.imageClass = menuItem.getImageClass();
        this.className = "dsm.agg.api.config.APIMethodInfo";
        // The method name plus the menu item keeps ids distinct when the same menu item appears
        // under several methods.
        this.setId(methodAPIBean.getMethodName() + menuItem.getType());
        this.addTagVar("sourceClassName", methodAPIBean.getSourceClassName());
        this.addTagVar("methodName", methodAPIBean.getMethodName());
        this.addTagVar("domainId", methodAPIBean.getDomainId());
        this.addTagVar("aggNavItem", AggNavItem.Menu);
    }

    /**
     * Same shape as the menu-item node, but built from an existing tree item's name, type and
     * icon.
     */
    public AggMenuConfigTree(TreeListItem listItem, MethodConfig methodAPIBean) {
        this.caption = listItem.getName();
        this.tips = listItem.getType() + "(" + listItem.getName() + ")<br/>";
        this.imageClass = listItem.getImageClass();
        this.className = "dsm.agg.api.config.APIMethodInfo";
        // Same id scheme as the menu-item constructor: method name followed by the item's type.
        this.setId(methodAPIBean.getMethodName() + listItem.getType());
        this.addTagVar("sourceClassName", methodAPIBean.getSourceClassName());
        this.addTagVar("methodName", methodAPIBean.getMethodName());
        this.addTagVar("domainId", methodAPIBean.getDomainId());
        this.addTagVar("aggNavItem", AggNavItem.Menu);
    }


    /**
     * Dispatches on the nav item. A null aggNavItem throws NullPointerException in the switch. Any
     * value other than View or Method leaves caption, id and tags unset.
     */
    public AggMenuConfigTree(MethodConfig methodAPIBean, AggNavItem aggNavItem) {

        switch (aggNavItem) {
            case View:
                initView(methodAPIBean, aggNavItem);
                break;
            case Method:
                initMethod(methodAPIBean, aggNavItem);
                break;
        }
    }

    /**
     * Fills the same fields as the MethodConfig-only constructor, but also stores the aggNavItem
     * tag so loadChild can expand this node as a View.
     */
    void initView(MethodConfig methodAPIBean, AggNavItem aggNavItem) {
        ModuleViewType viewType = methodAPIBean.getModuleViewType();
        String methodName = methodAPIBean.getMethodName();
        CustomMenuItem customMenuItem = methodAPIBean.getDefaultMenuItem();
        if (methodAPIBean.getCaption() != null && !methodAPIBean.getCaption().equals("")) {
            this.caption = methodAPIBean.getCaption() + "(" + methodAPIBean.getName() + ")";
        } else {
            if (customMenuItem != null) {
                this.caption = methodName + "(" + methodAPIBean.getName() + ")-" + methodAPIBean.getModuleViewType().getName();
            } else {
                this.caption = methodName + "(" + viewType.getName() + ")-" + methodAPIBean.getModuleViewType().getName();
            }
        }

        this.tips = methodAPIBean.getCaption() + "(" + methodAPIBean.getModuleViewType().getName() + ")<br/>";
        this.tips += methodName + "(" + viewType.getName() + ")";
        this.imageClass = viewType.getImageClass();

        this.setIniFold(false);
        this.setClassName(viewType.getClassName());
        this.setId(viewType.getType() + methodName);
        this.setGroup(true);

        this.addTagVar("sourceClassName", methodAPIBean.getSourceClassName());
        this.addTagVar("methodName", methodName);
        this.addTagVar("domainId", methodAPIBean.getDomainId());
        this.addTagVar("aggNavItem", aggNavItem);

        this.setSub(new ArrayList<TreeListItem>());

    }

    /**
     * The caption always starts with "WebAPI(" plus the bean name. The view type suffix appears
     * only when the caption is blank and a default menu item exists.
     */
    void initMethod(MethodConfig methodAPIBean, AggNavItem aggNavItem) {


        this.className = "dsm.agg.api.config.APIMethodInfo";
        CustomMenuItem customMenuItem = methodAPIBean.getDefaultMenuItem();

        String methodName = methodAPIBean.getMethodName();
        this.imageClass = methodAPIBean.getImageClass();

        if (methodAPIBean.getCaption() != null && !methodAPIBean.getCaption().equals("")) {
            this.caption = "WebAPI(" + methodAPIBean.getName() + ")";
        } else {
            if (customMenuItem != null) {
                this.caption = "WebAPI(" + methodAPIBean.getName() + ")-" + methodAPIBean.getModuleViewType().getName();
            } else {
                this.caption = "WebAPI(" + methodAPIBean.getName() + ")";
            }
        }
        this.imageClass = methodAPIBean.getImageClass();
        this.tips = methodAPIBean.getCaption() + "<br/>";
        this.tips += methodAPIBean.getMetaInfo();
        // The id is the nav item's name, an underscore and the method name; for example, a method
        // getOrders gives that name followed by "_getOrders".
        this.setId(aggNavItem.getName() + "_" + methodName);
        this.setGroup(true);

        this.addTagVar("aggNavItem", aggNavItem);
        this.addTagVar("sourceClassName", methodAPIBean.getSourceClassName());
        this.addTagVar("methodName", methodName);
        this.addTagVar("domainId", methodAPIBean.getDomainId());
    }


    /**
     * Field-list node for an entity. The id joins the domain id and the ESD class name.
     */
    public AggMenuConfigTree(AggEntityConfig entityConfig, AggNavItem aggNavItem) {
        this.caption = "字段列表";
        this.imageClass = "spafont spa-icon-c-comboinput";
        this.setClassName("dsm.agg.field.config.FieldAggList");
        this.setId(entityConfig.getDomainId() + entityConfig.getESDClass().getClassName());
        this.setIniFold(false);
        this.addTagVar("sourceClassName", entityConfig.getSourceClassName());
        this.addTagVar("entityClassName", entityConfig.getESDClass().getEntityClassName());
        this.addTagVar("domainId", entityConfig.getDomainId());
        this.addTagVar("aggNavItem", aggNavItem);
        this.addTagVar("entityClassName", entityConfig.getESDClass().getEntityClass().getClassName());
        List<FieldAggConfig> fields = entityConfig.getFieldList();
        this.setDynDestory(true);
        // Adds one AggFieldTree child per FieldAggConfig, in list order; an empty field list gives
        // a node with no children.
        for (FieldAggConfig fieldAggConfig : fields) {
            this.addChild(new AggFieldTree(fieldAggConfig));
        }
    }


}
