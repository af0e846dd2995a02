// Stands in for the platform's FieldModuleConfig: a module method of an entity class, shown as one field of a view.
package com.ds.esd.dsm.view.field;

import com.ds.enums.CustomBean;
import com.ds.esd.custom.bean.ConfigBuilder;
import com.ds.esd.custom.bean.MethodConfig;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.lang.reflect.Method;

public class FieldModuleConfig extends ESDFieldConfig implements CustomBean {

    private transient Method method;
    private transient Class<?> owner;
    private MethodConfig methodConfig;

    public FieldModuleConfig() {
    }

    public FieldModuleConfig(Method method, Class<?> owner) {
        this.method = method;
        this.owner = owner;
    }

    // Built on first use: module methods can return their own class, so building it eagerly could recurse.
    @JsonIgnore
    public MethodConfig getMethodConfig() {
        if (methodConfig == null && method != null) {
            methodConfig = ConfigBuilder.method(method, owner, domainId, viewInstId);
        }
        return methodConfig;
    }

    public void setMethodConfig(MethodConfig methodConfig) {
        this.methodConfig = methodConfig;
    }
}
