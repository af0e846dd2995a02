// Stands in for the platform's EntityConfig: a class of a repository, with its fields and method configs.
package com.ds.esd.dsm.repository.config;

import com.ds.esd.custom.bean.ApiClassConfig;
import com.ds.esd.custom.bean.ConfigBuilder;
import com.ds.esd.custom.bean.MethodConfig;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

public class EntityConfig extends ApiClassConfig {

    String repositoryId;
    List<FieldEntityConfig> fieldList = new ArrayList<>();

    public EntityConfig() {
    }

    public EntityConfig(Class<?> clazz, String repositoryId) {
        super(clazz, null, null);
        this.repositoryId = repositoryId;
        this.fieldList = ConfigBuilder.fields(clazz, FieldEntityConfig::new, clazz.getName(), null, null, null);
    }

    /** The fields a module of this entity shows: its declared fields. */
    @JsonIgnore
    public List<FieldEntityConfig> getFieldMethods() {
        return fieldList;
    }

    /** The methods that are not modules (modules are listed by getModuleMethods). */
    @JsonIgnore
    public List<MethodConfig> getOtherMethodsList() {
        List<MethodConfig> others = new ArrayList<>();
        for (MethodConfig config : getAllMethods()) {
            if (!config.isModule()) {
                others.add(config);
            }
        }
        return others;
    }

    public String getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
    }

    public List<FieldEntityConfig> getFieldList() {
        return fieldList;
    }

    public void setFieldList(List<FieldEntityConfig> fieldList) {
        this.fieldList = fieldList;
    }
}
