// Stands in for the platform's FileType: the kinds of node in a project's file tree.
package com.ds.esd.tool.enums;

public enum FileType {
    EUProject, EUPackage, EUModule
}
