// Stands in for the platform's GridRowCmdBean: the buttons on each row of a grid view.
package com.ds.esd.custom.grid;

import com.ds.esd.custom.grid.enums.GridRowMenu;

import java.util.LinkedHashSet;
import java.util.Set;

public class GridRowCmdBean {

    Set<GridRowMenu> rowMenu = new LinkedHashSet<>();

    public Set<GridRowMenu> getRowMenu() {
        return rowMenu;
    }

    public void setRowMenu(Set<GridRowMenu> rowMenu) {
        this.rowMenu = rowMenu;
    }
}
