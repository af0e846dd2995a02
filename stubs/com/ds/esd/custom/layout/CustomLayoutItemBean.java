// Stands in for the platform's CustomLayoutItemBean: the layout region a nav view puts its items in.
package com.ds.esd.custom.layout;

import com.ds.enums.CustomBean;

public class CustomLayoutItemBean implements CustomBean {

    String id;
    String caption;
    String size;

    public CustomLayoutItemBean() {
    }

    public CustomLayoutItemBean(String id, String caption) {
        this.id = id;
        this.caption = caption;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
