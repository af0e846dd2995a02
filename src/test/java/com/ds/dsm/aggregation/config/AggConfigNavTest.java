/*
 * Walks the domain and menu config nav trees of one class as the client would. The root's
 * aggNavItem tag var is sent back to loadChild, and loadChild answers with the children of that
 * kind: groups, views, methods, fields, menus, or the config nodes of one method. An unknown class
 * gives no children.
 */
package com.ds.dsm.aggregation.config;

import com.ds.MvcTestBase;
import org.junit.jupiter.api.Test;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class AggConfigNavTest extends MvcTestBase {

    private static final String DB = "com.ds.topmenu.database.DataBaseAction";
    private static final String DOMAIN = "/dsm/agg/domain/config/";
    private static final String MENU = "/dsm/agg/menu/config/";

    @Test
    void domainAndMenuTreesOpenTheirGroups() throws Exception {
        // The root carries aggNavItem DomainRoot and the source class, the two values the client
        // passes back to loadChild.
        form(DOMAIN + "loadTree", "domainId", "topmenu", "sourceClassName", DB)
                .andExpect(jsonPath("$.data[0].tagVar.aggNavItem").value("DomainRoot"))
                .andExpect(jsonPath("$.data[0].tagVar.sourceClassName").value(DB));
        // The domain root's children come in the order Views, Methods, Field, while the menu root
        // below has only Menus and Views.
        form(DOMAIN + "loadChild", "domainId", "topmenu", "sourceClassName", DB, "aggNavItem", "DomainRoot")
                .andExpect(jsonPath("$.data[*].tagVar.aggNavItem").value(contains("Views", "Methods", "Field")));
        form(MENU + "loadTree", "domainId", "topmenu", "sourceClassName", DB)
                .andExpect(jsonPath("$.data[0].tagVar.aggNavItem").value("MenuRoot"));
        form(MENU + "loadChild", "domainId", "topmenu", "sourceClassName", DB, "aggNavItem", "MenuRoot")
                .andExpect(jsonPath("$.data[*].tagVar.aggNavItem").value(contains("Menus", "Views")));
    }

    @Test
    void modulesAreViewsAndOtherUnsplitMethodsAreMethods() throws Exception {
        // Both trees list the same four module methods under Views, in this order.
        for (String base : new String[]{DOMAIN, MENU}) {
            form(base + "loadChild", "domainId", "topmenu", "sourceClassName", DB, "aggNavItem", "Views")
                    .andExpect(jsonPath("$.data[*].tagVar.methodName").value(
                            contains("getProviderList", "getTabelManager", "importTable", "sqlConsole")));
        }
        // Only getCodeGenAction lands under Methods, even though the API lists in AggRefListsTest
        // also include split, split2 and split3 among the non-module methods.
        form(DOMAIN + "loadChild", "domainId", "topmenu", "sourceClassName", DB, "aggNavItem", "Methods")
                .andExpect(jsonPath("$.data[*].tagVar.methodName").value(contains("getCodeGenAction")));
    }

    @Test
    void aViewOpensWindowAndApiNodesAMethodOnlyItsApi() throws Exception {
        // A node id joins the config kind to the method name, as in WinConfig_sqlConsole. A view
        // gets a window node and an API node, while a plain method gets only
        // WebAPI_getCodeGenAction.
        form(MENU + "loadChild", "domainId", "topmenu", "sourceClassName", DB, "aggNavItem", "View", "methodName", "sqlConsole")
                .andExpect(jsonPath("$.data[*].id").value(contains("WinConfig_sqlConsole", "WebAPI_sqlConsole")));
        form(DOMAIN + "loadChild", "domainId", "topmenu", "sourceClassName", DB, "aggNavItem", "Method", "methodName", "getCodeGenAction")
                .andExpect(jsonPath("$.data[*].id").value(contains("WebAPI_getCodeGenAction")));
    }

    @Test
    void fieldsComeFromTheEntityOfTheClass() throws Exception {
        // Fields are read from the entity class of the source class, and each field node carries
        // that entity in entityClassName.
        form(DOMAIN + "loadChild", "domainId", "topmenu", "sourceClassName", "com.ds.dsm.manager.repository.RepositoryService", "aggNavItem", "Field")
                .andExpect(jsonPath("$.data[*].tagVar.fieldname").value(hasItem("packageName")))
                .andExpect(jsonPath("$.data[0].tagVar.entityClassName").value("com.ds.dsm.manager.repository.RepositoryCreateView"));
        // DataBaseAction has no entity fields, so data is sent as an empty array rather than left
        // out, which is why this checks empty and not doesNotExist.
        form(DOMAIN + "loadChild", "domainId", "topmenu", "sourceClassName", DB, "aggNavItem", "Field")
                .andExpect(jsonPath("$.data").value(empty()));
    }

    @Test
    void menusListTheApiMethodsOfAMenuBarClass() throws Exception {
        // containsInAnyOrder leaves the order of the menu list open. CodeGenAction has no menu bar
        // to list, so data is absent.
        form(MENU + "loadChild", "domainId", "topmenu", "sourceClassName", DB, "aggNavItem", "Menus")
                .andExpect(jsonPath("$.data[*].tagVar.methodName").value(
                        containsInAnyOrder("getProviderList", "getTabelManager", "importTable", "sqlConsole")));
        form(MENU + "loadChild", "domainId", "topmenu", "sourceClassName", "com.ds.topmenu.database.CodeGenAction", "aggNavItem", "Menus")
                .andExpect(jsonPath("$.data").doesNotExist());
    }

    @Test
    void unknownClassGivesNoChildren() throws Exception {
        // Both trees answer an unknown class with status 200 and no data field, rather than with
        // an errdes message.
        form(DOMAIN + "loadChild", "domainId", "topmenu", "sourceClassName", "t3.NoSuchClass", "aggNavItem", "DomainRoot")
                .andExpect(jsonPath("$.data").doesNotExist());
        form(MENU + "loadChild", "domainId", "topmenu", "sourceClassName", "t3.NoSuchClass", "aggNavItem", "MenuRoot")
                .andExpect(jsonPath("$.data").doesNotExist());
    }
}
