// Stands in for the platform's Dock: how a component docks in its parent (none = not docked).
package com.ds.esd.tool.ui.enums;

public enum Dock {
    none, top, bottom, left, right, fill
}
