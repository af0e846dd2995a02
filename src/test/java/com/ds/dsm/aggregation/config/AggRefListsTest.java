/*
 * Checks the reference lists of methods that the API, menu and view aggregation endpoints return
 * for one class. Module methods and other methods are listed apart, menu items follow the class's
 * menu bar, and some failures are reported in errdes.
 */
package com.ds.dsm.aggregation.config;

import com.ds.MvcTestBase;
import org.junit.jupiter.api.Test;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class AggRefListsTest extends MvcTestBase {

    private static final String DB = "com.ds.topmenu.database.DataBaseAction";

    @Test
    void modulesAndOtherMethodsAreListedApart() throws Exception {
        // All three endpoints list the same four module methods in one order. The second,
        // getTabelManager, carries the entity class DBNavTreeView.
        for (String path : new String[]{"/dsm/agg/api/ref/AggAPIConfig", "/dsm/agg/menu/ref/AggMenuConfig", "/dsm/agg/view/ref/AggViewConfig"}) {
            form(path, "domainId", "topmenu", "sourceClassName", DB)
                    .andExpect(jsonPath("$.data[*].methodName").value(contains("getProviderList", "getTabelManager", "importTable", "sqlConsole")))
                    .andExpect(jsonPath("$.data[1].entityClassName").value("com.ds.admin.db.nav.DBNavTreeView"));
        }
        // The non-module lists include the split entries, which the nav tree's Methods group in
        // AggConfigNavTest leaves out.
        for (String path : new String[]{"/dsm/agg/api/ref/AttAPIMethod", "/dsm/agg/view/ref/AttViewMethod"}) {
            form(path, "domainId", "topmenu", "sourceClassName", DB)
                    .andExpect(jsonPath("$.data[*].methodName").value(contains("split", "split2", "split3", "getCodeGenAction")));
        }
    }

    @Test
    void menuItemsComeFromTheMenuBarOfTheClass() throws Exception {
        // Items follow menu bar order, with the split entries between the modules. Index 7 is the
        // last item, getCodeGenAction.
        form("/dsm/agg/menu/ref/AttMenuMethod", "domainId", "topmenu", "sourceClassName", DB)
                .andExpect(jsonPath("$.data[*].id").value(contains("getProviderList", "split", "getTabelManager", "importTable",
                        "split2", "sqlConsole", "split3", "getCodeGenAction")))
                .andExpect(jsonPath("$.data[7].caption").value("代码生成"));
        // For BPMDevAction, AttMenuMethod answers with errdes instead of a list.
        form("/dsm/agg/menu/ref/AttMenuMethod", "domainId", "topmenu", "sourceClassName", "com.ds.topmenu.bpm.BPMDevAction")
                .andExpect(jsonPath("$.errdes").exists());
    }

    @Test
    void unknownClassIsReported() throws Exception {
        // Unlike the nav trees' loadChild, which just omits data, these lists report an unknown
        // class in errdes.
        form("/dsm/agg/view/ref/AttViewMethod", "domainId", "topmenu", "sourceClassName", "t3.NoSuchClass")
                .andExpect(jsonPath("$.errdes").exists());
    }
}
