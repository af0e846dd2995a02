package com.ds.dsm.manager.repository;

import com.ds.esd.custom.annotation.CustomAnnotation;

/**
 * Detail tabs of one repository. It carries only the keys that its tabs receive.
 */
public class RepositoryMetaView {

    @CustomAnnotation(hidden = true, uid = true)
    String repositoryId;
    @CustomAnnotation(hidden = true, pid = true)
    String projectVersionName;

    public String getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
    }

    public String getProjectVersionName() {
        return projectVersionName;
    }

    public void setProjectVersionName(String projectVersionName) {
        this.projectVersionName = projectVersionName;
    }

}
