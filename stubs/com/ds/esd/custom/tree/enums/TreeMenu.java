// Stands in for the platform's TreeMenu: the buttons a tree toolbar can carry.
package com.ds.esd.custom.tree.enums;

public enum TreeMenu {
    Add, Delete, Reload
}
