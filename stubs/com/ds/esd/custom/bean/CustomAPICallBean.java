// Stands in for the platform's CustomAPICallBean: how the front end calls an API method, read from its @APIEventAnnotation.
package com.ds.esd.custom.bean;

import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.tool.ui.component.event.Action;

import java.util.ArrayList;
import java.util.List;

public class CustomAPICallBean {

    List<CustomMenuItem> bindMenu = new ArrayList<>();
    List<CustomCallBack> callback = new ArrayList<>();
    boolean autoRun;
    boolean allform;
    String customRequestData;
    // What the front end runs after the call returns: one action per callback, keyed by its name.
    List<Action> actions = new ArrayList<>();
    APICallerProperties apiCallerProperties;

    public Action getActionById(String actionId) {
        for (Action action : actions) {
            if (action.getId() != null && action.getId().equals(actionId)) {
                return action;
            }
        }
        return null;
    }

    public List<CustomMenuItem> getBindMenu() {
        return bindMenu;
    }

    public void setBindMenu(List<CustomMenuItem> bindMenu) {
        this.bindMenu = bindMenu;
    }

    public List<CustomCallBack> getCallback() {
        return callback;
    }

    public void setCallback(List<CustomCallBack> callback) {
        this.callback = callback;
    }

    public boolean isAutoRun() {
        return autoRun;
    }

    public void setAutoRun(boolean autoRun) {
        this.autoRun = autoRun;
    }

    public boolean isAllform() {
        return allform;
    }

    public void setAllform(boolean allform) {
        this.allform = allform;
    }

    public String getCustomRequestData() {
        return customRequestData;
    }

    public void setCustomRequestData(String customRequestData) {
        this.customRequestData = customRequestData;
    }

    public List<Action> getActions() {
        return actions;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public APICallerProperties getApiCallerProperties() {
        return apiCallerProperties;
    }

    public void setApiCallerProperties(APICallerProperties apiCallerProperties) {
        this.apiCallerProperties = apiCallerProperties;
    }
}
