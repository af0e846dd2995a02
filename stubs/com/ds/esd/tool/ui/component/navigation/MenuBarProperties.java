// Stands in for the platform's MenuBarProperties: the items of a menu bar.
package com.ds.esd.tool.ui.component.navigation;

import com.ds.esd.tool.ui.component.list.TreeListItem;

import java.util.ArrayList;
import java.util.List;

public class MenuBarProperties {

    List<TreeListItem> items = new ArrayList<>();

    public List<TreeListItem> getItems() {
        return items;
    }

    public void setItems(List<TreeListItem> items) {
        this.items = items;
    }

    public void addItem(TreeListItem item) {
        items.add(item);
    }
}
