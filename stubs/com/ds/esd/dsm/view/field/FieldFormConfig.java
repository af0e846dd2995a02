// Stands in for the platform's FieldFormConfig: one entity field as a view shows it.
package com.ds.esd.dsm.view.field;

import com.ds.enums.CustomBean;

public class FieldFormConfig extends ESDFieldConfig implements CustomBean {
}
