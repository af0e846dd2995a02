// Stands in for the platform's CustomFormEvent: the events a form view can listen to.
package com.ds.esd.custom.form.enums;

public enum CustomFormEvent {
    onReady, onChange, beforeSave, afterSave
}
