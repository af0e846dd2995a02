// Stands in for the platform's MenuBarBean: the menu bar a class declares through @MenuBarMenu.
package com.ds.esd.editor.extmenu;

import com.ds.esd.custom.toolbar.MenuBarMenu;
import com.ds.esd.editor.enums.CustomMenuType;

public class MenuBarBean {

    private final String className;
    private final CustomMenuType menuType;
    private final String caption;
    private final String imageClass;
    private final int index;
    private final Class<?> menuClass;

    public MenuBarBean(Class<?> clazz, MenuBarMenu menuBar) {
        this.className = clazz.getName();
        this.menuType = menuBar.menuType();
        this.caption = menuBar.caption();
        this.imageClass = menuBar.imageClass();
        this.index = menuBar.index();
        this.menuClass = menuBar.menuClasses() == Void.class ? null : menuBar.menuClasses();
    }

    public String getClassName() {
        return className;
    }

    public CustomMenuType getMenuType() {
        return menuType;
    }

    public String getCaption() {
        return caption;
    }

    public String getImageClass() {
        return imageClass;
    }

    public int getIndex() {
        return index;
    }

    public Class<?> getMenuClass() {
        return menuClass;
    }
}
