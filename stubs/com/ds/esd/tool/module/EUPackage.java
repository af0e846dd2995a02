// Stands in for the platform's EUPackage: a package of a project version with its modules and child packages.
package com.ds.esd.tool.module;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EUPackage {

    private final String packageName;
    private final String name;
    private final String imageClass = "spafont spa-icon-module";
    private final List<EUModule> modules = new ArrayList<>();
    private final List<EUPackage> children = new ArrayList<>();

    public EUPackage(String packageName) {
        this.packageName = packageName;
        // the caption is the last segment of the dotted name
        this.name = packageName.substring(packageName.lastIndexOf('.') + 1);
    }

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }

    public String getImageClass() {
        return imageClass;
    }

    public List<EUModule> listModules() {
        return Collections.unmodifiableList(modules);
    }

    public List<EUPackage> listChildren() {
        return Collections.unmodifiableList(children);
    }

    public void addModule(EUModule module) {
        modules.add(module);
    }

    public void addChild(EUPackage child) {
        children.add(child);
    }
}
