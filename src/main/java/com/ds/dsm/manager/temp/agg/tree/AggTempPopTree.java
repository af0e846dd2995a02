package com.ds.dsm.manager.temp.agg.tree;

import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.temp.JavaTemp;
import com.ds.esd.tool.ui.component.list.TreeListItem;
import com.ds.esd.tool.ui.enums.SelModeType;
import com.ds.web.annotation.AggregationType;
import com.ds.web.annotation.Pid;

import java.util.List;

/**
 * Popup tree with checkbox multi-select: one node per aggregation type, holding one leaf per Java
 * template of that type. Leaf ids are template ids, so the ids a caller passes along check the
 * templates a domain already has.
 */
@TreeAnnotation(heplBar = true, selMode = SelModeType.multibycheckbox, iniFold = false)
public class AggTempPopTree extends TreeListItem {

    @Pid
    AggregationType aggregationType;

    @Pid
    String javaTempId;

    public AggTempPopTree(AggregationType aggregationType) {
        this.caption = aggregationType.getName();
        this.imageClass = aggregationType.getImageClass();
        this.id = aggregationType.getType();
        this.iniFold = false;
        this.aggregationType = aggregationType;
        List<JavaTemp> javaTemps = DSMFactory.getInstance().getTempManager().getAggregationTemps(aggregationType);
        for (JavaTemp javaTemp : javaTemps) {
            this.addChild(new AggTempPopTree(javaTemp));
        }
    }

    public AggTempPopTree(JavaTemp javaTemp) {
        this.caption = javaTemp.getName();
        this.imageClass = "spafont spa-icon-page";
        this.id = javaTemp.getJavaTempId();
        this.javaTempId = javaTemp.getJavaTempId();
    }

    public AggregationType getAggregationType() {
        return aggregationType;
    }

    public void setAggregationType(AggregationType aggregationType) {
        this.aggregationType = aggregationType;
    }

    public String getJavaTempId() {
        return javaTempId;
    }

    public void setJavaTempId(String javaTempId) {
        this.javaTempId = javaTempId;
    }
}
