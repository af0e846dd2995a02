// Stands in for the platform's TableRef: a foreign-key relation between two tables of a repository.
package com.ds.esd.dsm.repository.database.ref;

public class TableRef {

    private String refId;
    private String repositoryId;
    private String tablename;
    private String otherTableName;
    private String fkField;
    private String pkField;
    // The kind of relation as the form sends it; only its presence is checked.
    private Object ref;

    public TableRef() {
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
    }

    public String getTablename() {
        return tablename;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public String getOtherTableName() {
        return otherTableName;
    }

    public void setOtherTableName(String otherTableName) {
        this.otherTableName = otherTableName;
    }

    public String getFkField() {
        return fkField;
    }

    public void setFkField(String fkField) {
        this.fkField = fkField;
    }

    public String getPkField() {
        return pkField;
    }

    public void setPkField(String pkField) {
        this.pkField = pkField;
    }

    public Object getRef() {
        return ref;
    }

    public void setRef(Object ref) {
        this.ref = ref;
    }
}
