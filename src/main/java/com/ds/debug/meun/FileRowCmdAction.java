package com.ds.debug.meun;

/**
 * Row command class of the project menu tree (TopMenuTree); named only in its @TreeRowCmd.
 */
public class FileRowCmdAction {

}
