// Stands in for the platform's APIEventBean: an APIEvent as a front-end Event.
package com.ds.esd.custom.api;

import com.ds.esd.tool.ui.component.event.Event;
import com.ds.esd.tool.ui.component.event.EventKey;

import java.util.ArrayList;

public class APIEventBean extends Event {

    public APIEventBean() {
    }

    public APIEventBean(APIEvent event) {
        setEventKey(new EventKey(event.getEvent()));
        setDesc(event.getDesc());
        setEventReturn(event.getExpression());
        setScript(event.getScript());
        setActions(new ArrayList<>(event.getActions()));
    }
}
