// Stands in for the platform's project of a project version: carries the project name.
package com.ds.esd.client;

public class Project {

    private final String projectName;

    public Project(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectName() {
        return projectName;
    }
}
