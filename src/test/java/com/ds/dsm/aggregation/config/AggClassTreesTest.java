/*
 * Loads the aggregation class trees of a domain, each rooted at a node with id "all". The tests
 * check that the menu tree groups menu classes by bar type and that trees with no classes of their
 * kind return a bare root. They also check that loading the root tree resets window configs edited
 * earlier.
 */
package com.ds.dsm.aggregation.config;

import com.ds.MvcTestBase;
import org.junit.jupiter.api.Test;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class AggClassTreesTest extends MvcTestBase {

    @Test
    void menuTreeSortsMenuClassesByTheirBarType() throws Exception {
        // The menu tree nests all, then menu, then the bar types menubar, toolbar and contextmenu,
        // then the classes. DataBaseAction sits under menubar, and toolbar has no classes, so its
        // sub list is absent.
        form("/dsm/agg/menu/tree/loadTree", "domainId", "topmenu")
                .andExpect(jsonPath("$.data[0].id").value("all"))
                .andExpect(jsonPath("$.data[0].sub[0].id").value("menu"))
                .andExpect(jsonPath("$.data[0].sub[0].sub[*].id").value(contains("menubar", "toolbar", "contextmenu")))
                .andExpect(jsonPath("$.data[0].sub[0].sub[0].sub[*].id").value(contains("com.ds.topmenu.database.DataBaseAction")))
                .andExpect(jsonPath("$.data[0].sub[0].sub[0].sub[0].tagVar.domainId").value("topmenu"))
                .andExpect(jsonPath("$.data[0].sub[0].sub[1].sub").doesNotExist());
    }

    @Test
    void treesOfTypesTheDomainLacksHaveABareRoot() throws Exception {
        // For topmenu, each of these trees returns only the root, which still carries domainId.
        for (String tree : new String[]{"root", "api", "entity", "domain"}) {
            form("/dsm/agg/" + tree + "/tree/loadTree", "domainId", "topmenu")
                    .andExpect(jsonPath("$.data[0].id").value("all"))
                    .andExpect(jsonPath("$.data[0].tagVar.domainId").value("topmenu"))
                    .andExpect(jsonPath("$.data[0].sub").doesNotExist());
        }
    }

    @Test
    void loadingATreeReloadsTheKeptConfigs() throws Exception {
        String[] key = {"domainId", "t3-reload", "sourceClassName", "com.ds.topmenu.database.DataBaseAction", "methodName", "sqlConsole"};
        // The edit is stored under domain t3-reload, and ModuleWinView shows it. Loading the root
        // tree for topmenu then drops it, so the caption read back comes from the class again. The
        // order edit, read, reload, read is what the check relies on.
        json("/dsm/agg/view/config/win/updateWinData", "{\"domainId\":\"t3-reload\",\"sourceClassName\":\"com.ds.topmenu.database.DataBaseAction\","
                + "\"methodName\":\"sqlConsole\",\"caption\":\"edited\"}");
        form("/dsm/agg/view/config/win/ModuleWinView", key).andExpect(jsonPath("$.data.caption").value("edited"));
        form("/dsm/agg/root/tree/loadTree", "domainId", "topmenu");
        form("/dsm/agg/view/config/win/ModuleWinView", key).andExpect(jsonPath("$.data.caption").value("运行监控"));
    }
}
