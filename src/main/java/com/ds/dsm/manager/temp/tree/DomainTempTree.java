/*
 * Builds a tree of Java template categories and templates for a tree view, in which every node is
 * a DomainTempTree and each constructor fills one kind of node and creates its children through
 * the other constructors. The root walks every DSMType. Each DSMType node either branches into
 * aggregation, repository or custom-domain subtypes or lists templates directly, and leaves come
 * from single JavaTemp records read through DSMFactory's template manager. With hasTemp set, most
 * branches skip categories whose template lists come back empty and add template leaves; without
 * it, only the category skeleton is built. Nodes hand their context to the UI as tag variables
 * such as dsmType, domainId and javaTempId.
 */
package com.ds.dsm.manager.temp.tree;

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

/**
 * T is bounded by this class so the TreeListItem base is parameterised with the node type itself;
 * the annotations give single-tab opening, a help bar and the tree caption.
 */
@TabsAnnotation(singleOpen = true)
@TreeAnnotation(heplBar= true,caption = "JAVA模板")
public class DomainTempTree<T extends DomainTempTree> extends TreeListItem<T> {
    /**
     * Prefix joined with a simple class name to fill className; for example, javaPackage plus
     * "CustomTempGrid" gives "dsm.manager.temp.CustomTempGrid".
     */
    String javaPackage ="dsm.manager.temp.";


    /**
     * Root constructor that adds one child per DSMType value in enum order; domainId is passed
     * twice, so it also serves as the repositoryId of the repository branch.
     */
    public DomainTempTree(String domainId,boolean hasTemp) throws JDSException {
        this.caption = "模板分类";
        this.id = "ViewRoot";
        this.className = javaPackage+ "CustomTempGrid"    ;
        this.iniFold = false;
        this.imageClass = "spafont spa-icon-settingprj";
        DSMType[] dsmTypes = DSMType.values();
        for (DSMType dsmType : dsmTypes) {
            // With hasTemp, a non-aggregation type is added only when getDSMTypeTemps returns at
            // least one template; aggregation skips that check because its node is filled from
            // AggregationType values, and with hasTemp false every type is added.
            if (hasTemp && !dsmType.equals(DSMType.aggregation)) {
                // A JDSException from the template manager leaves the constructor, so no partial
                // tree is returned.
                List<JavaTemp> javaTemps = DSMFactory.getInstance().getTempManager().getDSMTypeTemps(dsmType);
                if (javaTemps.size() > 0) {
                    DomainTempTree dsmInstItem = new DomainTempTree(dsmType, domainId, domainId, hasTemp);
                    this.addChild(dsmInstItem);
                }
            } else {
                this.addChild(new DomainTempTree(dsmType, domainId, domainId, hasTemp));
            }
        }
    }


    /**
     * Same child loop as the root, but under a node whose id and icon come from the DSMTempType;
     * filtered children start folded, while unfiltered ones keep the iniFold false set by the
     * DSMType constructor.
     */
    public DomainTempTree(DSMTempType dsmTempType, String domainId,boolean hasTemp) throws JDSException {
        this.caption =  dsmTempType.getName();
        this.id = dsmTempType.getType();
        this.iniFold = false;
        this.className = javaPackage+ "CustomTempGrid"    ;
        this.addTagVar("dsmTempType", dsmTempType.getType());
        this.addTagVar("domainId", domainId);
        this.setImageClass(dsmTempType.getImageClass());
        DSMType[] dsmTypes = DSMType.values();
        for (DSMType dsmType : dsmTypes) {
            if (hasTemp&& !dsmType.equals( DSMType.aggregation)) {
                List<JavaTemp>   javaTemps = DSMFactory.getInstance().getTempManager().getDSMTypeTemps(dsmType);
                if (javaTemps.size() > 0) {
                    DomainTempTree dsmInstItem = new DomainTempTree(dsmType, domainId, domainId, hasTemp);
                    dsmInstItem.setIniFold(true);
                    this.addChild(dsmInstItem);
                }
            } else {
                this.addChild(new DomainTempTree(dsmType, domainId, domainId, hasTemp));
            }
        }
    }


    /**
     * View-type node whose id joins the view DSMType's type and the view type with an underscore,
     * keeping it apart from the plain DSMType node id; with hasTemp it gets one leaf per template
     * of this view type, otherwise none.
     */
    public DomainTempTree(ViewType viewType, String viewInstId, String domainId, boolean hasTemp) throws JDSException {
        this.caption = viewType.getName();
        this.imageClass = viewType.getImageClass();
        this.id = DSMType.view.getType() + "_" + viewType.getType();
        this.className = javaPackage+ "ViewTempGallery";
        this.addTagVar("dsmType", DSMType.view.getType());
        this.addTagVar("viewType", viewType.getType());
        this.addTagVar("domainId", domainId);
        this.addTagVar("viewInstId", viewInstId);
        if (hasTemp) {
            List<JavaTemp> javaTemps = DSMFactory.getInstance().getTempManager().getViewTemps(viewType);
            for (JavaTemp javaTemp : javaTemps) {
                this.addChild(new DomainTempTree(javaTemp, domainId));
            }
        }
    }


    /**
     * The repositoryId is tagged here and passed to each leaf in the domainId slot, so a leaf's
     * domainId tag holds the repository id.
     */
    public DomainTempTree(RepositoryType repositoryType, String repositoryId, boolean hasTemp) throws JDSException {
        this.caption = repositoryType.getName();
        this.imageClass = repositoryType.getImageClass();
        this.id = DSMType.repository.getType() + "_" + repositoryType.getType();
        this.className = javaPackage+ "RepositoryTempGrid";
        this.addTagVar("dsmType", DSMType.repository.getType());
        this.addTagVar("repositoryType", repositoryType.getType());
        this.addTagVar("repositoryId", repositoryId);
        if (hasTemp) {
            List<JavaTemp> javaTemps = DSMFactory.getInstance().getTempManager().getRepositoryTypeTemps(repositoryType);
            for (JavaTemp javaTemp : javaTemps) {
                this.addChild(new DomainTempTree(javaTemp, repositoryId));
            }
        }
    }


    /**
     * The switch decides where children come from: aggregation always gets one folded child per
     * AggregationType regardless of hasTemp; repository and customDomain list their subtypes,
     * keeping only those with templates when hasTemp is set; every other type, view included, gets
     * template leaves when hasTemp is set and none otherwise.
     */
    public DomainTempTree(DSMType dsmType, String domainId, String repositoryId, boolean hasTemp) throws JDSException {
        this.caption = dsmType.getName();
        this.imageClass = dsmType.getImageClass();
        this.className = javaPackage+ "CustomTempGrid"    ;
        this.iniFold = false;
        this.id = dsmType.getType();
        this.addTagVar("dsmType", dsmType.getType());
        this.addTagVar("domainId", domainId);

        switch (dsmType) {
            case aggregation:
                AggregationType[] aggregationTypes = AggregationType.values();
                for (AggregationType type : aggregationTypes) {
                    DomainTempTree dsmInstItem = new DomainTempTree(type, domainId, hasTemp);
                    this.addChild(dsmInstItem);
                    dsmInstItem.setIniFold(true);
                }
                break;
            case repository:
                RepositoryType[] repositoryTypes = RepositoryType.values();
                for (RepositoryType type : repositoryTypes) {
                    if (hasTemp) {

                        List<JavaTemp> javaTemps = DSMFactory.getInstance().getTempManager().getRepositoryTypeTemps(type);
                        if (javaTemps.size() > 0) {
                            // Repository subtypes are built from repositoryId, not domainId;
                            // coming from the root, both hold the same string.
                            DomainTempTree dsmInstItem = new DomainTempTree(type, repositoryId, hasTemp);
                            dsmInstItem.setIniFold(true);
                            this.addChild(dsmInstItem);
                        }
                    } else {
                        this.addChild(new DomainTempTree(type, repositoryId, hasTemp));
                    }
                }
                break;
            case customDomain:
                CustomDomainType[] customDomainTypes = CustomDomainType.values();
                for (CustomDomainType customDomainType : customDomainTypes) {
                    if (hasTemp) {
                        // Only custom-domain types with stored templates pass this check, but
                        // their own sub-nodes are then added without any template check.
                        List<JavaTemp> javaTemps = DSMFactory.getInstance().getTempManager().getCustomDomainTemps(customDomainType);
                        if (javaTemps.size() > 0) {
                            DomainTempTree dsmInstItem = new DomainTempTree(customDomainType, domainId, hasTemp);
                            this.addChild(dsmInstItem);
                        }
                    } else {
                        this.addChild(new DomainTempTree(customDomainType, domainId, hasTemp));
                    }
                }

                break;
            default:
                if (hasTemp) {
                    List<JavaTemp> javaTemps = DSMFactory.getInstance().getTempManager().getDSMTypeTemps(dsmType);
                    for (JavaTemp javaTemp : javaTemps) {
                        this.addChild(new DomainTempTree(javaTemp, domainId));
                    }
                }
                break;
        }

    }


    /**
     * Here className is a full name not built from javaPackage. bpm, msg, org and nav each expand
     * into one child per value of their own enum, through the IconEnumstype constructor, which
     * these enums must implement for the calls to compile; any other value gets no children, and
     * this node sets no domainId tag.
     */
    public DomainTempTree(CustomDomainType customDomainType, String domainId, boolean hasTemp) throws JDSException {
        this.caption = customDomainType.getName();
        this.imageClass = customDomainType.getImageClass();
        this.id = DSMType.customDomain.getType() + "_" + customDomainType.getType();
        this.className = "dsm.admin.temp.DaoTempGallery";
        this.addTagVar("dsmType", DSMType.customDomain.getType());
        this.addTagVar("customDomainType", customDomainType.getType());
        switch (customDomainType) {
            case bpm:
                BpmDomainType[] types = BpmDomainType.values();
                for (BpmDomainType type : types) {
                    this.addChild(new DomainTempTree(type, domainId, hasTemp));
                }
                break;
            case msg:
                MsgDomainType[] msgtypes = MsgDomainType.values();
                for (MsgDomainType type : msgtypes) {
                    this.addChild(new DomainTempTree(type, domainId, hasTemp));
                }
                break;
            case org:
                OrgDomainType[] orgtypes = OrgDomainType.values();
                for (OrgDomainType type : orgtypes) {
                    this.addChild(new DomainTempTree(type, domainId, hasTemp));
                }
                break;
            case nav:
                NavDomainType[] navtypes = NavDomainType.values();
                for (NavDomainType type : navtypes) {
                    this.addChild(new DomainTempTree(type, domainId, hasTemp));
                }
                break;
        }
    }


    /**
     * Aggregation-type node that adds no children and sets no domainId tag.
     */
    public DomainTempTree(AggregationType aggregationType, String domainId, boolean hasTemp) throws JDSException {
        this.caption = aggregationType.getName();
        this.imageClass = aggregationType.getImageClass();
        this.id = DSMType.aggregation.getType() + "_" + aggregationType.getType();
        this.className = javaPackage+ "AggTempGrid";
        this.iniFold = false;
        this.addTagVar("dsmType", DSMType.aggregation.getType());
        this.addTagVar("aggregationType", aggregationType.getType());
    }


    /**
     * Leaf for a custom-domain subtype: both its id and its customDomainType tag use the subtype's
     * own type string, not the parent CustomDomainType's.
     */
    public DomainTempTree(IconEnumstype customDomainType, String domainId, boolean hasTemp) throws JDSException {
        this.caption = customDomainType.getName();
        this.imageClass = customDomainType.getImageClass();
        this.id = DSMType.customDomain.getType() + "_" + customDomainType.getType();
        this.className = javaPackage+ "AggTempGrid";
        this.addTagVar("dsmType", DSMType.customDomain.getType());
        this.addTagVar("customDomainType", customDomainType.getType());

    }

    /**
     * Template leaf with no className. Each classifier is tagged only when non-null, while
     * domainId and javaTempId are always tagged; for example, a template with only a view type
     * gets viewType, domainId and javaTempId.
     */
    public DomainTempTree(JavaTemp javaTemp, String domainId) {
        this.caption = javaTemp.getName();
        this.imageClass = "spafont spa-icon-page";
        this.id = javaTemp.getJavaTempId();
        if (javaTemp.getViewType() != null) {
            this.addTagVar("viewType", javaTemp.getViewType().getType());
        }
        if (javaTemp.getAggregationType() != null) {
            this.addTagVar("aggregationType", javaTemp.getAggregationType().getType());
        }
        if (javaTemp.getRepositoryType() != null) {
            this.addTagVar("repositoryType", javaTemp.getRepositoryType().getType());
        }
        if (javaTemp.getCustomDomainType() != null) {
            this.addTagVar("customDomainType", javaTemp.getCustomDomainType().getType());
        }
        if (javaTemp.getDsmType() != null) {
            this.addTagVar("dsmType", javaTemp.getDsmType().getType());
        }
        this.addTagVar("domainId", domainId);
        this.addTagVar("javaTempId", javaTemp.getJavaTempId());
    }


}
