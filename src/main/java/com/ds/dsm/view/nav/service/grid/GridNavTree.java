package com.ds.dsm.view.nav.service.grid;

import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.tool.ui.component.list.TreeListItem;

@TabsAnnotation(singleOpen = true)
@TreeAnnotation(heplBar = true)
public class GridNavTree extends TreeListItem {

    /**
     * One node of a grid view's config tree. TreePageUtil passes the item and fills the other
     * parameters from the request; the tag vars hand them to the page the node opens.
     */
    public GridNavTree(GirdNavItems item, String sourceClassName, String methodName, String domainId, String viewInstId) {
        super(methodName + "_" + item.getType(), item.getName(), item.getImageClass());
        this.setClassName(item.getClassName());
        this.addTagVar("sourceClassName", sourceClassName);
        this.addTagVar("methodName", methodName);
        this.addTagVar("domainId", domainId);
        this.addTagVar("viewInstId", viewInstId);
    }

}
