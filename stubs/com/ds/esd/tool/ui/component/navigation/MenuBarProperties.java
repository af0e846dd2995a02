// Stands in for the platform's MenuBarProperties: the items of a menu bar.
package com.ds.esd.tool.ui.component.navigation;

import com.ds.esd.tool.ui.component.list.TreeListItem;

public class MenuBarProperties extends PopMenuProperties<TreeListItem> {
}
