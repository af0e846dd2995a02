// Stands in for the platform's Action: one step the front end runs when an event fires or an API call returns.
package com.ds.esd.tool.ui.component.event;

import com.ds.esd.custom.annotation.CustomAction;

public class Action {

    String id;
    String desc;
    String type;
    String target;

    public Action() {
    }

    public Action(String id, String desc, String type, String target) {
        this.id = id;
        this.desc = desc;
        this.type = type;
        this.target = target;
    }

    // A preset action of an event; its text is all this stand-in keeps of it.
    public Action(CustomAction action) {
        this.id = String.valueOf(action);
        this.desc = this.id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
