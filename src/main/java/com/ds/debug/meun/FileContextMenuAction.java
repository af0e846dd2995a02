package com.ds.debug.meun;

/**
 * Context menu class of the project menu tree (TopMenuTree); named only in its @RightContextMenu.
 */
public class FileContextMenuAction {

}
