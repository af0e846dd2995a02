// Stands in for the platform's ESDClass: one class of a domain (name, description, role), read from its annotations.
package com.ds.esd.custom;

import com.ds.enums.db.MethodChinaName;
import com.ds.esd.custom.bean.ConfigBuilder;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.web.annotation.Aggregation;
import com.ds.web.annotation.AggregationType;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.lang.reflect.Method;

public class ESDClass {

    private final transient Class<?> ctClass;
    String className;
    String name;
    String desc;
    String domainId;
    AggregationType aggregationType;
    String entityClassName;
    private ESDClass entityClass;
    private CustomDomain customDomain;

    public ESDClass(Class<?> clazz, String domainId) {
        this.ctClass = clazz;
        this.className = clazz.getName();
        this.name = clazz.getSimpleName();
        MethodChinaName chinaName = clazz.getAnnotation(MethodChinaName.class);
        this.desc = ConfigBuilder.first(chinaName == null ? null : chinaName.cname(), clazz.getName());
        this.domainId = domainId;
        Aggregation aggregation = clazz.getAnnotation(Aggregation.class);
        this.aggregationType = aggregation == null ? null : aggregation.type();
        this.entityClassName = entityClass(clazz).getName();
    }

    // The entity the class serves: the entity of its first module method that has one, else of its
    // first method that has one, else the class itself.
    private static Class<?> entityClass(Class<?> clazz) {
        Class<?> found = null;
        for (Method method : ConfigBuilder.requestMethods(clazz)) {
            Class<?> entity = ConfigBuilder.entityClass(method);
            if (entity != null && method.isAnnotationPresent(ModuleAnnotation.class)) {
                return entity;
            }
            if (found == null) {
                found = entity;
            }
        }
        return found == null ? clazz : found;
    }

    @JsonIgnore
    public Class<?> getCtClass() {
        return ctClass;
    }

    /** The class this one was made from: here always itself. */
    @JsonIgnore
    public ESDClass getSourceClass() {
        return this;
    }

    @JsonIgnore
    public ESDClass getEntityClass() {
        if (entityClass == null) {
            Class<?> entity = entityClass(ctClass);
            entityClass = entity == ctClass ? this : new ESDClass(entity, domainId);
        }
        return entityClass;
    }

    public CustomDomain getCustomDomain() {
        if (customDomain == null) {
            customDomain = new CustomDomain(ctClass);
        }
        return customDomain;
    }

    public String getClassName() {
        return className;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getDomainId() {
        return domainId;
    }

    public AggregationType getAggregationType() {
        return aggregationType;
    }

    public String getEntityClassName() {
        return entityClassName;
    }
}
