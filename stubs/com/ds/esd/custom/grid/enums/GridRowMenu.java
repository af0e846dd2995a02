// Stands in for the platform's GridRowMenu: the buttons a grid row can carry.
package com.ds.esd.custom.grid.enums;

public enum GridRowMenu {
    Editor, Delete
}
