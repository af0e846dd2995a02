/*
 * Holds one form event's enum constant name, which is both the row's key and its only column.
 */
package com.ds.dsm.view.config.form;

import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.custom.form.enums.CustomFormEvent;

/**
 * Grid row for one event of a nav view (NavActionGroup).
 */
public class FormEventView {

    @CustomAnnotation(caption = "事件名称", uid = true)
    String eventName;

    public FormEventView(CustomFormEvent event) {
        this.eventName = event.name();
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }
}
