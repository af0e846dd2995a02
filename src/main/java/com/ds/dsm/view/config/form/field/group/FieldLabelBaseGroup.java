package com.ds.dsm.view.config.form.field.group;

/**
 * Base of the field groups shown as a label-style panel (the image field); it carries the same keys
 * as the other field groups.
 */
public class FieldLabelBaseGroup extends FieldBaseGroup {

}
