/*
 * Builds the template-category tree, with one constructor per tree level chosen by argument type.
 * The root walks every DSMType, and a DSMType node expands into aggregation, repository or
 * custom-domain subtypes. Custom domains expand again into their bpm, msg, org or nav subtypes,
 * and view or repository nodes can list JavaTemp leaves. The hasTemp flag turns on queries to
 * DSMFactory's template manager, which drop nodes whose lists are empty. Lookup failures propagate
 * as JDSException, and each level's className picks the panel it opens.
 */
package com.ds.dsm.website.temp.tree;

import com.ds.common.JDSException;
import com.ds.enums.IconEnumstype;
import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.domain.enums.BpmDomainType;
import com.ds.esd.dsm.domain.enums.CustomDomainType;
import com.ds.esd.dsm.domain.enums.MsgDomainType;
import com.ds.esd.dsm.domain.enums.NavDomainType;
import com.ds.esd.dsm.domain.enums.OrgDomainType;
import com.ds.esd.dsm.enums.DSMTempType;
import com.ds.esd.dsm.enums.DSMType;
import com.ds.esd.dsm.enums.RepositoryType;
import com.ds.esd.dsm.temp.JavaTemp;
import com.ds.esd.tool.ui.component.list.TreeListItem;
import com.ds.web.annotation.AggregationType;
import com.ds.web.annotation.ViewType;

import java.util.List;

@TabsAnnotation(singleOpen = true)
@TreeAnnotation(caption = "JAVA模板")
public class WebSiteTreeView<T extends WebSiteTreeView> extends TreeListItem<T> {


    /**
     * Root node; dsmTempId is tagged here and handed to every child constructor it calls.
     */
    public WebSiteTreeView(String dsmTempId, boolean hasTemp) throws JDSException {
        this.caption = "模板分类";
        this.id = "ViewRoot";
        this.className = "dsm.website.temp.AllJavaTemp";
        this.iniFold = false;
        this.imageClass = "spafont spa-icon-settingprj";
        this.addTagVar("dsmTempId", dsmTempId);
        DSMType[] dsmTypes = DSMType.values();
        for (DSMType dsmType : dsmTypes) {
            // With hasTemp true, a customDomain type with no templates from getDSMTypeTemps is
            // skipped. Aggregation and repository are always added, even when none of their
            // subtypes has templates, which leaves them childless because their own constructor
            // filters the subtypes.
            if (hasTemp && !(dsmType.equals(DSMType.aggregation) || dsmType.equals(DSMType.repository))) {
                List<JavaTemp> javaTemps = DSMFactory.getInstance().getTempManager().getDSMTypeTemps(dsmType);
                if (javaTemps.size() > 0) {
                    WebSiteTreeView dsmInstItem = new WebSiteTreeView(dsmType, dsmTempId, hasTemp);
                    this.addChild(dsmInstItem);
                }
            } else {
                this.addChild(new WebSiteTreeView(dsmType, dsmTempId, hasTemp));
            }
        }

    }

    /**
     * Node for one DSMTempType with every DSMType beneath it; its dsmType tag holds the
     * DSMTempType's type string, the same value as dsmTempType.
     */
    public WebSiteTreeView(DSMTempType dsmTempType, String dsmTempId, boolean hasTemp) throws JDSException {
        this.caption = dsmTempType.getName();
        this.id = dsmTempType.getType();
        this.iniFold = false;
        this.className = "dsm.website.temp.AllJavaTemp";
        this.addTagVar("dsmTempType", dsmTempType.getType());
        this.addTagVar("dsmType", dsmTempType.getType());
        this.addTagVar("dsmTempId", dsmTempId);
        this.setImageClass(dsmTempType.getImageClass());
        DSMType[] dsmTypes = DSMType.values();
        for (DSMType dsmType : dsmTypes) {
            // With hasTemp, only DSMTypes that have templates are added, and they start folded;
            // unlike the root, this filter applies to aggregation and repository too.
            if (hasTemp) {
                List<JavaTemp> javaTemps = DSMFactory.getInstance().getTempManager().getDSMTypeTemps(dsmType);
                if (javaTemps.size() > 0) {
                    WebSiteTreeView dsmInstItem = new WebSiteTreeView(dsmType, dsmTempId, hasTemp);
                    dsmInstItem.setIniFold(true);
                    this.addChild(dsmInstItem);
                }
            } else {
                this.addChild(new WebSiteTreeView(dsmType, dsmTempId, hasTemp));
            }
        }
    }

    /**
     * Node for one ViewType, tagged as aggregation; with hasTemp it gets one leaf per template
     * from getViewTemps, in the order returned, and otherwise none.
     */
    public WebSiteTreeView(ViewType viewType, String dsmTempId, boolean hasTemp) throws JDSException {
        this.caption = viewType.getName();
        this.imageClass = viewType.getImageClass();
        this.id = viewType.getType();
        this.className = "dsm.website.temp.ViewJavaTemp";
        this.addTagVar("dsmType", DSMType.aggregation.getType());
        this.addTagVar("viewType", viewType.getType());
        this.addTagVar("dsmTempId", dsmTempId);
        if (hasTemp) {
            List<JavaTemp> javaTemps = DSMFactory.getInstance().getTempManager().getViewTemps(viewType);
            for (JavaTemp javaTemp : javaTemps) {
                this.addChild(new WebSiteTreeView(javaTemp, viewType, dsmTempId));
            }
        }
    }

    /**
     * Node for one RepositoryType, tagged as repository; with hasTemp it lists each template from
     * getRepositoryTypeTemps as a leaf, and otherwise it has no children.
     */
    public WebSiteTreeView(RepositoryType repositoryType, String dsmTempId, boolean hasTemp) throws JDSException {
        this.caption = repositoryType.getName();
        this.imageClass = repositoryType.getImageClass();
        this.id = repositoryType.getType();
        this.className = "dsm.website.temp.DaoJavaTemp";
        this.addTagVar("dsmType", DSMType.repository.getType());
        this.addTagVar("repositoryType", repositoryType.getType());
        this.addTagVar("dsmTempId", dsmTempId);
        if (hasTemp) {
            List<JavaTemp> javaTemps = DSMFactory.getInstance().getTempManager().getRepositoryTypeTemps(repositoryType);
            for (JavaTemp javaTemp : javaTemps) {
                this.addChild(new WebSiteTreeView(javaTemp, repositoryType, dsmTempId));
            }
        }
    }

    /**
     * Node for one AggregationType that adds no children and opens AllTempGallery; its id joins
     * the customDomain type string and the aggregation type with an underscore.
     */
    public WebSiteTreeView(AggregationType aggregationType, String dsmTempId, boolean hasTemp) throws JDSException {
        this.caption = aggregationType.getName();
        this.imageClass = aggregationType.getImageClass();
        this.id = DSMType.customDomain.getType() + "_" + aggregationType.getType();
        this.className = "dsm.admin.temp.AllTempGallery";
        this.addTagVar("dsmType", DSMType.aggregation.getType());
        this.addTagVar("aggregationType", aggregationType.getType());

    }

    /**
     * Node for one CustomDomainType; the switch gives bpm, msg, org and nav one child per constant
     * of their matching subtype enum, and any other constant ends with no children.
     */
    public WebSiteTreeView(CustomDomainType customDomainType, String dsmTempId, boolean hasTemp) throws JDSException {

        this.caption = customDomainType.getName();
        this.imageClass = customDomainType.getImageClass();
        this.id = DSMType.customDomain.getType() + "_" + customDomainType.getType();
        this.className = "dsm.admin.temp.damin.AllTempGrid";
        this.addTagVar("dsmType", DSMType.customDomain.getType());
        this.addTagVar("customDomainType", customDomainType.getType());
        switch (customDomainType) {
            case bpm:
                BpmDomainType[] types = BpmDomainType.values();
                for (BpmDomainType type : types) {
                    this.addChild(new WebSiteTreeView(customDomainType, type, dsmTempId, hasTemp));
                }
                break;
            case msg:
                MsgDomainType msgtypes[] = MsgDomainType.values();
                for (MsgDomainType type : msgtypes) {
                    this.addChild(new WebSiteTreeView(customDomainType, type, dsmTempId, hasTemp));
                }
                break;
            case org:
                OrgDomainType orgtypes[] = OrgDomainType.values();
                for (OrgDomainType type : orgtypes) {
                    this.addChild(new WebSiteTreeView(customDomainType, type, dsmTempId, hasTemp));
                }

                break;
            case nav:
                NavDomainType navtypes[] = NavDomainType.values();
                for (NavDomainType type : navtypes) {
                    this.addChild(new WebSiteTreeView(customDomainType, type, dsmTempId, hasTemp));
                }
                break;
        }


    }


    /**
     * Node for a custom-domain subtype, taken as IconEnumstype so that one constructor serves all
     * four subtype enums.
     */
    public WebSiteTreeView(CustomDomainType domainType, IconEnumstype subDomainType, String dsmTempId, boolean hasTemp) throws JDSException {

        this.caption = subDomainType.getName();
        this.imageClass = subDomainType.getImageClass();
        // If the types read customDomain, bpm and start, the id is customDomain_bpm_start and the
        // panel class is dsm.admin.temp.bpm.AllTempGrid.
        this.id = DSMType.customDomain.getType() + "_" + domainType.getType() + "_" + subDomainType.getType();
        this.className = "dsm.admin.temp." + domainType.getType() + ".AllTempGrid";
        this.addTagVar("dsmType", DSMType.customDomain.getType());
        // The customDomainType tag carries the subtype's string, not the parent domain's.
        this.addTagVar("customDomainType", subDomainType.getType());

    }

    /**
     * Node for one DSMType; aggregation, repository and customDomain expand into their subtype
     * enums, and any other DSMType gets no children.
     */
    public WebSiteTreeView(DSMType dsmType, String dsmTempId, boolean hasTemp) throws JDSException {
        this.caption = dsmType.getName();
        this.imageClass = dsmType.getImageClass();
        this.className = "dsm.website.temp.CodeJavaTemp";
        this.iniFold = false;
        this.id = dsmType.getType();
        this.addTagVar("dsmType", dsmType.getType());
        this.addTagVar("dsmTempId", dsmTempId);
        if (dsmType.equals(DSMType.aggregation)) {
            AggregationType[] aggregationTypes = AggregationType.values();
            for (AggregationType type : aggregationTypes) {
                // With hasTemp, each subtype is kept only when its own lookup
                // (getAggregationTemps, getRepositoryTypeTemps or getCustomDomainTemps) returns
                // templates, and kept nodes start folded; without hasTemp every subtype is added.
                if (hasTemp) {
                    List<JavaTemp> javaTemps = DSMFactory.getInstance().getTempManager().getAggregationTemps(type);
                    if (javaTemps.size() > 0) {
                        WebSiteTreeView dsmInstItem = new WebSiteTreeView(type, dsmTempId, hasTemp);
                        dsmInstItem.setIniFold(true);
                        this.addChild(dsmInstItem);
                    }

                } else {
                    this.addChild(new WebSiteTreeView(type, dsmTempId, hasTemp));
                }
            }
        } else if (dsmType.equals(DSMType.repository)) {
            RepositoryType[] repositoryTypes = RepositoryType.values();
            for (RepositoryType type : repositoryTypes) {
                if (hasTemp) {
                    List<JavaTemp> javaTemps = DSMFactory.getInstance().getTempManager().getRepositoryTypeTemps(type);
                    if (javaTemps.size() > 0) {
                        WebSiteTreeView dsmInstItem = new WebSiteTreeView(type, dsmTempId, hasTemp);
                        dsmInstItem.setIniFold(true);
                        this.addChild(dsmInstItem);
                    }
                } else {
                    this.addChild(new WebSiteTreeView(type, dsmTempId, hasTemp));
                }
            }
        } else if (dsmType.equals(DSMType.customDomain)) {
            CustomDomainType[] customDomainTypes = CustomDomainType.values();
            for (CustomDomainType type : customDomainTypes) {
                if (hasTemp) {
                    List<JavaTemp> javaTemps = DSMFactory.getInstance().getTempManager().getCustomDomainTemps(type);
                    if (javaTemps.size() > 0) {
                        WebSiteTreeView dsmInstItem = new WebSiteTreeView(type, dsmTempId, hasTemp);
                        dsmInstItem.setIniFold(true);
                        this.addChild(dsmInstItem);
                    }
                } else {
                    this.addChild(new WebSiteTreeView(type, dsmTempId, hasTemp));
                }
            }
        }
    }

    /**
     * Leaf for one view template: the template id is both the node id and the javaTempId tag.
     */
    public WebSiteTreeView(JavaTemp javaTemp, ViewType viewType, String dsmTempId) {
        this.caption = javaTemp.getName();
        this.imageClass = "spafont spa-icon-page";
        this.id = javaTemp.getJavaTempId();
        this.addTagVar("viewType", viewType.getType());
        this.addTagVar("dsmType", DSMType.view);
        this.addTagVar("dsmTempId", dsmTempId);
        this.addTagVar("javaTempId", javaTemp.getJavaTempId());

    }

    /**
     * Leaf for one repository template, keyed the same way but without a dsmType tag.
     */
    public WebSiteTreeView(JavaTemp javaTemp, RepositoryType repositoryType, String dsmTempId) {
        this.caption = javaTemp.getName();
        this.imageClass = "spafont spa-icon-page";
        this.id = javaTemp.getJavaTempId();
        this.addTagVar("repositoryType", repositoryType.getType());
        this.addTagVar("dsmTempId", dsmTempId);
        this.addTagVar("javaTempId", javaTemp.getJavaTempId());

    }


    /**
     * Leaf for a template filed under a DSMType, tagged with that type's string and shown with the
     * code icon.
     */
    public WebSiteTreeView(JavaTemp javaTemp, DSMType dsmType, String dsmTempId) {
        this.caption = javaTemp.getName();
        this.imageClass = "xui-icon-code";
        this.id = javaTemp.getJavaTempId();
        this.addTagVar("dsmType", dsmType.getType());
        this.addTagVar("dsmTempId", dsmTempId);
        this.addTagVar("javaTempId", javaTemp.getJavaTempId());
    }


}
