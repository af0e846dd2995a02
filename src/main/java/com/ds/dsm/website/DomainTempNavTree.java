/*
 * Builds a two-level tree of domain template types. The root constructor adds one unfolded child
 * per DSMTempType constant. Each child uses its type string as both its id and its dsmTempType
 * tag, carries the domain id, and opens the panel class supplied by the caller.
 */
package com.ds.dsm.website;

import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.dsm.enums.DSMTempType;
import com.ds.esd.tool.ui.component.list.TreeListItem;

import java.util.HashMap;

@TreeAnnotation(heplBar = true)
public class DomainTempNavTree extends TreeListItem {


    public DomainTempNavTree(String className, String domainId) {
        this.caption = "所有模型";
        this.setId("DSMTempRoot");
        this.setIniFold(false);
        DSMTempType[] dsmTempTypes = DSMTempType.values();
        for (DSMTempType dsmTempType : dsmTempTypes) {
            this.addChild(new DomainTempNavTree(dsmTempType, className, domainId));
        }
    }

    public DomainTempNavTree(DSMTempType dsmTempType, String className, String domainId) {
        this.caption = dsmTempType.getName();
        this.imageClass = dsmTempType.getImageClass();
        this.setClassName(className);
        this.setId(dsmTempType.getType());
        this.setIniFold(false);
        // The child assigns a fresh HashMap instead of calling addTagVar, so when the constructor
        // ends its map holds just these two entries.
        this.tagVar = new HashMap<String, String>();
        this.tagVar.put("dsmTempType", dsmTempType.getType());
        this.tagVar.put("domainId", domainId);
    }
}
