// Stands in for the platform's ToolBarProperties: the items of a tool bar.
package com.ds.esd.tool.ui.component.navigation;

import com.ds.esd.tool.ui.component.list.TreeListItem;

import java.util.ArrayList;
import java.util.List;

public class ToolBarProperties {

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
