/*
 * Builds a two-level tree through two constructors. The type constructor fills node fields from an
 * AggregationType, then calls the template constructor once for each JavaTemp the temp manager
 * lists for that type. Every node carries the domainId; only type nodes carry aggregationType, and
 * only leaves carry javaTempId.
 */
package com.ds.dsm.manager.temp.agg.tree;

import com.ds.esd.custom.form.enums.CustomFormMenu;
import com.ds.esd.custom.toolbar.BottomBarMenu;
import com.ds.esd.custom.tree.annotation.PopTreeAnnotation;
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
 * templates a domain already has. Save stores the checked ids as the domain's javaTempIds.
 */
@BottomBarMenu
@TreeAnnotation(heplBar = true, selMode = SelModeType.multibycheckbox, iniFold = false)
@PopTreeAnnotation(caption = "JAVA模板", bottombarMenu = {CustomFormMenu.Save, CustomFormMenu.Close}, customService = AggTempSelectService.class)
public class AggTempPopTree extends TreeListItem {

    @Pid
    String domainId;

    // Set only on type nodes; null on leaves.
    @Pid
    AggregationType aggregationType;

    // Set only on leaves, always equal to the leaf's id.
    @Pid
    String javaTempId;

    public AggTempPopTree(AggregationType aggregationType, String domainId) {
        this.domainId = domainId;
        this.caption = aggregationType.getName();
        this.imageClass = aggregationType.getImageClass();
        // Type nodes use the type string as their id and leaves use their template id, so the two
        // levels are keyed differently.
        this.id = aggregationType.getType();
        this.iniFold = false;
        this.aggregationType = aggregationType;
        // Templates are fetched while the node is constructed, one manager call per type node; an
        // empty list leaves the type node with no leaves.
        List<JavaTemp> javaTemps = DSMFactory.getInstance().getTempManager().getAggregationTemps(aggregationType);
        for (JavaTemp javaTemp : javaTemps) {
            this.addChild(new AggTempPopTree(javaTemp, domainId));
        }
    }

    // A leaf sets neither iniFold nor aggregationType and adds no children.
    public AggTempPopTree(JavaTemp javaTemp, String domainId) {
        this.domainId = domainId;
        this.caption = javaTemp.getName();
        this.imageClass = "spafont spa-icon-page";
        this.id = javaTemp.getJavaTempId();
        this.javaTempId = javaTemp.getJavaTempId();
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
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
