/*
 * Builds a three-level checkbox tree of entity classes for picking in a view: a root node, one
 * group node per aggregation type, and one leaf per class. The root constructor reloads the DSM
 * factory, fetches the three class lists and hands each to the group constructor, which creates
 * one leaf per class. Every node carries the view instance id in its tag variables so selections
 * can be tied back to the view.
 */
package com.ds.dsm.view.entity;

import com.ds.common.JDSException;
import com.ds.esd.custom.ESDClass;
import com.ds.esd.custom.form.enums.CustomFormMenu;
import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.toolbar.BottomBarMenu;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.tool.ui.component.list.TreeListItem;
import com.ds.esd.tool.ui.enums.SelModeType;
import com.ds.web.APIConfig;
import com.ds.web.annotation.AggregationType;

import java.util.HashMap;
import java.util.List;

@TabsAnnotation(singleOpen = true)
@BottomBarMenu
@TreeAnnotation(heplBar = true, selMode = SelModeType.multibycheckbox, customService = ViewEntityService.class, bottombarMenu = {CustomFormMenu.Save, CustomFormMenu.Close})
public class ViewEntityTree extends TreeListItem {

    // Root node with the fixed id all. If reloading or any list fetch throws, the trace is printed
    // and the root is returned with none of its group children.
    public ViewEntityTree(String viewInstId) {
        super();
        this.caption = "实体";
        setIniFold(false);
        addTagVar("viewInstId", viewInstId);
        setImageClass("spafont spa-icon-coin");
        id = "all";
        try {
            DSMFactory.getInstance().reload();
            List<ESDClass> esdServiceBeans = DSMFactory.getInstance().getClassManager().getAllAggAPI();
            List<ESDClass> esdRootBeans = DSMFactory.getInstance().getClassManager().getAllAggRoot();
            List<ESDClass> esdCustomBeans = DSMFactory.getInstance().getClassManager().getAllAggDomain();
            // Groups are added in a fixed order: aggregation entities, then aggregation roots,
            // then custom domains.
            ViewEntityTree viewEntityTree = new ViewEntityTree(esdServiceBeans, AggregationType.aggregationEntity, viewInstId);
            ViewEntityTree viewEntityTreeRoot = new ViewEntityTree(esdRootBeans, AggregationType.aggregationRoot, viewInstId);
            ViewEntityTree viewEntityTreeCustom = new ViewEntityTree(esdCustomBeans, AggregationType.customDomain, viewInstId);
            addChild(viewEntityTree);
            addChild(viewEntityTreeRoot);
            addChild(viewEntityTreeCustom);
        } catch (JDSException e) {
            e.printStackTrace();
        }

    }


    // Group node whose caption, icon and id come from the aggregation type. A null list would fail
    // at the size check.
    public ViewEntityTree(List<ESDClass> esdServiceBeans, AggregationType type, String viewInstId) {
        super();
        this.caption = type.getName();
        this.setIniFold(false);
        this.addTagVar("viewInstId", viewInstId);
        this.setImageClass(type.getImageClass());
        this.id = type.getType();
        if (esdServiceBeans.size() > 0) {
            for (ESDClass child : esdServiceBeans) {
                addChild(new ViewEntityTree(child, viewInstId));
            }
        }
    }

    // Leaf built from an API config. Its id is the bare class name, so two configs with the same
    // class would share an id.
    public ViewEntityTree(APIConfig apiConfig, String viewInstId) {

        this.caption = apiConfig.getName() + "(" + apiConfig.getDesc() + ")";
        this.setClassName(apiConfig.getClassName());
        this.setImageClass("spafont spa-icon-c-grid");
        this.setIniFold(false);
        // Replaces whatever tag map the parent constructor set, so only the entries put below are
        // carried.
        tagVar = new HashMap<>();
        tagVar.put("className", apiConfig.getClassName());
        tagVar.put("viewInstId", viewInstId);
        id = apiConfig.getClassName();
    }

    public ViewEntityTree(ESDClass esdClass, String viewInstId) {

        this.caption = esdClass.getName() + "(" + esdClass.getDesc() + ")";
        this.setClassName(esdClass.getClassName());
        this.setImageClass("spafont spa-icon-c-grid");
        this.setIniFold(false);
        tagVar = new HashMap<>();
        tagVar.put("className", esdClass.getClassName());
        tagVar.put("viewInstId", viewInstId);
        tagVar.put("domainId", esdClass.getDomainId());
        // Combines class name and domain id, for example "a.B" in domain "d1" gives "a.B:d1", so
        // one class listed under two domains gets distinct ids.
        id = esdClass.getClassName() + ":" + esdClass.getDomainId();
    }


}
