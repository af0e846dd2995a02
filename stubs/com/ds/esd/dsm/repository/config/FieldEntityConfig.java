// Stands in for the platform's FieldEntityConfig: one field of a repository entity.
package com.ds.esd.dsm.repository.config;

import com.ds.esd.dsm.view.field.ESDFieldConfig;

public class FieldEntityConfig extends ESDFieldConfig {
}
