// Stands in for the platform's CustomTreeEvent: the events a tree view can listen to.
package com.ds.esd.custom.tree.enums;

import com.ds.esd.custom.annotation.CustomAction;

public enum CustomTreeEvent {

    treeNodeClick("点击节点", TreeEventEnum.onClick, ""),
    treeNodeDblClick("双击节点", TreeEventEnum.onDblclick, ""),
    treeNodeExpand("展开节点", TreeEventEnum.beforeExpand, ""),
    treeNodeContextMenu("节点右键", TreeEventEnum.onContextmenu, "");

    private final String name;
    private final TreeEventEnum eventEnum;
    private final String expression;

    CustomTreeEvent(String name, TreeEventEnum eventEnum, String expression) {
        this.name = name;
        this.eventEnum = eventEnum;
        this.expression = expression;
    }

    public String getName() {
        return name;
    }

    public TreeEventEnum getEventEnum() {
        return eventEnum;
    }

    public String getExpression() {
        return expression;
    }

    // No stand-in event carries preset actions; the flag is accepted and ignored.
    public CustomAction[] getActions(boolean p0) {
        return new CustomAction[0];
    }
}
