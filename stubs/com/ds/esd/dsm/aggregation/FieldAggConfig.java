// Stands in for the platform's FieldAggConfig: one field of an aggregation entity (methodName: its getter, if declared).
package com.ds.esd.dsm.aggregation;

import com.ds.esd.dsm.view.field.ESDFieldConfig;

public class FieldAggConfig extends ESDFieldConfig {
}
