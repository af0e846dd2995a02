/*
 * Row model for the menu grid, one row per menu item or tree item, with id as the hidden uid
 * column. AggMenuMetaView.getAttMethod pages a list of TreeListItem into these rows, matching the
 * TreeListItem constructor below. The Reload grid menu and page bar come from the class
 * annotations.
 */
package com.ds.dsm.aggregation.config.menu;

import com.ds.enums.IconEnumstype;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.grid.annotation.GridAnnotation;
import com.ds.esd.custom.grid.annotation.PageBar;
import com.ds.esd.custom.grid.enums.GridMenu;
import com.ds.esd.tool.ui.component.list.TreeListItem;

@PageBar
@GridAnnotation(customMenu = GridMenu.Reload)
public class AggMenuItemGridView {

    /**
     * Unique row key, hidden in the grid. Both constructors give it the same value as type.
     */
    @CustomAnnotation(hidden = true, uid = true)
    public String id;

    @CustomAnnotation(caption = "方法名", required = true)
    public String type;

    @CustomAnnotation(caption = "名称", required = true)
    public String caption;

    @CustomAnnotation(caption = "图标")
    private String imageClass;

    @CustomAnnotation(caption = "提示")
    public String tips;

    /**
     * Row built from a menu item. Both id and type take the menu item's type value.
     */
    public AggMenuItemGridView(IconEnumstype menuItem) {
        this.caption = menuItem.getName();

        this.type = menuItem.getType();
        this.tips = menuItem.getType() + "(" + menuItem.getName() + ")";
        this.imageClass = menuItem.getImageClass();
        this.id = menuItem.getType();

    }

    /**
     * Row from an existing tree item. Its id serves as both the row key and the type column, so
     * two items with the same id produce rows with the same key.
     */
    public AggMenuItemGridView(TreeListItem item) {
        this.caption = item.getCaption();
        this.tips = item.getTips();
        this.type = item.getId();
        this.imageClass = item.getImageClass();
        this.id = item.getId();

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


    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getImageClass() {
        return imageClass;
    }

    public void setImageClass(String imageClass) {
        this.imageClass = imageClass;
    }


}
