// Stands in for the platform's BarLocationType: where a button-views bar sits.
package com.ds.esd.tool.ui.enums;

public enum BarLocationType {
    top, bottom, left, right
}
