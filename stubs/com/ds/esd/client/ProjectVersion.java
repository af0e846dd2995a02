// Stands in for the platform's ProjectVersion: a version of a project with its modules, packages derived from their class names.
package com.ds.esd.client;

import com.ds.esd.tool.module.EUModule;
import com.ds.esd.tool.module.EUPackage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectVersion {

    private final String versionName;
    private final Project project;
    private final List<EUPackage> topPackages = new ArrayList<>();

    public ProjectVersion(String versionName, Project project, List<EUModule> modules) {
        this.versionName = versionName;
        this.project = project;
        Map<String, EUPackage> packages = new HashMap<>();
        for (EUModule module : modules) {
            int dot = module.getClassName().lastIndexOf('.');
            // a module outside any package has no package to hang under
            if (dot > 0) {
                packageOf(module.getClassName().substring(0, dot), packages).addModule(module);
            }
        }
    }

    // finds or makes the package, and its parents up to a top package
    private EUPackage packageOf(String packageName, Map<String, EUPackage> packages) {
        EUPackage euPackage = packages.get(packageName);
        if (euPackage == null) {
            euPackage = new EUPackage(packageName);
            packages.put(packageName, euPackage);
            int dot = packageName.lastIndexOf('.');
            if (dot > 0) {
                packageOf(packageName.substring(0, dot), packages).addChild(euPackage);
            } else {
                topPackages.add(euPackage);
            }
        }
        return euPackage;
    }

    // the version name doubles as its id
    public String getVersionId() {
        return versionName;
    }

    public String getVersionName() {
        return versionName;
    }

    public Project getProject() {
        return project;
    }

    public List<EUPackage> getTopPackages() {
        return topPackages;
    }
}
