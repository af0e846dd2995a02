package com.ds.debug.meun;

/**
 * Menu bar class of the project menu tree (TopMenuTree); named only in its @MenuBarMenu.
 */
public class PreviewTopBar {

}
