// Stands in for the platform's CustomGridViewBean: a grid view with its toolbar and row buttons.
package com.ds.esd.custom.grid;

import com.ds.esd.custom.bean.CustomView;
import com.ds.esd.custom.grid.enums.GridMenu;

import java.util.LinkedHashSet;
import java.util.Set;

public class CustomGridViewBean extends CustomView {

    Set<GridMenu> customMenu = new LinkedHashSet<>();
    GridRowCmdBean rowCmdBean = new GridRowCmdBean();

    public Set<GridMenu> getCustomMenu() {
        return customMenu;
    }

    public void setCustomMenu(Set<GridMenu> customMenu) {
        this.customMenu = customMenu;
    }

    public GridRowCmdBean getRowCmdBean() {
        return rowCmdBean;
    }

    public void setRowCmdBean(GridRowCmdBean rowCmdBean) {
        this.rowCmdBean = rowCmdBean;
    }
}
