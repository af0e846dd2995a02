/*
 * Builds a tree of aggregation API classes for a multi-select checkbox tree served by
 * AggAPIService. The domain constructor creates the unfolded root with id "all" and reloads
 * DSMFactory. It keeps only the aggregation API classes whose source class name equals their own
 * class name, and if any pass, adds one customapi group node holding them. The group constructor
 * adds one ViewEntityTree per class. The third constructor builds a single node for one class.
 */
package com.ds.dsm.aggregation.config.api;

import com.ds.common.JDSException;
import com.ds.dsm.view.entity.ViewEntityTree;
import com.ds.esd.custom.ESDClass;
import com.ds.esd.custom.form.enums.CustomFormMenu;
import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.toolbar.BottomBarMenu;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.tool.ui.component.list.TreeListItem;
import com.ds.esd.tool.ui.enums.SelModeType;
import com.ds.web.annotation.AggregationType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@TabsAnnotation(singleOpen = true)
@BottomBarMenu
@TreeAnnotation(heplBar = true, selMode = SelModeType.multibycheckbox, customService = AggAPIService.class, bottombarMenu = {CustomFormMenu.Save, CustomFormMenu.Close})
public class AggAPITree extends TreeListItem {


    public AggAPITree(String domainId) {
        this.caption = "聚合实体";
        this.setIniFold(false);
        this.addTagVar("domainId", domainId);
        this.setImageClass("spafont spa-icon-coin");
        this.id = "all";
        try {
            // Reload runs before getAllAggAPI, so the list is read afterwards. A JDSException from
            // either call is only printed, which leaves the root with no children.
            DSMFactory.getInstance().reload();
            List<ESDClass> esdServiceBeans = new ArrayList<>();
            List<ESDClass> aggServiceBeans = DSMFactory.getInstance().getClassManager().getAllAggAPI();
            for (ESDClass esdClass : aggServiceBeans) {
                // Keeps a class only when it is its own source class. A class whose source is a
                // different class is dropped.
                if (esdClass.getSourceClass().getClassName().equals(esdClass.getClassName())) {
                    esdServiceBeans.add(esdClass);
                }
            }
            // With nothing passing the filter no group node is added, so the tree shows only the
            // root.
            if (esdServiceBeans.size() > 0) {
                this.addChild(new AggAPITree(esdServiceBeans, AggregationType.customapi, domainId));
            }
        } catch (JDSException e) {
            e.printStackTrace();
        }
    }


    // Caption, image and id come from the aggregation type, so this node's id is the type string
    // rather than a class name.
    public AggAPITree(List<ESDClass> esdServiceBeans, AggregationType type, String domainId) {
        this.caption = type.getName();
        this.setIniFold(false);
        this.addTagVar("domainId", domainId);
        this.setImageClass(type.getImageClass());
        this.id = type.getType();
        if (esdServiceBeans.size() > 0) {
            for (ESDClass child : esdServiceBeans) {
                this.addChild(new ViewEntityTree(child, domainId));
            }
        }
    }
    // Unlike the other constructors it assigns a new tagVar map instead of calling addTagVar, so
    // className and domainId are the only tags.
    public AggAPITree(ESDClass esdClass, String domainId) {
        // String concatenation turns a null name or description into the text "null", e.g.
        // "Order(null)".
        this.caption = esdClass.getName()+"("+esdClass.getDesc()+")";
        this.setClassName(esdClass.getClassName());
        this.setImageClass("spafont spa-icon-c-grid");
        this.setIniFold(false);
        this.tagVar = new HashMap<>();
        this.tagVar.put("className", esdClass.getClassName());
        this.tagVar.put("domainId", domainId);
        this.id = esdClass.getClassName();
    }


}
