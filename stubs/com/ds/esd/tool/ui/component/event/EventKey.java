// Stands in for the platform's EventKey: the front-end event name an Event listens to.
package com.ds.esd.tool.ui.component.event;

public class EventKey {

    String event;

    public EventKey() {
    }

    public EventKey(String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
