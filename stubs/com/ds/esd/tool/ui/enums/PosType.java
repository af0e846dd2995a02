// Stands in for the platform's PosType: where a module window is placed.
package com.ds.esd.tool.ui.enums;

public enum PosType {
    center, left, right, top, bottom
}
