/*
 * Builds the aggregation-root selection tree for one domain. The domain-id constructor reloads the
 * DSM factory and fetches all aggregation-root classes. If any exist, it adds one
 * AggregationType.aggregationRoot node whose children are ViewEntityTree nodes, one per class. A
 * separate constructor makes a plain leaf tagged with className and domainId.
 */
package com.ds.dsm.aggregation.config.root;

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

import java.util.HashMap;
import java.util.List;

@TabsAnnotation(singleOpen = true)
@BottomBarMenu
@TreeAnnotation(heplBar = true, selMode = SelModeType.multibycheckbox, customService = AggRootService.class, bottombarMenu = {CustomFormMenu.Save, CustomFormMenu.Close})
public class AggRootTree extends TreeListItem {

    // Root node with id "all". A JDSException from the reload or the lookup is printed and leaves
    // the root with no children.
    public AggRootTree(String domainId) {
        this.caption = "聚合根";
        this.setIniFold(false);
        this.addTagVar("domainId", domainId);
        this.setImageClass("spafont spa-icon-coin");
        id = "all";
        try {
            DSMFactory.getInstance().reload();
            List<ESDClass> aggRootBeans = DSMFactory.getInstance().getClassManager().getAllAggRoot();
            if (aggRootBeans.size() > 0) {
                this.addChild(new AggRootTree(aggRootBeans, AggregationType.aggregationRoot, domainId));
            }
        } catch (JDSException e) {
            e.printStackTrace();
        }
    }


    public AggRootTree(List<ESDClass> esdServiceBeans, AggregationType type, String domainId) {
        this.caption = type.getName();
        this.setIniFold(false);
        this.addTagVar("domainId", domainId);
        this.setImageClass(type.getImageClass());
        id = type.getType();
        if (esdServiceBeans.size() > 0) {
            for (ESDClass child : esdServiceBeans) {
                // Children are ViewEntityTree nodes rather than AggRootTree leaves, so their
                // caption, id and tags come from that class.
                this.addChild(new ViewEntityTree(child, domainId));
            }
        }
    }

    public AggRootTree(ESDClass esdClass, String domainId) {
        this.caption = esdClass.getName() + "(" + esdClass.getDesc() + ")";
        this.setClassName(esdClass.getClassName());
        this.setImageClass("spafont spa-icon-c-grid");
        this.setIniFold(false);
        // A fresh tag map replaces any existing one, so the leaf carries only className and
        // domainId.
        this.tagVar = new HashMap();
        this.tagVar.put("className", esdClass.getClassName());
        this.tagVar.put("domainId", domainId);
        id = esdClass.getClassName();
    }
}
