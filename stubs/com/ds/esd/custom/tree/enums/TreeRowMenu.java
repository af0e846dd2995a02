// Stands in for the platform's TreeRowMenu: the buttons a tree row can carry.
package com.ds.esd.custom.tree.enums;

public enum TreeRowMenu {
    Editor, Delete
}
