// Stands in for the platform's DSMBean: a named set of code templates.
package com.ds.esd.dsm.temp;

import java.util.LinkedHashSet;
import java.util.Set;

public class DSMBean {

    private String dsmTempId;
    private String name;
    private String desc;
    private Set<String> javaTempIds = new LinkedHashSet<>();

    public String getDsmTempId() {
        return dsmTempId;
    }

    public void setDsmTempId(String dsmTempId) {
        this.dsmTempId = dsmTempId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Set<String> getJavaTempIds() {
        return javaTempIds;
    }

    public void setJavaTempIds(Set<String> javaTempIds) {
        this.javaTempIds = javaTempIds;
    }
}
