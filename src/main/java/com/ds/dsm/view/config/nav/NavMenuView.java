package com.ds.dsm.view.config.nav;

import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.form.enums.CustomFormMenu;

/**
 * Grid row for one toolbar or bottom-bar menu of a nav view (NavActionGroup).
 */
public class NavMenuView {

    @CustomAnnotation(caption = "名称", uid = true)
    String name;

    public NavMenuView(CustomFormMenu menu) {
        this.name = menu.name();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
