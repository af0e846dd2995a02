// Stands in for the platform's SideBarStatusType: the start state of a button-views side bar.
package com.ds.esd.tool.ui.component.tab;

public enum SideBarStatusType {
    expand, fold
}
