// Stands in for the platform's PopMenuEventEnum: the events of a context menu.
package com.ds.esd.tool.ui.enums.event.enums;

public enum PopMenuEventEnum {
    beforePopShow, onMenuSelected
}
