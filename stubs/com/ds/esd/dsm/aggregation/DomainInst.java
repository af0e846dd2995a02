// Stands in for the platform's DomainInst: an aggregation domain, i.e. the @Aggregation classes of one Java package.
package com.ds.esd.dsm.aggregation;

import com.ds.esd.custom.ESDClass;
import com.ds.esd.dsm.DSMFactory;
import com.ds.web.annotation.Aggregation;
import com.ds.web.annotation.AggregationType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import org.springframework.core.type.filter.AnnotationTypeFilter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DomainInst {

    private String domainId;
    private String name;
    private String projectVersionName;
    private String packageName;
    private Set<String> javaTempIds = new LinkedHashSet<>();

    /** The classes of the domain's package that carry @Aggregation, scanned afresh on each call. */
    @JsonIgnore
    public List<ESDClass> getAggClasses() {
        List<ESDClass> classes = new ArrayList<>();
        if (packageName == null || packageName.isEmpty()) {
            return classes;
        }
        for (Class<?> clazz : DSMFactory.scanPackage(packageName, new AnnotationTypeFilter(Aggregation.class))) {
            classes.add(new ESDClass(clazz, domainId));
        }
        return classes;
    }

    private List<ESDClass> getAggClasses(AggregationType type) {
        List<ESDClass> classes = new ArrayList<>();
        for (ESDClass esdClass : getAggClasses()) {
            if (esdClass.getAggregationType() == type) {
                classes.add(esdClass);
            }
        }
        return classes;
    }

    @JsonIgnore
    public List<ESDClass> getAggRoots() {
        return getAggClasses(AggregationType.aggregationRoot);
    }

    @JsonIgnore
    public List<ESDClass> getAggEntities() {
        return getAggClasses(AggregationType.aggregationEntity);
    }

    @JsonIgnore
    public List<ESDClass> getAggMenus() {
        return getAggClasses(AggregationType.menu);
    }

    @JsonIgnore
    public List<ESDClass> getAggAPIs() {
        return getAggClasses(AggregationType.customapi);
    }

    @JsonIgnore
    public List<ESDClass> getAggDomains() {
        return getAggClasses(AggregationType.customDomain);
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProjectVersionName() {
        return projectVersionName;
    }

    public void setProjectVersionName(String projectVersionName) {
        this.projectVersionName = projectVersionName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Set<String> getJavaTempIds() {
        return javaTempIds;
    }

    public void setJavaTempIds(Set<String> javaTempIds) {
        this.javaTempIds = javaTempIds;
    }
}
