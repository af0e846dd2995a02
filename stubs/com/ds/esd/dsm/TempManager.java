// Stands in for the platform's template manager: code templates and template sets read from the data file.
package com.ds.esd.dsm;

import com.ds.common.JDSException;
import com.ds.esd.client.DataFile;
import com.ds.esd.dsm.domain.enums.CustomDomainType;
import com.ds.esd.dsm.enums.DSMType;
import com.ds.esd.dsm.enums.RepositoryType;
import com.ds.esd.dsm.temp.DSMBean;
import com.ds.esd.dsm.temp.JavaTemp;
import com.ds.web.annotation.AggregationType;
import com.ds.web.annotation.ViewType;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class TempManager {

    private final List<JavaTemp> javaTemps = new ArrayList<>();
    private final List<DSMBean> dsmBeans = new ArrayList<>();

    TempManager() {
        for (JsonNode node : DataFile.section("javaTemps")) {
            JavaTemp temp = new JavaTemp();
            temp.setJavaTempId(node.path("javaTempId").asText(null));
            temp.setName(node.path("name").asText(null));
            temp.setDsmType(constant(DSMType.class, node.path("dsmType")));
            temp.setViewType(constant(ViewType.class, node.path("viewType")));
            temp.setRepositoryType(constant(RepositoryType.class, node.path("repositoryType")));
            temp.setAggregationType(constant(AggregationType.class, node.path("aggregationType")));
            temp.setCustomDomainType(constant(CustomDomainType.class, node.path("customDomainType")));
            javaTemps.add(temp);
        }
        for (JsonNode node : DataFile.section("dsmBeans")) {
            DSMBean bean = new DSMBean();
            bean.setDsmTempId(node.path("dsmTempId").asText(null));
            bean.setName(node.path("name").asText(null));
            bean.setDesc(node.path("desc").asText(null));
            for (JsonNode id : node.path("javaTempIds")) {
                bean.getJavaTempIds().add(id.asText());
            }
            dsmBeans.add(bean);
        }
    }

    // The data file names a constant by its Java name.
    private static <E extends Enum<E>> E constant(Class<E> type, JsonNode value) {
        return value.isTextual() ? Enum.valueOf(type, value.asText()) : null;
    }

    private List<JavaTemp> filter(Predicate<JavaTemp> test) {
        List<JavaTemp> list = new ArrayList<>();
        for (JavaTemp temp : javaTemps) {
            if (test.test(temp)) {
                list.add(temp);
            }
        }
        return list;
    }

    /** DSMType.all answers every template. */
    public List<JavaTemp> getDSMTypeTemps(DSMType dsmType) {
        return filter(temp -> dsmType == DSMType.all || temp.getDsmType() == dsmType);
    }

    public List<JavaTemp> getViewTemps(ViewType viewType) {
        return filter(temp -> temp.getViewType() == viewType);
    }

    public List<JavaTemp> getRepositoryTypeTemps(RepositoryType repositoryType) {
        return filter(temp -> temp.getRepositoryType() == repositoryType);
    }

    public List<JavaTemp> getAggregationTemps(AggregationType aggregationType) {
        return filter(temp -> temp.getAggregationType() == aggregationType);
    }

    public List<JavaTemp> getCustomDomainTemps(CustomDomainType customDomainType) {
        return filter(temp -> temp.getCustomDomainType() == customDomainType);
    }

    public List<DSMBean> getDSMBeanList() throws JDSException {
        return new ArrayList<>(dsmBeans);
    }
}
