/*
 * Form model of a table relation, filled by copying seven properties from a TableRef. These are
 * the hidden refId and repositoryId keys, the main table, its primary key, the foreign key, the
 * related table and the relation value. The setters let a submitted form fill the same properties
 * back.
 */
package com.ds.dsm.repository.db.ref;

import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.dsm.repository.database.ref.TableRef;

/**
 * Form model of one relation between tables of a repository. Its properties are those of TableRef,
 * so RefService.updateRef can take the submitted form as a TableRef.
 */
public class RefFormView {

    /**
     * refId is the record key and repositoryId the parent key. Together they tell the form which
     * relation of which repository it edits.
     */
    @CustomAnnotation(hidden = true, uid = true)
    String refId;
    @CustomAnnotation(hidden = true, pid = true)
    String repositoryId;
    @CustomAnnotation(caption = "主表")
    String tablename;
    @CustomAnnotation(caption = "主键")
    String pkField;
    @CustomAnnotation(caption = "外键")
    String fkField;
    @CustomAnnotation(caption = "关联表")
    String otherTableName;
    /**
     * Declared as Object, so whatever getRef returns is kept without conversion, and setRef
     * accepts a value of any type.
     */
    @CustomAnnotation(caption = "关系")
    Object ref;

    /**
     * There is no null check, so tableRef must be an existing relation. Each field takes its
     * current value, null included.
     */
    public RefFormView(TableRef tableRef) {
        this.refId = tableRef.getRefId();
        this.repositoryId = tableRef.getRepositoryId();
        this.tablename = tableRef.getTablename();
        this.pkField = tableRef.getPkField();
        this.fkField = tableRef.getFkField();
        this.otherTableName = tableRef.getOtherTableName();
        this.ref = tableRef.getRef();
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

    public String getPkField() {
        return pkField;
    }

    public void setPkField(String pkField) {
        this.pkField = pkField;
    }

    public String getFkField() {
        return fkField;
    }

    public void setFkField(String fkField) {
        this.fkField = fkField;
    }

    public String getOtherTableName() {
        return otherTableName;
    }

    public void setOtherTableName(String otherTableName) {
        this.otherTableName = otherTableName;
    }

    public Object getRef() {
        return ref;
    }

    public void setRef(Object ref) {
        this.ref = ref;
    }

}
