/*
 * Reads the button and menu lists that config endpoints build from a method's annotations, given
 * as class and method name. Bar and menu endpoints are compared by button names in order. The grid
 * endpoint is compared by menu ids, and its first item must also carry the method and view it was
 * asked for.
 */
package com.ds.dsm.view.config.nav;

import com.ds.MvcTestBase;
import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import java.util.Arrays;
import java.util.UUID;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class MenuListsTest extends MvcTestBase {

    // Nav bar buttons from the entity's group or nav tree annotation, tree bar buttons from the tree's or pop tree's annotation;
    // a nav tree's events are read from its inner tree.
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "/dsm/view/config/nav/NavCustomBottombar | com.ds.dsm.manager.repository.RepositoryService | getTempNav | Save;Close",
            "/dsm/view/config/tree/CustomBottombar | com.ds.topmenu.component.ComponentMenu | getESDTreeView | Save;Close",
            "/dsm/view/config/tree/CustomBottombar | com.ds.topmenu.database.DataBaseAction | getTabelManager | ''",
            "/dsm/view/config/tree/BindMenus | com.ds.topmenu.database.DataBaseAction | getTabelManager | ''",
            "/dsm/view/config/tree/CustomBottombar | com.ds.dsm.manager.temp.repository.website.RepositoryWebSiteImport | addTempFromJaveTemp | Save;Close",
            "/dsm/view/config/nav/NavCustomBottombar | com.ds.dsm.manager.temp.repository.website.RepositoryWebSiteImport | getLocalWebSiteNav | Save;Close",
            "/dsm/view/config/nav/NavCustomMenus | com.ds.dsm.manager.repository.RepositoryService | getTempNav | ''"})
    void barMenus(String path, String cls, String method, String names) throws Exception {
        // CsvSource turns '' into an empty string. Splitting that gives one empty element, so the
        // empty case is made an empty array and the test expects no buttons at all.
        String[] expected = names.isEmpty() ? new String[0] : names.split(";");
        String json = form(path, "sourceClassName", cls, "methodName", method, "domainId", "d", "viewInstId", "v-" + UUID.randomUUID())
                .andReturn().getResponse().getContentAsString();
        // Both sides are lists, so equality checks count, order and names; for example, Save;Close
        // must come back as exactly Save then Close.
        assertEquals(Arrays.asList(expected), JsonPath.read(json, "$.data[*].name"));
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "com.ds.topmenu.database.CodeGenAction | getDBInstList | GridMenu_Add;GridMenu_Delete;GridMenu_Reload",
            "com.ds.dsm.nav.DSMInstNavTree | getAggregationList | GridMenu_Reload"})
    void gridToolbarListsGridMenus(String cls, String method, String ids) throws Exception {
        String view = "v-" + UUID.randomUUID();
        // The ids must match in order. The first item echoes the asked methodName and viewInstId.
        form("/dsm/view/config/grid/CustomMenus", "sourceClassName", cls, "methodName", method, "domainId", "d", "viewInstId", view)
                .andExpect(jsonPath("$.data[*].id").value(contains(ids.split(";"))))
                .andExpect(jsonPath("$.data[0].methodName").value(method))
                .andExpect(jsonPath("$.data[0].viewInstId").value(view));
    }
}
