// Stands in for the platform's MenuBarBean: the menu bar a class declares through @MenuBarMenu.
package com.ds.esd.editor.extmenu;

import com.ds.esd.custom.toolbar.MenuBarMenu;
import com.ds.esd.editor.enums.CustomMenuType;

public class MenuBarBean {

    private final CustomMenuType menuType;

    public MenuBarBean(MenuBarMenu menuBar) {
        this.menuType = menuBar.menuType();
    }

    public CustomMenuType getMenuType() {
        return menuType;
    }
}
