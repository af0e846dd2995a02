// Stands in for the platform's CustomMenuItem: the built-in actions an API method can be bound to in the front end.
package com.ds.esd.custom.enums;

import com.ds.enums.IconEnumstype;

public enum CustomMenuItem implements IconEnumstype {

    add("添加", "spafont spa-icon-add"),
    delete("删除", "spafont spa-icon-delete"),
    editor("编辑", "spafont spa-icon-edit"),
    save("保存", "spafont spa-icon-save"),
    reload("刷新", "spafont spa-icon-refresh"),
    loadChild("加载子节点", "spafont spa-icon-shukongjian"),
    treeNodeEditor("节点编辑", "spafont spa-icon-edit"),
    formSave("表单保存", "spafont spa-icon-save"),
    formReSet("表单重置", "spafont spa-icon-reset");

    private final String name;
    private final String imageClass;

    CustomMenuItem(String name, String imageClass) {
        this.name = name;
        this.imageClass = imageClass;
    }

    @Override
    public String getType() {
        return name();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getImageClass() {
        return imageClass;
    }
}
