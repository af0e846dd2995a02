// Stands in for the platform's GridMenu: the buttons a grid toolbar can carry.
package com.ds.esd.custom.grid.enums;

public enum GridMenu {
    Add, Delete, Reload
}
