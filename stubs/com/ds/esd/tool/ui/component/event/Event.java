// Stands in for the platform's Event: a front-end event with its condition, script and actions.
package com.ds.esd.tool.ui.component.event;

import java.util.ArrayList;
import java.util.List;

public class Event {

    EventKey eventKey;
    String desc;
    String eventReturn;
    String script;
    List<Action> actions = new ArrayList<>();

    public EventKey getEventKey() {
        return eventKey;
    }

    public void setEventKey(EventKey eventKey) {
        this.eventKey = eventKey;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getEventReturn() {
        return eventReturn;
    }

    public void setEventReturn(String eventReturn) {
        this.eventReturn = eventReturn;
    }

    public String getScript() {
        return script;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public List<Action> getActions() {
        return actions;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }
}
