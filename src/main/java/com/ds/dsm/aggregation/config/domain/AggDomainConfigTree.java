/*
 * Builds the navigation tree nodes for an aggregation domain: a lazily loaded group node per
 * navigation item, a node per view or API method, and a field-list node with one child per
 * aggregated field. Each node carries tag vars such as sourceClassName, methodName, domainId and
 * aggNavItem, whose names match the parameters of AggDomainNavService.loadChild, the service named
 * in the tree annotation. AggDomainNavService picks the constructor to use from the navigation
 * item it is expanding.
 */
package com.ds.dsm.aggregation.config.domain;

import com.ds.common.JDSException;
import com.ds.dsm.aggregation.config.AggNavItem;
import com.ds.dsm.aggregation.filed.AggFieldTree;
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
@TreeAnnotation(lazyLoad = true, dynDestory = true, customService = AggDomainNavService.class)
public class AggDomainConfigTree extends TreeListItem {


    /**
     * Group node with an empty child list, so it shows as expandable and its children come from a
     * later lazy load. The AggNavItem supplies the caption, id and icon.
     */
    public AggDomainConfigTree(String sourceClassName, String domainId, AggNavItem aggNavItem) throws JDSException {
        super(aggNavItem.getName(), aggNavItem.getName(), aggNavItem.getImageClass());

        this.setClassName("dsm.agg.domain.config.AggDomainInfo");
        this.addTagVar("domainId", domainId);
        this.addTagVar("sourceClassName", sourceClassName);
        this.addTagVar("aggNavItem", aggNavItem);
        this.setIniFold(false);
        this.setSub(new ArrayList());
    }

    /**
     * Only View and Method set up the node; any other item leaves this node with no caption, id or
     * tag vars.
     */
    public AggDomainConfigTree(MethodConfig methodAPIBean, AggNavItem aggNavItem) {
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
     * 初始化模块
     */
    void initView(MethodConfig methodAPIBean, AggNavItem aggNavItem) {
        ModuleViewType viewType = methodAPIBean.getModuleViewType();
        String methodName = methodAPIBean.getMethodName();
        CustomMenuItem customMenuItem = methodAPIBean.getDefaultMenuItem();
        // Caption rule, for example: with caption "订单" and name "getOrders", the node reads
        // "订单(getOrders)". With no caption but a default menu item, it falls back to the method
        // name, the name and the view type name. Otherwise it uses the method name, the view type
        // name twice.
        if (methodAPIBean.getCaption() != null && !methodAPIBean.getCaption().equals("")) {
            this.caption = methodAPIBean.getCaption() + "(" + methodAPIBean.getName() + ")";

        } else if (customMenuItem != null) {
            this.caption = methodName + "(" + methodAPIBean.getName() + ")-" + methodAPIBean.getModuleViewType().getName();
        } else {
            this.caption = methodName + "(" + viewType.getName() + ")-" + methodAPIBean.getModuleViewType().getName();
        }

        this.tips = methodAPIBean.getCaption() + "(" + methodAPIBean.getModuleViewType().getName() + ")<br/>";
        this.tips += methodName + "(" + viewType.getName() + ")";

        this.imageClass = viewType.getImageClass();
        this.setIniFold(false);
        this.setClassName(viewType.getClassName());
        // The id joins the view type's type with the method name, so two methods with the same
        // view type still get distinct ids.
        this.setId(viewType.getType() + methodName);
        this.setGroup(true);
        this.addTagVar("sourceClassName", methodAPIBean.getSourceClassName());
        this.addTagVar("methodName", methodName);
        this.addTagVar("domainId", methodAPIBean.getDomainId());
        this.addTagVar("aggNavItem", aggNavItem);
        // The empty child list marks the view node as expandable; loadChild with View later
        // supplies its window and API children.
        this.setSub(new ArrayList());
    }

    /**
     * 初始化方法
     */
    void initMethod(MethodConfig methodAPIBean, AggNavItem aggNavItem) {
        // Method nodes always open the API method page, whatever the view type.
        this.className = "dsm.agg.api.config.APIMethodInfo";

        CustomMenuItem customMenuItem = methodAPIBean.getDefaultMenuItem();
        String methodName = methodAPIBean.getMethodName();
        this.imageClass = methodAPIBean.getImageClass();
        // With a caption, and with no caption and no default menu item, the caption is the same
        // "WebAPI(name)". Only a missing caption together with a default menu item adds the view
        // type name.
        if (methodAPIBean.getCaption() != null && !methodAPIBean.getCaption().equals("")) {
            this.caption = "WebAPI(" + methodAPIBean.getName() + ")";
        } else {
            if (customMenuItem != null) {
                this.caption = "WebAPI(" + methodAPIBean.getName() + ")-" + methodAPIBean.getModuleViewType().getName();
            } else {
                this.caption = "WebAPI(" + methodAPIBean.getName() + ")";
            }
            this.imageClass = methodAPIBean.getImageClass();
        }
        this.tips = methodAPIBean.getCaption() + "<br/>";
        this.tips += methodAPIBean.getMetaInfo();
        // The id is the nav item name plus the method name, so method ids stay apart from the
        // type-prefixed view ids.
        this.setId(aggNavItem.getName() + "_" + methodName);
        this.setGroup(true);
        this.addTagVar("aggNavItem", aggNavItem);
        this.addTagVar("sourceClassName", methodAPIBean.getSourceClassName());
        this.addTagVar("methodName", methodName);
        this.addTagVar("domainId", methodAPIBean.getDomainId());
    }


    /**
     * Unlike the group nodes, the field list is filled at once: one AggFieldTree child per
     * FieldAggConfig of the entity, in the order of getFieldList.
     */
    public AggDomainConfigTree(AggEntityConfig entityConfig, AggNavItem aggNavItem) {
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
        this.setSub(new ArrayList());
        // An empty field list leaves the node with no children.
        for (FieldAggConfig fieldAggConfig : fields) {
            this.addChild(new AggFieldTree(fieldAggConfig));
        }
    }
}
