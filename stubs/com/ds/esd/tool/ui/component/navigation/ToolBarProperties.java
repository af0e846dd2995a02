// Stands in for the platform's ToolBarProperties: the items of a tool bar.
package com.ds.esd.tool.ui.component.navigation;

import com.ds.esd.tool.ui.component.list.TreeListItem;

public class ToolBarProperties extends PopMenuProperties<TreeListItem> {
}
