/*
 * Represents one API event as a row in a paged grid with Add, Delete and Reload menu items, served
 * by MethodActionService. Both populating constructors go through init. One passes an Event
 * directly; the other first wraps an APIEvent in an APIEventBean, so all copying of expression,
 * script, description, key and actions happens in one place. Each action becomes an ActionFormView
 * tied to the method's configuration.
 */
package com.ds.dsm.aggregation.api.method.event;

import com.ds.dsm.aggregation.api.method.action.ActionFormView;
import com.ds.dsm.aggregation.api.method.service.MethodActionService;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.api.APIEvent;
import com.ds.esd.custom.api.APIEventBean;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.grid.annotation.GridAnnotation;
import com.ds.esd.custom.grid.annotation.PageBar;
import com.ds.esd.custom.grid.enums.GridMenu;
import com.ds.esd.tool.ui.component.event.Action;
import com.ds.esd.tool.ui.component.event.Event;
import com.ds.esd.tool.ui.enums.ComponentType;

import java.util.ArrayList;
import java.util.List;

@PageBar
@GridAnnotation(customMenu = {GridMenu.Add, GridMenu.Delete, GridMenu.Reload}, customService = MethodActionService.class)
public class APIGridEventView{
    // Unique id of the row, holding the event string of the event's key.
    @CustomAnnotation(caption = "事件", uid = true)
    String eventKey;

    @CustomAnnotation(caption = "描述")
    public String desc;

    @CustomAnnotation(caption = "表达式")
    public String expression;

    @CustomAnnotation(caption = "脚本", colSpan = -1, rowHeight = "150", componentType = ComponentType.CodeEditor)
    public String script;

    public APIGridEventView() {


    }

    // Created at declaration so init can append without a null check. Because init appends,
    // calling it twice on one object would list each action twice.
    @CustomAnnotation(caption = "动作", hidden = true)
    public List<ActionFormView> actions = new ArrayList<>();

    public APIGridEventView(Event event, MethodConfig methodConfig) {
        init(event, methodConfig);
    }

    // Requires non-null getEventKey() and getActions() results. With two actions on the event, two
    // ActionFormView entries are added, in the event's order.
    void init(Event event, MethodConfig methodConfig) {
        this.expression = event.getEventReturn();
        this.script = event.getScript();
        this.desc = event.getDesc();
        this.eventKey = event.getEventKey().getEvent();
        List<Action> actionList = event.getActions();
        for (Action action : actionList) {
            this.actions.add(new ActionFormView(action, methodConfig));
        }
    }




    // APIEventBean must be an Event for this call to compile, which lets annotation-style events
    // reuse the Event-based init.
    public APIGridEventView(APIEvent event, MethodConfig methodConfig) {
        this.init(new APIEventBean(event), methodConfig);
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

    public void setActions(List<ActionFormView> actions) {
        this.actions = actions;
    }
}
