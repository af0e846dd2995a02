/*
 * Builds a lazily loaded tree of an aggregation entity's fields. The entity constructor makes a
 * parent node bound to the FieldAggList class. For each field name that has a config, it stamps
 * that config with the entity's source class name and class name, then adds a child from the field
 * constructor, bound to FieldInfo. Every node carries the tag values that identify the entity and
 * the domain, and child nodes also carry the field name.
 */
package com.ds.dsm.aggregation.filed;

import com.ds.esd.custom.bean.enums.ModuleViewType;
import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.dsm.aggregation.AggEntityConfig;
import com.ds.esd.dsm.aggregation.FieldAggConfig;
import com.ds.esd.tool.ui.component.list.TreeListItem;

import java.util.Set;

@TabsAnnotation(singleOpen = true)
@TreeAnnotation(heplBar = true, lazyLoad = true, dynDestory = true)
public class AggFieldTree extends  TreeListItem {


    public AggFieldTree(AggEntityConfig entityConfig) {
        this.caption = "字段列表";
        this.imageClass = "spafont spa-icon-c-comboinput";
        this.setClassName("dsm.agg.field.config.FieldAggList");
        // The id is the domain id followed directly by the class name, with no separator between
        // them.
        this.setId(entityConfig.getDomainId() + entityConfig.getESDClass().getClassName());
        this.setIniFold(false);
        this.addTagVar("sourceClassName",entityConfig.getSourceClassName());
        this.addTagVar("entityClassName",entityConfig.getESDClass().getEntityClassName());
        this.addTagVar("domainId",entityConfig.getDomainId());
        this.addTagVar("viewType", ModuleViewType.FormConfig);
        this.addTagVar("entityClassName",entityConfig.getESDClass().getEntityClass().getClassName());
        Set<String> fieldNames = entityConfig.getFieldNames();
        this.setDynDestory(true);
        for (String fieldName : fieldNames) {
            FieldAggConfig fieldAggConfig = entityConfig.getFieldByName(fieldName);
            // Field names for which getFieldByName returns null are skipped.
            if (fieldAggConfig!=null) {
                // These setters must run before the child is built, because the child copies
                // sourceClassName and entityClassName into its tags. They write into the
                // FieldAggConfig returned by getFieldByName.
                fieldAggConfig.setSourceClassName(entityConfig.getSourceClassName());
                fieldAggConfig.setEntityClassName(entityConfig.getESDClass().getCtClass().getName());
                this.addChild(new AggFieldTree(fieldAggConfig));
            }
        }

    }

    public AggFieldTree( FieldAggConfig fieldAggConfig) {
        this.caption = fieldAggConfig.getCaption();
        // A null or empty caption falls back to the field name.
        if (caption == null || caption.equals("")) {
            caption = fieldAggConfig.getFieldname();
        }
        // The id joins field name, source class name and method name with underscores. For
        // example, field age, source class com.a.User and method getUser give
        // age_com.a.User_getUser.
        this.setId(fieldAggConfig.getFieldname() + "_" + fieldAggConfig.getSourceClassName()+"_"+fieldAggConfig.getMethodName());
        this.setIniFold(false);
        this.setImageClass(fieldAggConfig.getImageClass());
        this.setClassName("dsm.agg.field.config.FieldInfo");
        this.addTagVar("sourceClassName",fieldAggConfig.getSourceClassName());
        this.addTagVar("entityClassName",fieldAggConfig.getEntityClassName());
        this.addTagVar("domainId",fieldAggConfig.getDomainId());
        this.addTagVar("fieldname",fieldAggConfig.getFieldname());
    }



}
