// Stands in for the platform's APIConfig: describes one web API class (class name, name, description).
package com.ds.web;

public class APIConfig {

    private String className;

    private String name;

    private String desc;

    public APIConfig() {
    }

    public APIConfig(String className, String name, String desc) {
        this.className = className;
        this.name = name;
        this.desc = desc;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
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
}
