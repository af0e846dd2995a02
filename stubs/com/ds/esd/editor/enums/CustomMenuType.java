// Stands in for the platform's CustomMenuType: the kinds of menu a menu class can make (sub = a sub-menu inside one).
package com.ds.esd.editor.enums;

import com.ds.enums.IconEnumstype;
import java.util.ArrayList;
import java.util.List;

public enum CustomMenuType implements IconEnumstype {

    menubar("菜单栏", "spafont spa-icon-c-menu"),
    toolbar("工具栏", "spafont spa-icon-c-toolbar"),
    contextmenu("右键菜单", "spafont spa-icon-c-contextmenu"),
    sub("子菜单", "spafont spa-icon-c-menu");

    private final String name;
    private final String imageClass;

    CustomMenuType(String name, String imageClass) {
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

    // The top-level kinds a domain groups its menu classes by; sub lives inside a menu bar.
    public static List<CustomMenuType> getCustomMenuType() {
        List<CustomMenuType> types = new ArrayList<>();
        for (CustomMenuType type : values()) {
            if (type != sub) {
                types.add(type);
            }
        }
        return types;
    }
}
