/*
 * Wraps one template set as a gallery item. The constructor copies the set's id, name and
 * description, and gives every item the same gallery icon class. The getters and setters expose
 * these four values to the annotation-driven UI.
 */
package com.ds.dsm.manager.temp.repository.website;

import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.dsm.temp.DSMBean;

/**
 * One gallery item per template set (DSMBean). The set's id is the item key.
 */
public class RepositoryWebSiteSelectGallery {

    /**
     * Marked uid and hidden, so the template-set id keys the item without being displayed.
     */
    @CustomAnnotation(hidden = true, uid = true)
    String id;
    @CustomAnnotation(caption = "名称")
    String caption;
    @CustomAnnotation(caption = "描述")
    String comment;
    @CustomAnnotation(hidden = true)
    String imageClass;

    public RepositoryWebSiteSelectGallery(DSMBean dsmBean) {
        this.id = dsmBean.getDsmTempId();
        this.caption = dsmBean.getName();
        this.comment = dsmBean.getDesc();
        // Every item starts with this icon class, and only setImageClass can change it afterwards.
        this.imageClass = "spafont spa-icon-c-gallery";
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getImageClass() {
        return imageClass;
    }

    public void setImageClass(String imageClass) {
        this.imageClass = imageClass;
    }

}
