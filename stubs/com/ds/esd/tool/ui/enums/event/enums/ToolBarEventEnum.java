// Stands in for the platform's ToolBarEventEnum: the events of a toolbar.
package com.ds.esd.tool.ui.enums.event.enums;

public enum ToolBarEventEnum {
    onClick
}
