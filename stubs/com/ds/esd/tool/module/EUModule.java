// Stands in for the platform's EUModule: a module of a project version, by class name, with its component's title and icon.
package com.ds.esd.tool.module;

public class EUModule {

    private final String className;
    private final ModuleComponent component;

    public EUModule(String className, ModuleComponent component) {
        this.className = className;
        this.component = component;
    }

    public String getClassName() {
        return className;
    }

    public ModuleComponent getComponent() {
        return component;
    }
}
