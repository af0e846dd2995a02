// Stands in for the platform's AggEntityConfig: a class of an aggregation domain, with its method and field configs.
package com.ds.esd.dsm.aggregation;

import com.ds.esd.custom.ESDClass;
import com.ds.esd.custom.bean.ApiClassConfig;
import com.ds.esd.custom.bean.ConfigBuilder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AggEntityConfig extends ApiClassConfig {

    ESDClass esdClass;
    List<FieldAggConfig> fieldList = new ArrayList<>();

    public AggEntityConfig() {
    }

    public AggEntityConfig(Class<?> clazz, String domainId) {
        super(clazz, domainId, null);
        this.esdClass = new ESDClass(clazz, domainId);
        this.fieldList = ConfigBuilder.fields(clazz, FieldAggConfig::new, clazz.getName(), null, domainId, null);
        for (FieldAggConfig field : fieldList) {
            field.setMethodName(getterName(clazz, field.getFieldname()));
        }
    }

    private static String getterName(Class<?> clazz, String fieldname) {
        String suffix = Character.toUpperCase(fieldname.charAt(0)) + fieldname.substring(1);
        for (String prefix : new String[]{"get", "is"}) {
            try {
                return clazz.getMethod(prefix + suffix).getName();
            } catch (NoSuchMethodException e) {
                // try the next prefix
            }
        }
        return null;
    }

    public FieldAggConfig getFieldByName(String fieldname) {
        for (FieldAggConfig field : fieldList) {
            if (field.getFieldname().equals(fieldname)) {
                return field;
            }
        }
        return null;
    }

    public Set<String> getFieldNames() {
        Set<String> names = new LinkedHashSet<>();
        for (FieldAggConfig field : fieldList) {
            names.add(field.getFieldname());
        }
        return names;
    }

    public ESDClass getESDClass() {
        return esdClass;
    }

    public void setESDClass(ESDClass esdClass) {
        this.esdClass = esdClass;
    }

    public List<FieldAggConfig> getFieldList() {
        return fieldList;
    }

    public void setFieldList(List<FieldAggConfig> fieldList) {
        this.fieldList = fieldList;
    }
}
