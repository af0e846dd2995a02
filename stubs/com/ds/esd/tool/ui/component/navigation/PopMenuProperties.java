// Stands in for the platform's PopMenuProperties: the items of a context (pop-up) menu.
package com.ds.esd.tool.ui.component.navigation;

import java.util.ArrayList;
import java.util.List;

public class PopMenuProperties<T> {

    List<T> items = new ArrayList<>();

    public List<T> getItems() {
        return items;
    }
}
