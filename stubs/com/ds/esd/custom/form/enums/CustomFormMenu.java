// Stands in for the platform's CustomFormMenu: the buttons a form bottom bar can carry.
package com.ds.esd.custom.form.enums;

public enum CustomFormMenu {
    Save, ReSet, Close
}
