/*
 * Builds the whole template-category navigation tree eagerly from enum values. The no-argument
 * constructor makes the root, which adds one node per DSMType. The aggregation, repository,
 * customDomain and view nodes each add one child per constant of their sub-enum, and each
 * custom-domain node adds a further level from its own domain enum. Every node records its place
 * in the tree as tag vars (dsmType and, below it, the sub-type keys) and in an id joined from the
 * type strings with "_". Its className names the grid to open: group nodes point at an
 * AllTempGrid, and leaves of the three service-bound sub-enums at a TempGrid.
 */
package com.ds.dsm.admin.temp;

import com.ds.common.JDSException;
import com.ds.dsm.admin.temp.aggreagtion.AggregationService;
import com.ds.dsm.admin.temp.repository.RepositoryAdminService;
import com.ds.dsm.admin.temp.view.ViewTempService;
import com.ds.enums.IconEnumstype;
import com.ds.esd.custom.nav.annotation.TabsAnnotation;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.custom.tree.annotation.TreeItemAnnotation;
import com.ds.esd.dsm.domain.enums.BpmDomainType;
import com.ds.esd.dsm.domain.enums.CustomDomainType;
import com.ds.esd.dsm.domain.enums.MsgDomainType;
import com.ds.esd.dsm.domain.enums.NavDomainType;
import com.ds.esd.dsm.domain.enums.OrgDomainType;
import com.ds.esd.dsm.domain.enums.VfsDomainType;
import com.ds.esd.dsm.enums.DSMType;
import com.ds.esd.dsm.enums.RepositoryType;
import com.ds.esd.tool.ui.component.list.TreeListItem;
import com.ds.web.annotation.AggregationType;
import com.ds.web.annotation.Pid;
import com.ds.web.annotation.ViewType;

@TabsAnnotation(singleOpen = true)
@TreeAnnotation(heplBar = true, caption = "JAVA模板导航页")
public class JavaTempNavTree extends TreeListItem {
        @Pid
        DSMType dsmType;
        @Pid
        CustomDomainType customDomainType;
        @Pid
        AggregationType aggregationType;
        @Pid
        RepositoryType repositoryType;

        /**
         * Root node with a fixed id and caption; the full tree below it is built before this
         * constructor returns.
         */
        public JavaTempNavTree() throws JDSException {
                this.caption = "模板分类";
                this.id = "AllTempGallery";
                this.className = "dsm.admin.temp.AllTempGrid";
                this.iniFold = false;
                this.imageClass = "spafont spa-icon-settingprj";

                // values() includes DSMType.all, so the root also gets a child for it; that child,
                // like any type without a branch below, opens CodeTempGrid and has no children.
                DSMType[] dsmTypes = DSMType.values();
                for (DSMType dsmType : dsmTypes) {
                        JavaTempNavTree childTree = new JavaTempNavTree(dsmType);
                        this.addChild(childTree);
                }
                // The root's own dsmType tag is the all type, set after its children are added.
                this.addTagVar("dsmType", DSMType.all.getType());
        }


        /**
         * Sets defaults that the four branches below override: there className becomes that DSM
         * type's AllTempGrid and children are added from the matching sub-enum.
         */
        public JavaTempNavTree(DSMType dsmType) throws JDSException {
                this.caption = dsmType.getName();
                this.imageClass = dsmType.getImageClass();
                this.className = "dsm.admin.temp.CodeTempGrid";
                this.iniFold = false;
                this.id = dsmType.getType();
                this.addTagVar("dsmType", dsmType.getType());
                if (dsmType.equals(DSMType.aggregation)) {
                        this.className = "dsm.admin.temp." + DSMType.aggregation.getType() + ".AllTempGrid";

                        AggregationType[] aggregationTypes = AggregationType.values();
                        for (AggregationType type : aggregationTypes) {
                                JavaTempNavTree childTree = new JavaTempNavTree(type);
                                this.addChild(childTree);
                        }
                } else if (dsmType.equals(DSMType.repository)) {
                        this.className = "dsm.admin.temp." + DSMType.repository.getType() + ".AllTempGrid";
                        RepositoryType[] repositoryTypes = RepositoryType.values();
                        for (RepositoryType type : repositoryTypes) {
                                JavaTempNavTree childTree = new JavaTempNavTree(type);
                                this.addChild(childTree);
                        }
                } else if (dsmType.equals(DSMType.customDomain)) {
                        // The custom-domain group uses a fixed "domain" package path rather than
                        // one built from the DSM type string.
                        this.className = "dsm.admin.temp.domain.AllTempGrid";
                        CustomDomainType[] customDomainTypes = CustomDomainType.values();
                        for (CustomDomainType type : customDomainTypes) {
                                JavaTempNavTree childTree = new JavaTempNavTree(type);
                                this.addChild(childTree);
                        }
                } else if (dsmType.equals(DSMType.view)) {
                        this.className = "dsm.admin.temp." + DSMType.view.getType() + ".AllTempGrid";
                        ViewType[] viewTypes = ViewType.values();
                        for (ViewType type : viewTypes) {
                                JavaTempNavTree childTree = new JavaTempNavTree(type);
                                this.addChild(childTree);
                        }
                }
        }

        /**
         * Custom-domain node whose id is the customDomain type string, "_", and this domain's type
         * string, giving two segments.
         */
        public JavaTempNavTree(CustomDomainType customDomainType) throws JDSException {
                this.caption = customDomainType.getName();
                this.imageClass = customDomainType.getImageClass();
                this.id = DSMType.customDomain.getType() + "_" + customDomainType.getType();
                this.addTagVar("dsmType", DSMType.customDomain.getType());
                this.addTagVar("customDomainType", customDomainType.getType());

                // Each of the five listed domains picks its own AllTempGrid and adds one leaf per
                // constant of its domain enum; any other constant gets no className here and no
                // children.
                switch (customDomainType) {
                        case bpm:
                                BpmDomainType[] types = BpmDomainType.values();
                                this.className = "dsm.admin.temp.bpm.AllTempGrid";
                                for (BpmDomainType type : types) {
                                        // The two-argument constructor takes IconEnumstype, so
                                        // each of the five domain enums must implement it for
                                        // these calls to compile.
                                        this.addChild(new JavaTempNavTree(customDomainType, type));
                                }
                                break;
                        case msg:
                                MsgDomainType[] msgtypes = MsgDomainType.values();
                                this.className = "dsm.admin.temp.msg.AllTempGrid";
                                for (MsgDomainType type : msgtypes) {
                                        this.addChild(new JavaTempNavTree(customDomainType, type));
                                }
                                break;
                        case org:
                                OrgDomainType[] orgtypes = OrgDomainType.values();
                                this.className = "dsm.admin.temp.org.AllTempGrid";
                                for (OrgDomainType type : orgtypes) {
                                        this.addChild(new JavaTempNavTree(customDomainType, type));
                                }
                                break;
                        case nav:
                                NavDomainType[] navtypes = NavDomainType.values();
                                this.className = "dsm.admin.temp.nav.AllTempGrid";
                                for (NavDomainType type : navtypes) {
                                        this.addChild(new JavaTempNavTree(customDomainType, type));
                                }
                                break;
                        case vfs:
                                VfsDomainType[] vfstypes = VfsDomainType.values();
                                this.className = "dsm.admin.temp.vfs.AllTempGrid";
                                for (VfsDomainType type : vfstypes) {
                                        this.addChild(new JavaTempNavTree(customDomainType, type));
                                }
                                break;
                }
        }


        /**
         * Leaf for one aggregation type, bound to AggregationService; the repository and view
         * leaves below follow the same pattern with their own service, id prefix and tag key.
         */
        @TreeItemAnnotation(bindService = AggregationService.class)
        public JavaTempNavTree(AggregationType aggregationType) throws JDSException {

                this.caption = aggregationType.getName();
                this.imageClass = aggregationType.getImageClass();
                this.id = DSMType.aggregation.getType() + "_" + aggregationType.getType();
                // Leaves open the type's TempGrid, while their parent group opens AllTempGrid.
                this.className = "dsm.admin.temp." + DSMType.aggregation.getType() + ".TempGrid";
                this.addTagVar("dsmType", DSMType.aggregation.getType());
                this.addTagVar("aggregationType", aggregationType.getType());
        }

        @TreeItemAnnotation(bindService = RepositoryAdminService.class)
        public JavaTempNavTree(RepositoryType repositoryType) throws JDSException {

                this.caption = repositoryType.getName();
                this.imageClass = repositoryType.getImageClass();
                this.id = DSMType.repository.getType() + "_" + repositoryType.getType();
                this.className = "dsm.admin.temp." + DSMType.repository.getType() + ".TempGrid";
                this.addTagVar("dsmType", DSMType.repository.getType());
                this.addTagVar("repositoryType", repositoryType.getType());

        }

        @TreeItemAnnotation(bindService = ViewTempService.class)
        public JavaTempNavTree(ViewType viewType) throws JDSException {

                this.caption = viewType.getName();
                this.imageClass = viewType.getImageClass();
                this.id = DSMType.view.getType() + "_" + viewType.getType();
                this.className = "dsm.admin.temp." + DSMType.view.getType() + ".TempGrid";
                this.addTagVar("dsmType", DSMType.view.getType());
                this.addTagVar("viewType", viewType.getType());
        }


        /**
         * Third-level custom-domain leaf; the domain enum is taken as IconEnumstype so that one
         * constructor serves all five domains.
         */
        public JavaTempNavTree(CustomDomainType customDomainType, IconEnumstype domainType) throws JDSException {
                this.caption = domainType.getName();
                this.imageClass = domainType.getImageClass();
                // The id has three segments, for example the customDomain type string, "_", bpm's
                // type string, "_", and the leaf's own type string.
                this.id = DSMType.customDomain.getType() + "_" + customDomainType.getType() + "_" + domainType.getType();
                // The leaf opens an AllTempGrid whose package is the custom domain's type string,
                // and it adds domainType as a third tag var under dsmType and customDomainType.
                this.className = "dsm.admin.temp." + customDomainType.getType() + ".AllTempGrid";
                this.addTagVar("dsmType", DSMType.customDomain.getType());
                this.addTagVar("customDomainType", customDomainType.getType());
                this.addTagVar("domainType", domainType.getType());

        }
}
