// Stands in for the platform's class manager: the @Aggregation classes of every known domain, by aggregation type.
package com.ds.esd.dsm;

import com.ds.esd.custom.ESDClass;
import com.ds.esd.dsm.aggregation.DomainInst;
import com.ds.web.annotation.AggregationType;

import java.util.ArrayList;
import java.util.List;

public class ClassManager {

    private final AggregationManager aggregationManager;
    // Derived on first use, dropped by DSMFactory.reload().
    private volatile List<ESDClass> classes;

    ClassManager(AggregationManager aggregationManager) {
        this.aggregationManager = aggregationManager;
    }

    private List<ESDClass> getClasses(AggregationType type) {
        List<ESDClass> all = classes;
        if (all == null) {
            all = new ArrayList<>();
            for (DomainInst domain : aggregationManager.getAllDomainInsts()) {
                all.addAll(domain.getAggClasses());
            }
            classes = all;
        }
        List<ESDClass> list = new ArrayList<>();
        for (ESDClass esdClass : all) {
            if (esdClass.getAggregationType() == type) {
                list.add(esdClass);
            }
        }
        return list;
    }

    void dropClasses() {
        classes = null;
    }

    public List<ESDClass> getAllAggRoot() {
        return getClasses(AggregationType.aggregationRoot);
    }

    public List<ESDClass> getAggEntities() {
        return getClasses(AggregationType.aggregationEntity);
    }

    public List<ESDClass> getAllAggMenu() {
        return getClasses(AggregationType.menu);
    }

    public List<ESDClass> getAllAggAPI() {
        return getClasses(AggregationType.customapi);
    }

    public List<ESDClass> getAllAggDomain() {
        return getClasses(AggregationType.customDomain);
    }
}
