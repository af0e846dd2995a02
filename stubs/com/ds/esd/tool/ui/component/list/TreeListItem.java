// Stands in for the platform's TreeListItem: one node of a designer tree, serialized with its children under "sub".
package com.ds.esd.tool.ui.component.list;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class TreeListItem<T extends TreeListItem> {

    protected String id;

    protected String caption;

    protected String imageClass;

    // The client class (page) the node opens.
    protected String className;

    protected String tips;

    protected Boolean iniFold;

    protected Boolean closeBtn;

    protected Boolean group;

    protected Boolean dynDestory;

    protected List<T> sub;

    // Values handed to the opened page with the node.
    protected Map<String, Object> tagVar;

    public TreeListItem() {
    }

    public TreeListItem(String id, String caption, String imageClass) {
        this.id = id;
        this.caption = caption;
        this.imageClass = imageClass;
    }

    @SuppressWarnings("unchecked")
    public void addChild(TreeListItem child) {
        if (sub == null) {
            sub = new ArrayList<>();
        }
        sub.add((T) child);
    }

    public void addTagVar(String key, Object value) {
        if (tagVar == null) {
            tagVar = new HashMap<>();
        }
        tagVar.put(key, value);
    }

    // The first node, depth first from item itself, that opens a page (has a className);
    // item itself when none does.
    public TreeListItem getFristClassItem(TreeListItem item) {
        TreeListItem found = findClassItem(item);
        return found == null ? item : found;
    }

    private static TreeListItem findClassItem(TreeListItem item) {
        if (item == null) {
            return null;
        }
        if (item.className != null && !item.className.isEmpty()) {
            return item;
        }
        if (item.sub != null) {
            for (Object child : item.sub) {
                TreeListItem found = findClassItem((TreeListItem) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // A node's type key is its id and its name its caption (as for menu items).
    @JsonIgnore
    public String getType() {
        return id;
    }

    @JsonIgnore
    public String getName() {
        return caption;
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

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public Boolean getIniFold() {
        return iniFold;
    }

    public void setIniFold(boolean iniFold) {
        this.iniFold = iniFold;
    }

    public Boolean getCloseBtn() {
        return closeBtn;
    }

    public void setCloseBtn(boolean closeBtn) {
        this.closeBtn = closeBtn;
    }

    public Boolean getGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public Boolean getDynDestory() {
        return dynDestory;
    }

    public void setDynDestory(boolean dynDestory) {
        this.dynDestory = dynDestory;
    }

    public List<T> getSub() {
        return sub;
    }

    public void setSub(List<T> sub) {
        this.sub = sub;
    }

    public Map<String, Object> getTagVar() {
        return tagVar;
    }

    public void setTagVar(Map<String, Object> tagVar) {
        this.tagVar = tagVar;
    }
}
