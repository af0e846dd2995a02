// Stands in for the platform's MenuEventEnum: the events of a menu bar.
package com.ds.esd.tool.ui.enums.event.enums;

public enum MenuEventEnum {
    onMenuSelected, onShowSubMenu
}
