/*
 * Builds a three-level selection tree of aggregation menu classes for one domain. The domain-id
 * constructor reloads the DSM factory, keeps the menu classes that are their own source class, and
 * adds one AggregationType.menu node. That node adds one child per CustomMenuType. Each of those
 * adds a leaf for every kept class whose menu bar reports the same menu type. Every node is tagged
 * with domainId, and leaves are also tagged with className.
 */
package com.ds.dsm.aggregation.config.menu;

import com.ds.common.JDSException;
import com.ds.esd.custom.ESDClass;
import com.ds.esd.custom.form.enums.CustomFormMenu;
import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.toolbar.BottomBarMenu;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.editor.enums.CustomMenuType;
import com.ds.esd.editor.extmenu.MenuBarBean;
import com.ds.esd.editor.extmenu.PluginsFactory;
import com.ds.esd.tool.ui.component.list.TreeListItem;
import com.ds.esd.tool.ui.enums.SelModeType;
import com.ds.web.annotation.AggregationType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@TabsAnnotation(singleOpen = true)
@BottomBarMenu
@TreeAnnotation(heplBar = true, selMode = SelModeType.multibycheckbox, customService = AggMenuService.class, bottombarMenu = {CustomFormMenu.Save, CustomFormMenu.Close})
public class AggMenuTree extends TreeListItem {

    // Root node with id "all". If the reload or the class lookup throws JDSException, the trace is
    // printed and the root is returned with no children.
    public AggMenuTree(String domainId) {
        this.caption = "聚合实体";
        this.setIniFold(false);
        this.addTagVar("domainId", domainId);
        this.setImageClass("spafont spa-icon-coin");
        id = "all";
        try {
            DSMFactory.getInstance().reload();
            List<ESDClass> esdServiceBeans = new ArrayList<>();
            List<ESDClass> aggServiceBeans = DSMFactory.getInstance().getClassManager().getAllAggMenu();
            for (ESDClass esdClass : aggServiceBeans) {
                // Keeps only classes whose source class has the same class name as the class
                // itself, so a class built from a different source class is left out.
                if (esdClass.getSourceClass().getClassName().equals(esdClass.getClassName())) {
                    esdServiceBeans.add(esdClass);
                }
            }
            // With no kept classes the whole menu branch is skipped, leaving the root childless.
            if (esdServiceBeans.size() > 0) {
                this.addChild(new AggMenuTree(esdServiceBeans, AggregationType.menu, domainId));
            }
        } catch (JDSException e) {
            e.printStackTrace();
        }
    }

    public AggMenuTree(List<ESDClass> esdServiceBeans, AggregationType type, String domainId) {
        this.caption = type.getName();
        this.setIniFold(false);
        this.addTagVar("domainId", domainId);
        this.setImageClass(type.getImageClass());
        id = type.getType();
        // Every menu type gets a node even when no class matches it, so empty category nodes can
        // appear.
        for (CustomMenuType menuType : CustomMenuType.getCustomMenuType()) {
            this.addChild(new AggMenuTree(esdServiceBeans, menuType, domainId));
        }
    }


    public AggMenuTree(List<ESDClass> esdServiceBeans, CustomMenuType menuType, String domainId) {
        this.caption = menuType.getName();
        this.setIniFold(false);
        this.addTagVar("domainId", domainId);
        this.setImageClass(menuType.getImageClass());
        id = menuType.getType();
        if (esdServiceBeans.size() > 0) {
            for (ESDClass child : esdServiceBeans) {
                MenuBarBean menuBarBean = null;
                try {
                    // A null menu bar or a different menu type skips the class. A JDSException for
                    // one class is printed, and the loop goes on to the next class.
                    menuBarBean = PluginsFactory.getInstance().checkMenuBar(child.getCtClass());

                    if (menuBarBean != null && menuBarBean.getMenuType().equals(menuType)) {
                        this.addChild(new AggMenuTree(child, domainId));
                    }
                } catch (JDSException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public AggMenuTree(ESDClass esdClass, String domainId) {
        this.caption = esdClass.getName() + "(" + esdClass.getDesc() + ")";
        this.setClassName(esdClass.getClassName());
        this.setImageClass("spafont spa-icon-c-grid");
        this.setIniFold(false);
        // Leaves replace the tag map with a fresh one instead of calling addTagVar, so it holds
        // only className and domainId.
        this.tagVar = new HashMap();
        this.tagVar.put("className", esdClass.getClassName());
        this.tagVar.put("domainId", domainId);
        id = esdClass.getClassName();
    }
}
