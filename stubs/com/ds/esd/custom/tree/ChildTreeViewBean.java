// Stands in for the platform's ChildTreeViewBean: a child level of a tree view, read from a @TreeItemAnnotation.
package com.ds.esd.custom.tree;

public class ChildTreeViewBean {

    String id;
    String caption;
    String imageClass;
    // The service that loads this level's nodes (TreeItemAnnotation.bindService), if any.
    String bindClassName;

    public ChildTreeViewBean() {
    }

    public ChildTreeViewBean(String id, String caption, String imageClass, String bindClassName) {
        this.id = id;
        this.caption = caption;
        this.imageClass = imageClass;
        this.bindClassName = bindClassName;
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

    public String getImageClass() {
        return imageClass;
    }

    public void setImageClass(String imageClass) {
        this.imageClass = imageClass;
    }

    public String getBindClassName() {
        return bindClassName;
    }

    public void setBindClassName(String bindClassName) {
        this.bindClassName = bindClassName;
    }
}
