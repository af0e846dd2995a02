/*
 * Holds one API event as a form record with Save and Close bottom-bar buttons, backed by
 * MethodActionService. It is filled either from a stored Event or from an APIEventEnum constant.
 * From an Event it copies the return expression, script, description and key, and wraps each of
 * the event's actions in an ActionFormView bound to the same MethodConfig. From an enum constant
 * it sets only key, description and name, and leaves the action list empty.
 */
package com.ds.dsm.aggregation.api.method.event;

import com.ds.dsm.aggregation.api.method.action.ActionFormView;
import com.ds.dsm.aggregation.api.method.service.MethodActionService;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.form.annotation.FormAnnotation;
import com.ds.esd.custom.form.enums.CustomFormMenu;
import com.ds.esd.custom.toolbar.BottomBarMenu;
import com.ds.esd.tool.ui.component.event.Action;
import com.ds.esd.tool.ui.component.event.Event;
import com.ds.esd.tool.ui.enums.ComponentType;
import com.ds.esd.tool.ui.enums.event.enums.APIEventEnum;

import java.util.ArrayList;
import java.util.List;

@BottomBarMenu
@FormAnnotation(bottombarMenu = {CustomFormMenu.Save, CustomFormMenu.Close}, customService = MethodActionService
        .class)
public class APIEventView {
    // Marked as the record's unique id. From an Event it holds the same event string as eventKey;
    // from an enum it holds the constant's identifier, so the two can differ.
    @CustomAnnotation(caption = "事件名称", uid = true)
    String eventName;

    @CustomAnnotation(caption = "监听事件")
    String eventKey;

    @CustomAnnotation(caption = "描述")
    public String desc;

    @CustomAnnotation(caption = "表达式")
    public String expression;

    @CustomAnnotation(caption = "脚本", colSpan = -1, rowHeight = "150", componentType = ComponentType.CodeEditor)
    public String script;

    // Leaves every string field null and actions as an empty list.
    public APIEventView() {


    }

    // Created at declaration so the Event constructor can append to it without a null check.
    @CustomAnnotation(caption = "动作", hidden = true)
    public List<ActionFormView> actions = new ArrayList<>();


    // Requires getEventKey() and getActions() to return non-null values, since both are
    // dereferenced directly.
    public APIEventView(Event event, MethodConfig methodConfig) {
        this.expression = event.getEventReturn();
        this.script = event.getScript();
        this.desc = event.getDesc();
        // Name and key both take the event string of the key, so for a stored event the unique id
        // equals the listened event.
        this.eventName = event.getEventKey().getEvent();
        this.eventKey = event.getEventKey().getEvent();
        List<Action> actionList = event.getActions();
        for (Action action : actionList) {
            this.actions.add(new ActionFormView(action, methodConfig));
        }
    }


    // Builds a record for an event with no stored configuration, so expression and script stay
    // null.
    public APIEventView(APIEventEnum event) {
        this.eventKey = event.getEvent();
        this.desc = event.getName();
        // name() gives the constant's identifier, while eventKey above holds the constant's event
        // string.
        this.eventName = event.name();
    }


    public String getEventKey() {
        return eventKey;
    }

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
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


    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<ActionFormView> getActions() {
        return actions;
    }

    // Stores the caller's list reference as is, so later changes made through that list show here.
    public void setActions(List<ActionFormView> actions) {
        this.actions = actions;
    }
}
