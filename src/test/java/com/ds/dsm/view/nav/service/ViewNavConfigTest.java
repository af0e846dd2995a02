/*
 * Calls the view config endpoints with a method given by class and method name, and checks the
 * node trees they build: ids in order, and tags carrying the asked view and class. Further tests
 * cover the child module rows, child trees per constructor, pop tree fields, and the folding tree
 * path from the aggregation menu into its config pages. They also cover unknown classes, the
 * lookup from view type to service type, and the info panels at their paths.
 */
package com.ds.dsm.view.nav.service;

import com.ds.MvcTestBase;
import com.ds.dsm.view.nav.ModuleViewServiceType;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

import java.util.UUID;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.startsWith;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class ViewNavConfigTest extends MvcTestBase {

    private static final String BASE = "/dsm/view/config/";

    // Each tree lists its nodes in order, each node keyed to the asked view instance.
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "tabs/ViewTabsConfig | com.ds.dsm.manager.repository.RepositoryNav | getRepositoryMetaView | getRepositoryMetaView_LayoutConfig",
            "stacks/ViewGroupConfig | com.ds.dsm.aggregation.module.service.ModuleConfigService | getModuleWinGroup | getModuleWinGroup_LayoutConfig;winBaseView;moduleWinMove;moduleWinBar",
            "group/ViewGroupConfig | com.ds.dsm.aggregation.module.service.ModuleConfigService | getModuleWinGroup | getModuleWinGroup_ViewEntity;getModuleWinGroup_ChildModules;getModuleWinGroup_GroupLayout",
            "group/module/ChildModuleTree | com.ds.dsm.aggregation.module.service.ModuleConfigService | getModuleWinGroup | winBaseView;moduleWinMove;moduleWinBar",
            "navgallery/ViewGalleryConfig | com.ds.dsm.manager.temp.repository.website.AllRepositoryWebSiteService | getLocalWebSiteList | getLocalWebSiteList_LayoutConfig;caption;comment",
            "navteee/ViewNavTreeConfig | com.ds.topmenu.database.DataBaseAction | getTabelManager | getTabelManager_TreeConfig;getTabelManager_NavTabsConfig;getTabelManager_LayoutConfig",
            "foldingtree/ViewFoldIngTreeFieldConfig | com.ds.topmenu.database.DataBaseAction | getTabelManager | getTabelManager_TreeConfig;getTabelManager_NavTabsConfig;NavTreeConfig_getTabelManager_NavActionGroup",
            "tree/ViewTreeNavConfig | com.ds.topmenu.database.DataBaseAction | getTabelManager | getTabelManager_TreeInfo;getTabelManager_TreeFields;getTabelManager_ChildTrees;getTabelManager_TreeAction;getTabelManager_ViewEntity",
            "tree/field/TreeFieldsModule | com.ds.dsm.manager.temp.repository.website.RepositoryWebSiteImport | getLocalWebSiteNav | repositoryInstId;dsmTempType",
            "tree/ViewTreeModule | com.ds.dsm.manager.temp.repository.website.RepositoryWebSiteImport | getLocalWebSiteNav | RepositoryWebSiteSelectTree_String;RepositoryWebSiteSelectTree_DSMTempType_String",
            "grid/ViewGridItemsConfig | com.ds.topmenu.database.CodeGenAction | getDBInstList | getDBInstList_ViewEntity;getDBInstList_CustomMenus;getDBInstList_GridAction"})
    void navTreesListNodesInOrder(String path, String cls, String method, String ids) throws Exception {
        // Rows give ids joined by semicolons, and contains compares them in order. For example,
        // the stacks row expects the layout node and then the three module fields.
        String view = "v-" + UUID.randomUUID();
        // Each node must be tagged with the asked viewInstId and sourceClassName.
        form(BASE + path, "sourceClassName", cls, "methodName", method, "domainId", "d", "viewInstId", view)
                .andExpect(jsonPath("$.data[*].id").value(contains(ids.split(";"))))
                .andExpect(jsonPath("$.data[*].tagVar.viewInstId").value(everyItem(equalTo(view))))
                .andExpect(jsonPath("$.data[*].tagVar.sourceClassName").value(everyItem(equalTo(cls))));
    }

    @Test
    void childModuleListRowsCarryGroupEntity() throws Exception {
        // Rows follow the default field order, each paired with its getter. The first row carries
        // the group entity class, and every row carries the asked domainId and a view id of the v-
        // form.
        form(BASE + "group/module/ChildModuleList", "sourceClassName", "com.ds.dsm.aggregation.module.service.ModuleConfigService",
                "methodName", "getModuleWinGroup", "domainId", "d", "viewInstId", "v-" + UUID.randomUUID())
                .andExpect(jsonPath("$.data[*].fieldname").value(contains("winBaseView", "moduleWinMove", "moduleWinBar")))
                .andExpect(jsonPath("$.data[*].methodName").value(contains("getWinBaseView", "getModuleWinMove", "getModuleWinBar")))
                .andExpect(jsonPath("$.data[0].entityClassName").value("com.ds.dsm.aggregation.module.ModuleWinGroup"))
                .andExpect(jsonPath("$.data[*].domainId").value(everyItem(equalTo("d"))))
                .andExpect(jsonPath("$.data[*].viewInstId").value(everyItem(startsWith("v-"))));
    }

    // Each constructor of a child tree class is a child tree of its own.
    @Test
    void childTreesOfOneClassHaveIdsOfTheirOwn() throws Exception {
        // No domainId or viewInstId is needed for this listing. The three ids come from one tree
        // class, each suffixed with a constructor parameter type.
        form(BASE + "tree/ViewTreeModule", "sourceClassName", "com.ds.topmenu.database.CodeGenAction", "methodName", "getTempManager")
                .andExpect(jsonPath("$.data[*].id").value(containsInAnyOrder(
                        "JavaTempNavTree_AggregationType", "JavaTempNavTree_RepositoryType", "JavaTempNavTree_ViewType")));
    }

    // A pop tree's field page lists the fields of its tree class.
    @Test
    void popTreeFieldPageListsTheTreeFields() throws Exception {
        // The ids are the tree class's fields, in order.
        form(BASE + "tree/ViewTreeFieldConfig", "sourceClassName", "com.ds.topmenu.component.ComponentMenu", "methodName", "getESDTreeView")
                .andExpect(jsonPath("$.data[*].id").value(contains("repositoryId", "esdClassName")));
    }

    // A method returning a @NavFoldingTreeAnnotation class shows a folding tree, whose config pages (tabs included) answer for it.
    @Test
    void foldingTreeClassGivesAFoldingTreeView() throws Exception {
        String cls = FoldingTreeSource.class.getName();
        // The Views item of the aggregation menu resolves the method to the folding tree config
        // page.
        form("/dsm/agg/menu/config/loadChild", "domainId", "topmenu", "sourceClassName", cls, "aggNavItem", "Views")
                .andExpect(jsonPath("$.data[0].className").value("dsm.view.config.foldingtree.ViewFoldIngTreeFieldConfig"));
        // The folding tree's last node is named NavFoldingTreeConfig, where the plain nav tree in
        // the table above gives NavTreeConfig.
        form(BASE + "foldingtree/ViewFoldIngTreeFieldConfig", "sourceClassName", cls, "methodName", "getListenerTypes")
                .andExpect(jsonPath("$.data[*].id").value(contains("getListenerTypes_TreeConfig", "getListenerTypes_NavTabsConfig",
                        "NavFoldingTreeConfig_getListenerTypes_NavActionGroup")));
        form(BASE + "tabs/ViewTabsConfig", "sourceClassName", cls, "methodName", "getListenerTypes")
                .andExpect(jsonPath("$.data[*].id").value(contains("getListenerTypes_LayoutConfig")));
        // The source's annotations declare no nav menus, so the list is empty.
        form(BASE + "nav/NavCustomMenus", "sourceClassName", cls, "methodName", "getListenerTypes")
                .andExpect(jsonPath("$.data").isEmpty());
    }

    // A class that cannot be loaded gives no nodes.
    @ParameterizedTest
    @ValueSource(strings = {"tabs/ViewTabsConfig", "stacks/ViewGroupConfig", "navteee/ViewNavTreeConfig", "tree/ViewTreeModule"})
    void unknownClassGivesEmptyTree(String path) throws Exception {
        // Every path gets the same unknown class and must answer with an empty list.
        form(BASE + path, "sourceClassName", "com.ds.Nope", "methodName", "m", "domainId", "d", "viewInstId", "v")
                .andExpect(jsonPath("$.data").isEmpty());
    }

    // Each view type finds the service type of its own name.
    @Test
    void eachViewTypeFindsItsServiceType() {
        // For each service type, its view type must lead back to that same service type, so each
        // value of the enum checks one pair.
        for (ModuleViewServiceType type : ModuleViewServiceType.values()) {
            assertEquals(type, ModuleViewServiceType.getServiceTypeByModuleType(type.getModuleViewType()));
        }
    }

    // The endpoints moved apart from their colliding twins answer at their new paths.
    @ParameterizedTest
    @ValueSource(strings = {"tabs/TreeInfoGroup", "stacks/GroupInfoGroup", "tree/ChildTreesInfoGroup", "tree/TreeInfoGroup", "tabs/TabsInfoGroup"})
    void infoPanelsAnswer(String path) throws Exception {
        // Only the absence of an error is checked, not the content.
        form(BASE + path, "sourceClassName", "com.ds.topmenu.database.DataBaseAction", "methodName", "getTabelManager")
                .andExpect(jsonPath("$.errdes").doesNotExist());
    }
}
