// Stands in for the platform's SelModeType: how rows or nodes are selected.
package com.ds.esd.tool.ui.enums;

public enum SelModeType {
    none, single, multi, multibycheckbox
}
