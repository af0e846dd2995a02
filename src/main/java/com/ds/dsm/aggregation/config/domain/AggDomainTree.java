/*
 * Builds a four-level selection tree of aggregation domain classes for the tree UI that the
 * annotations bind to AggDomainService. The root loads every aggregation domain class, keeps those
 * whose source class name matches their own class name, and hands that list down. Below it sits
 * one node per CustomDomainType, then one node per sub-type for the bpm, msg, org and nav domains,
 * then one leaf per class whose configured sub-type equals that node's sub-type. Each level passes
 * the same filtered list and domainId to the next, so every node is built in a single pass from
 * the root constructor.
 */
package com.ds.dsm.aggregation.config.domain;

import com.ds.common.JDSException;
import com.ds.enums.IconEnumstype;
import com.ds.esd.custom.ESDClass;
import com.ds.esd.custom.form.enums.CustomFormMenu;
import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.toolbar.BottomBarMenu;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.domain.enums.BpmDomainType;
import com.ds.esd.dsm.domain.enums.CustomDomainType;
import com.ds.esd.dsm.domain.enums.MsgDomainType;
import com.ds.esd.dsm.domain.enums.NavDomainType;
import com.ds.esd.dsm.domain.enums.OrgDomainType;
import com.ds.esd.dsm.enums.DSMType;
import com.ds.esd.tool.ui.component.list.TreeListItem;
import com.ds.esd.tool.ui.enums.SelModeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 自定义领域
 */
@TabsAnnotation(singleOpen = true)
@BottomBarMenu
@TreeAnnotation(heplBar = true, selMode = SelModeType.multibycheckbox, customService = AggDomainService.class, bottombarMenu = {CustomFormMenu.Save, CustomFormMenu.Close})
public class AggDomainTree extends TreeListItem {

    // Root node with id "all". It reloads the factory, filters the class list and, only when at
    // least one class survives, adds one child per CustomDomainType value.
    public AggDomainTree(String domainId) {
        this.caption = "聚合实体";
        this.setIniFold(false);
        this.addTagVar("domainId", domainId);
        this.setImageClass("spafont spa-icon-coin");
        this.id = "all";
        try {
            // The reload runs before the class list is read, so the tree reflects the factory
            // state at the moment it is built.
            DSMFactory.getInstance().reload();
            List<ESDClass> esdServiceBeans = new ArrayList();

            List<ESDClass> aggServiceBeans = DSMFactory.getInstance().getClassManager().getAllAggDomain();
            for (ESDClass esdClass : aggServiceBeans) {
                // Only classes whose source class has the same class name are kept; entries whose
                // source points to a different class are dropped.
                if (esdClass.getSourceClass().getClassName().equals(esdClass.getClassName())) {
                    esdServiceBeans.add(esdClass);
                }
            }

            if (esdServiceBeans.size() > 0) {
                for (CustomDomainType domainType : CustomDomainType.values()) {
                    addChild(new AggDomainTree(esdServiceBeans, domainType, domainId));
                }
            }
        } catch (JDSException e) {
            e.printStackTrace();
        }


    }

    // Second-level node for one CustomDomainType. Its id has the form "<customDomain type>_<domain
    // type>", and its tags record the dsm type and the domain type string.
    public AggDomainTree(List<ESDClass> esdServiceBeans, CustomDomainType domainType, String domainId) throws JDSException {
        this.caption = domainType.getName();
        this.imageClass = domainType.getImageClass();
        this.id = DSMType.customDomain.getType() + "_" + domainType.getType();
        this.className = "dsm.admin.temp.DaoTempGallery";
        this.addTagVar("dsmType", DSMType.customDomain.getType());
        this.addTagVar("customDomainType", domainType.getType());
        // Only the bpm, msg, org and nav cases add children; any other CustomDomainType value
        // leaves this node without children.
        switch (domainType) {
            case bpm:
                BpmDomainType[] types = BpmDomainType.values();
                for (BpmDomainType type : types) {
                    this.addChild(new AggDomainTree(esdServiceBeans, domainType, type, domainId));
                }
                break;
            case msg:
                MsgDomainType[] msgtypes = MsgDomainType.values();
                for (MsgDomainType type : msgtypes) {
                    this.addChild(new AggDomainTree(esdServiceBeans, domainType, type, domainId));
                }
                break;
            case org:
                OrgDomainType[] orgtypes = OrgDomainType.values();
                for (OrgDomainType type : orgtypes) {
                    this.addChild(new AggDomainTree(esdServiceBeans, domainType, type, domainId));
                }
                break;
            case nav:
                NavDomainType[] navtypes = NavDomainType.values();
                for (NavDomainType type : navtypes) {
                    this.addChild(new AggDomainTree(esdServiceBeans, domainType, type, domainId));
                }
                break;
        }

    }

    // Third-level node for one sub-type. It adds a leaf for each class whose resolved sub-type
    // equals itemDomainType, so a class tagged with org sub-type X appears only under the org node
    // for X.
    public AggDomainTree(List<ESDClass> esdServiceBeans, CustomDomainType domainType, IconEnumstype itemDomainType, String domainId) throws JDSException {
        this.caption = itemDomainType.getName();
        this.imageClass = itemDomainType.getImageClass();
        this.id = domainType.getType() + "_" + itemDomainType.getType();
        this.addTagVar("domainId", domainId);
        // This tag stores the enum constant itself, while the second level stores
        // domainType.getType().
        this.addTagVar("customDomainType", domainType);
        if (esdServiceBeans.size() > 0) {
            for (ESDClass child : esdServiceBeans) {
                CustomDomainType childDomainType = child.getCustomDomain().getDomainType();
                IconEnumstype beanDomainType = null;
                // A class with no domain type skips the switch and is left out below.
                if (childDomainType != null) switch (childDomainType) {
                    case bpm:
                        beanDomainType = child.getCustomDomain().getBpmDomainType();
                        break;
                    case msg:
                        beanDomainType = child.getCustomDomain().getMsgDomainType();
                        break;
                    case org:
                        beanDomainType = child.getCustomDomain().getOrgDomainType();
                        break;
                    case nav:
                        beanDomainType = child.getCustomDomain().getNavDomainType();
                        break;
                    case vfs:
                        beanDomainType = child.getCustomDomain().getNavDomainType();
                        break;
                }

                // Sub-types from different enums are never equal, so a class's sub-type cannot
                // match a node under another domain, and classes are not otherwise checked against
                // domainType.
                if (childDomainType != null && beanDomainType != null && beanDomainType.equals(itemDomainType)) {
                    this.addChild(new AggDomainTree(child, domainId));
                }
            }
        }
    }

    // Leaf node for one class. Its caption reads "name(desc)" and its id is the fully qualified
    // class name.
    public AggDomainTree(ESDClass esdClass, String domainId) {
        this.caption = esdClass.getName() + "(" + esdClass.getDesc() + ")";
        this.setClassName(esdClass.getClassName());
        this.setImageClass("spafont spa-icon-c-grid");
        this.setIniFold(false);
        // A new map replaces any tags set earlier, so a leaf carries only className and domainId.
        this.tagVar = new HashMap();
        this.tagVar.put("className", esdClass.getClassName());
        this.tagVar.put("domainId", domainId);
        this.id = esdClass.getClassName();
    }


}
