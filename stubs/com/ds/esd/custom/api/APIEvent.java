// Stands in for the platform's APIEvent: an event an API method's caller fires, as written in its config.
package com.ds.esd.custom.api;

import com.ds.esd.tool.ui.component.event.Action;

import java.util.ArrayList;
import java.util.List;

public class APIEvent {

    String event;
    String desc;
    String expression;
    String script;
    List<Action> actions = new ArrayList<>();

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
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
