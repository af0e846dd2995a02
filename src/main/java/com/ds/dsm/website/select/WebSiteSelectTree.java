/*
 * Builds a selection tree of template types. The root, tagged with the domain id, adds one
 * unfolded child per DSMTempType constant. Each child uses its type string as id and dsmTempType
 * tag, also carries the domain id, shows the type's icon and opens the panel class passed in.
 */
package com.ds.dsm.website.select;

import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.dsm.enums.DSMTempType;
import com.ds.esd.tool.ui.component.list.TreeListItem;

@TabsAnnotation(singleOpen = true)
@TreeAnnotation(caption = "JAVA模板")
public class WebSiteSelectTree<T extends WebSiteSelectTree> extends TreeListItem<T> {

    public WebSiteSelectTree(String className, String domainId) {
        this.caption = "所有模型";
        this.setId("DSMTempRoot");
        this.setIniFold(false);
        this.addTagVar("domainId", domainId);
        DSMTempType[] dsmTempTypes = DSMTempType.values();
        for (DSMTempType dsmTempType : dsmTempTypes) {
            this.addChild(new WebSiteSelectTree(dsmTempType, className, domainId));
        }
    }

    public WebSiteSelectTree(DSMTempType dsmTempType, String className, String domainId) {
        this.caption = dsmTempType.getName();
        this.id = dsmTempType.getType();
        this.iniFold = false;
        this.className = className;
        this.addTagVar("dsmTempType", dsmTempType.getType());
        this.addTagVar("domainId", domainId);
        this.setImageClass(dsmTempType.getImageClass());
    }
}
