/*
 * Plain form bean with no constructor logic: the default constructor leaves every field null until
 * the setters fill it. Three hidden keys identify the parameter and its owner, and two visible
 * fields hold the data the user edits.
 */
package com.ds.dsm.aggregation.api.method.action.parameter;

import com.ds.esd.custom.annotation.CustomAnnotation;

/**
 * Form model of one extension parameter. parameterId is the key; projectId and pluginId are the
 * parent keys that the parameter endpoints take.
 */
public class ParameterFormView {

    /**
     * Hidden key fields identify the parameter, its project and its plugin without showing them in
     * the form.
     */
    @CustomAnnotation(hidden = true, uid = true)
    String parameterId;
    @CustomAnnotation(hidden = true, pid = true)
    String projectId;
    @CustomAnnotation(hidden = true, pid = true)
    String pluginId;
    /**
     * name is the only field marked required, so value may be left empty.
     */
    @CustomAnnotation(caption = "参数名", required = true)
    String name;
    @CustomAnnotation(caption = "参数值")
    String value;

    public String getParameterId() {
        return parameterId;
    }

    public void setParameterId(String parameterId) {
        this.parameterId = parameterId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getPluginId() {
        return pluginId;
    }

    public void setPluginId(String pluginId) {
        this.pluginId = pluginId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
