// Stands in for the platform's ApiClassConfig: the method configs of one class, one per @RequestMapping method.
package com.ds.esd.custom.bean;

import com.ds.esd.dsm.view.field.FieldModuleConfig;

import java.util.ArrayList;
import java.util.List;

public class ApiClassConfig {

    String sourceClassName;
    String domainId;
    String viewInstId;
    List<MethodConfig> allMethods = new ArrayList<>();
    List<FieldModuleConfig> moduleMethods = new ArrayList<>();

    public ApiClassConfig() {
    }

    public ApiClassConfig(Class<?> clazz, String domainId, String viewInstId) {
        this.sourceClassName = clazz.getName();
        this.domainId = domainId;
        this.viewInstId = viewInstId;
        this.allMethods = ConfigBuilder.methods(clazz, domainId, viewInstId);
        this.moduleMethods = ConfigBuilder.moduleFields(clazz, domainId, viewInstId, allMethods);
    }

    /** The config of the named method, or null. */
    public MethodConfig getMethodByName(String methodName) {
        for (MethodConfig config : allMethods) {
            if (config.getMethodName().equals(methodName)) {
                return config;
            }
        }
        return null;
    }

    public String getSourceClassName() {
        return sourceClassName;
    }

    public void setSourceClassName(String sourceClassName) {
        this.sourceClassName = sourceClassName;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getViewInstId() {
        return viewInstId;
    }

    public void setViewInstId(String viewInstId) {
        this.viewInstId = viewInstId;
    }

    public List<MethodConfig> getAllMethods() {
        return allMethods;
    }

    public void setAllMethods(List<MethodConfig> allMethods) {
        this.allMethods = allMethods;
    }

    /** The module methods of the class as module fields. */
    public List<FieldModuleConfig> getModuleMethods() {
        return moduleMethods;
    }

    public void setModuleMethods(List<FieldModuleConfig> moduleMethods) {
        this.moduleMethods = moduleMethods;
    }
}
