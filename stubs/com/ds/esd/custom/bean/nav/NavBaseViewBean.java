// Stands in for the platform's NavBaseViewBean: a navigation view whose items are its entity's module methods, in an editable order.
package com.ds.esd.custom.bean.nav;

import com.ds.esd.custom.bean.CustomView;
import com.ds.esd.custom.form.enums.CustomFormEvent;
import com.ds.esd.custom.form.enums.CustomFormMenu;
import com.ds.esd.custom.layout.CustomLayoutItemBean;
import com.ds.esd.dsm.view.field.ESDFieldConfig;
import com.ds.esd.dsm.view.field.FieldModuleConfig;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class NavBaseViewBean extends CustomView {

    Set<CustomFormMenu> customMenu = new LinkedHashSet<>();
    Set<CustomFormMenu> bottombarMenu = new LinkedHashSet<>();
    Set<CustomFormEvent> event = new LinkedHashSet<>();
    CustomLayoutItemBean layoutItemBean;
    // The order of the module fields. getModuleFieldNames/getModuleFields read this list and
    // setItemNames replaces it, so a reordered list is what the next read sees.
    List<String> itemNames = new ArrayList<>();

    @JsonIgnore
    public List<String> getModuleFieldNames() {
        return itemNames;
    }

    @JsonIgnore
    public List<String> getModuleFields() {
        return itemNames;
    }

    public List<String> getItemNames() {
        return itemNames;
    }

    public void setItemNames(List<String> itemNames) {
        this.itemNames = itemNames;
    }

    public FieldModuleConfig getFieldModuleConfig(String fieldName) {
        ESDFieldConfig config = getFieldConfigMap().get(fieldName);
        return config instanceof FieldModuleConfig ? (FieldModuleConfig) config : null;
    }

    public Set<CustomFormMenu> getCustomMenu() {
        return customMenu;
    }

    public void setCustomMenu(Set<CustomFormMenu> customMenu) {
        this.customMenu = customMenu;
    }

    public Set<CustomFormMenu> getBottombarMenu() {
        return bottombarMenu;
    }

    public void setBottombarMenu(Set<CustomFormMenu> bottombarMenu) {
        this.bottombarMenu = bottombarMenu;
    }

    public Set<CustomFormEvent> getEvent() {
        return event;
    }

    public void setEvent(Set<CustomFormEvent> event) {
        this.event = event;
    }

    public CustomLayoutItemBean getLayoutItemBean() {
        return layoutItemBean;
    }

    public void setLayoutItemBean(CustomLayoutItemBean layoutItemBean) {
        this.layoutItemBean = layoutItemBean;
    }
}
