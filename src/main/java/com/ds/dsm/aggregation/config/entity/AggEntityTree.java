/*
 * Builds a tree of aggregation classes for the tree UI that the annotations bind to
 * AggEntityService. The root collects aggregation API classes and aggregation entity classes into
 * one list, keeping only those whose source class name equals their own class name. It then adds
 * one aggregationEntity group node, which renders each collected class as a ViewEntityTree.
 */
package com.ds.dsm.aggregation.config.entity;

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

/**
 * 自定义实体
 */
@TabsAnnotation(singleOpen = true)
@BottomBarMenu
@TreeAnnotation(heplBar = true, selMode = SelModeType.multibycheckbox, customService = AggEntityService.class, bottombarMenu = {CustomFormMenu.Save, CustomFormMenu.Close})
public class AggEntityTree extends TreeListItem {

    public AggEntityTree(String domainId) {
        this.caption = "聚合实体";
        this.setIniFold(false);
        this.addTagVar("domainId", domainId);
        this.setImageClass("spafont spa-icon-coin");
        this.id = "all";
        try {
            // The reload runs before either class list is read, so both lists reflect the factory
            // state when the tree is built.
            DSMFactory.getInstance().reload();
            List<ESDClass> esdServiceBeans = new ArrayList();
            List<ESDClass> aggServiceBeans = DSMFactory.getInstance().getClassManager().getAllAggAPI();
            for (ESDClass esdClass : aggServiceBeans) {
                if (esdClass.getSourceClass().getClassName().equals(esdClass.getClassName())) {
                    esdServiceBeans.add(esdClass);
                }
            }
            // Entity classes are appended after the API classes in the same list. A class returned
            // by both lookups is added twice, because nothing removes duplicates.
            List<ESDClass> aggEntitiesBeans = DSMFactory.getInstance().getClassManager().getAggEntities();
            for (ESDClass esdClass : aggEntitiesBeans) {
                if (esdClass.getSourceClass().getClassName().equals(esdClass.getClassName())) {
                    esdServiceBeans.add(esdClass);
                }
            }
            // The single group node is added only when the combined list is non-empty; a
            // JDSException from the reload or the lookups is printed and leaves the root without
            // children.
            if (esdServiceBeans.size() > 0) {
                addChild(new AggEntityTree(esdServiceBeans, AggregationType.aggregationEntity, domainId));
            }
        } catch (JDSException e) {
            e.printStackTrace();
        }


    }

    // Group node whose caption, icon and id come from the aggregation type, with one
    // ViewEntityTree child per class in list order.
    public AggEntityTree(List<ESDClass> esdServiceBeans, AggregationType aggregationType, String domainId) {
        this.caption = aggregationType.getName();
        this.setIniFold(false);
        this.addTagVar("domainId", domainId);
        this.setImageClass(aggregationType.getImageClass());
        this.id = aggregationType.getType();
        if (esdServiceBeans.size() > 0) {
            for (ESDClass child : esdServiceBeans) {
                this.addChild(new ViewEntityTree(child, domainId));
            }
        }

    }

    // Leaf form for a single class. Its id is the class name and its tags hold only className and
    // domainId, because the tag map is replaced.
    public AggEntityTree(ESDClass esdClass, String domainId) {
        this.caption = esdClass.getName() + "(" + esdClass.getDesc() + ")";
        this.setClassName(esdClass.getClassName());
        this.setImageClass("spafont spa-icon-c-grid");
        this.setIniFold(false);
        this.tagVar = new HashMap();
        this.tagVar.put("className", esdClass.getClassName());
        this.tagVar.put("domainId", domainId);
        this.id = esdClass.getClassName();
    }


}
