// Stands in for the platform's aggregation manager: domains from the data file, aggregation entity configs and relations kept in memory.
package com.ds.esd.dsm;

import com.ds.common.JDSException;
import com.ds.esd.client.DataFile;
import com.ds.esd.dsm.aggregation.AggEntityConfig;
import com.ds.esd.dsm.aggregation.DomainInst;
import com.ds.esd.dsm.aggregation.ref.AggEntityRef;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AggregationManager {

    private final Map<String, DomainInst> domains = new LinkedHashMap<>();
    // Keyed by [className, domainId].
    private final Map<List<String>, AggEntityConfig> aggEntityConfigs = new ConcurrentHashMap<>();
    private final Map<String, AggEntityRef> aggEntityRefs = new ConcurrentHashMap<>();

    AggregationManager() {
        for (JsonNode node : DataFile.section("domains")) {
            DomainInst inst = new DomainInst();
            inst.setDomainId(node.path("domainId").asText(null));
            inst.setName(node.path("name").asText(null));
            inst.setProjectVersionName(node.path("projectVersionName").asText(null));
            inst.setPackageName(node.path("packageName").asText(null));
            for (JsonNode id : node.path("javaTempIds")) {
                inst.getJavaTempIds().add(id.asText());
            }
            domains.put(inst.getDomainId(), inst);
        }
    }

    public DomainInst getDomainInstById(String domainId) throws JDSException {
        return domainId == null ? null : domains.get(domainId);
    }

    public List<DomainInst> getDomainInstList(String projectVersionName) {
        return DSMFactory.ofVersion(domains.values(), DomainInst::getProjectVersionName, projectVersionName);
    }

    List<DomainInst> getAllDomainInsts() {
        return new ArrayList<>(domains.values());
    }

    /** Built once per class and domain. */
    public AggEntityConfig getAggEntityConfig(String className, String domainId) throws JDSException {
        List<String> key = Arrays.asList(className, domainId);
        AggEntityConfig config = aggEntityConfigs.get(key);
        if (config == null) {
            config = new AggEntityConfig(DSMFactory.loadClass(className), domainId);
            aggEntityConfigs.put(key, config);
        }
        return config;
    }

    // Callers pass the domain id twice; the config is the one of (className, domainId).
    public AggEntityConfig getAggEntityConfig(String className, String domainId, String projectId) throws JDSException {
        return getAggEntityConfig(className, domainId);
    }

    public void updateAggEntityConfig(AggEntityConfig config) {
        aggEntityConfigs.put(Arrays.asList(config.getSourceClassName(), config.getDomainId()), config);
    }

    void dropAggEntityConfigs() {
        aggEntityConfigs.clear();
    }

    public AggEntityRef getAggEntityRefById(String refId, String domainId) throws JDSException {
        return DSMFactory.found(aggEntityRefs, refId, "aggregation entity relation");
    }

    public void updateAggEntityRef(AggEntityRef ref) {
        ref.setRefId(DSMFactory.idOr(ref.getRefId()));
        aggEntityRefs.put(ref.getRefId(), ref);
    }

    boolean removeAggEntityRef(String refId) {
        return aggEntityRefs.remove(refId) != null;
    }
}
