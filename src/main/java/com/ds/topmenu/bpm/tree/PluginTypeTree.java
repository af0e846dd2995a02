/*
 * Builds a two-level tree of workflow plugin types. The root node, with id DSMTempRoot, gets one
 * child for each PluginType constant, in values() order. Each child takes its caption, icon and id
 * from the constant and is tagged with pluginType and projectName. The same className is passed
 * down to every child.
 */
package com.ds.topmenu.bpm.tree;

import com.ds.config.PluginType;
import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.tree.annotation.NavTreeAnnotation;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.tool.ui.component.list.TreeListItem;

@TabsAnnotation

@TreeAnnotation(caption = "工作流插件")
@NavTreeAnnotation(caption = "")
public class PluginTypeTree extends TreeListItem {


    /**
     * The string arguments come in as (className, projectName) but are passed on to each child as
     * (type, projectName, className).
     */
    public PluginTypeTree(String className, String projectName) {
        this.caption = "所有插件";
        this.setId("DSMTempRoot");
        this.setIniFold(false);
        PluginType[] pluginTypes = PluginType.values();
        for (PluginType type : pluginTypes) {
            this.addChild(new PluginTypeTree(type, projectName, className));
        }
        this.addTagVar("projectName", projectName);
    }


    public PluginTypeTree(PluginType pluginType, String projectName, String className) {
        this.caption = pluginType.getName();
        this.imageClass = pluginType.getImageClass();
        this.setClassName(className);
        this.setId(pluginType.getType());
        this.setIniFold(false);
        // Unlike ListenerTypeTree's child constructor, this one adds tags to tagVar as inherited,
        // without assigning a new map first.
        this.addTagVar("pluginType", pluginType.getType());
        this.addTagVar("projectName", projectName);
    }
}
