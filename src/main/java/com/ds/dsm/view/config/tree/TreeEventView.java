/*
 * Grid row for one tree event: the constructor copies the event's key, name, expression and
 * actions, and the grid annotations give the list reload, add and delete menus backed by
 * TreeEventService.
 */
package com.ds.dsm.view.config.tree;

import com.ds.dsm.aggregation.api.method.action.ActionFormView;
import com.ds.dsm.aggregation.event.TreeEventService;
import com.ds.esd.custom.annotation.CustomAction;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.bean.MethodConfig;
import com.ds.esd.custom.grid.annotation.GridAnnotation;
import com.ds.esd.custom.grid.annotation.PageBar;
import com.ds.esd.custom.grid.enums.GridMenu;
import com.ds.esd.custom.tree.enums.CustomTreeEvent;
import com.ds.esd.tool.ui.component.event.Action;
import com.ds.esd.tool.ui.enums.ComponentType;

import java.util.ArrayList;
import java.util.List;

@PageBar
@GridAnnotation(
        customMenu = {GridMenu.Reload, GridMenu.Add, GridMenu.Delete},
        customService = TreeEventService.class
)
public class TreeEventView {

    // Leaves every field unset except actions, which starts as an empty list, so a row built by
    // binding already has a list to add to.
    public TreeEventView() {

    }

    @CustomAnnotation(caption = "事件名称", uid = true)
    String eventName;


    @CustomAnnotation(caption = "监听事件")
    String eventKey;

    @CustomAnnotation(caption = "描述")
    public String desc;


    @CustomAnnotation(caption = "表达式")
    public String expression;

    // The event constructor never sets this, so it stays null until bound.
    @CustomAnnotation(colSpan = -1, rowHeight = "150", caption = "脚本", componentType = ComponentType.CodeEditor)
    public String script;

    @CustomAnnotation(caption = "动作", hidden = true)
    public List<ActionFormView> actions = new ArrayList<ActionFormView>();

    public TreeEventView(CustomTreeEvent event, MethodConfig methodConfig) {
        // The listener key comes from the event's own event enum, while eventName below takes
        // event.name().
        this.eventKey = event.getEventEnum().getEvent();
        this.desc = event.getName();
        this.expression = event.getExpression();
        this.eventName = event.name();
        // getActions is called with true. Each CustomAction is wrapped in an Action and then in an
        // ActionFormView tied to methodConfig, keeping the array's order. If getActions returns
        // null, the loop throws NullPointerException.
        CustomAction[] actionList = event.getActions(true);
        for (CustomAction action : actionList) {
            this.actions.add(new ActionFormView(new Action(action), methodConfig));
        }
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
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
