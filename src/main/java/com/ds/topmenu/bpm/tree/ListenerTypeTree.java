/*
 * Builds a two-level tree of process listener types. The root constructor adds one child for each
 * ListenerType constant, in the order ListenerType.values() returns them. Each child uses the
 * constant's name, icon and type. The type string doubles as the child's id and is also stored as
 * a listenerType tag. Both levels carry the projectName tag.
 */
package com.ds.topmenu.bpm.tree;

import com.ds.config.ListenerType;
import com.ds.esd.custom.nav.annotation.NavFoldingTreeAnnotation;
import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.tool.ui.component.list.TreeListItem;

import java.util.HashMap;

@TabsAnnotation
@TreeAnnotation
@NavFoldingTreeAnnotation(caption = "流程监听器")
public class ListenerTypeTree extends TreeListItem {

    /**
     * The argument order here is (className, projectName), while the child constructor takes
     * (listenerType, projectName, className). Swapping the two strings would compile but mislabel
     * the tags.
     */
    public ListenerTypeTree(String className, String projectName) {
        this.caption = "流程监听器";
        this.setId("DSMTempRoot");
        this.setIniFold(false);
        ListenerType[] listenerTypes = ListenerType.values();
        for (ListenerType type : listenerTypes) {
            this.addChild(new ListenerTypeTree(type, projectName, className));
        }
        this.addTagVar("projectName", projectName);
    }


    public ListenerTypeTree(ListenerType listenerType, String projectName, String className) {
        this.caption = listenerType.getName();
        this.imageClass = listenerType.getImageClass();
        this.setClassName(className);
        this.setId(listenerType.getType());
        this.setIniFold(false);
        // Each child gets a fresh map before its tags are added, so its listenerType and
        // projectName tags are kept apart from any other node's.
        this.tagVar = new HashMap();
        this.addTagVar("listenerType", listenerType.getType());
        this.addTagVar("projectName", projectName);
    }
}
