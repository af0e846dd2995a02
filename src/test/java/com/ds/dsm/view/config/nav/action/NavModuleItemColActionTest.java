/*
 * Moves fields of ModuleConfigService.getModuleWinGroup through the nav action endpoints and reads
 * the child module tree to see the new order. Each test uses a fresh viewInstId, so each starts
 * from the default order winBaseView, moduleWinMove, moduleWinBar. The stack config then has to
 * show the same moved order.
 */
package com.ds.dsm.view.config.nav.action;

import com.ds.MvcTestBase;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import java.util.UUID;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class NavModuleItemColActionTest extends MvcTestBase {

    private static final String GROUP = "com.ds.dsm.aggregation.module.service.ModuleConfigService";

    /**
     * Every move is expected to succeed, even at an edge or for an unknown field, where nothing
     * changes.
     */
    private void move(String action, String view, String field) throws Exception {
        form("/dsm/view/config/nav/action/" + action, "sourceClassName", GROUP, "methodName", "getModuleWinGroup",
                "fieldname", field, "domainId", "d", "viewInstId", view).andExpect(jsonPath("$.errdes").doesNotExist());
    }

    private void expectOrder(String view, String... names) throws Exception {
        form("/dsm/view/config/group/module/ChildModuleTree", "sourceClassName", GROUP, "methodName", "getModuleWinGroup",
                "domainId", "d", "viewInstId", view).andExpect(jsonPath("$.data[*].id").value(contains(names)));
    }

    @Test
    void movesChangeTheOrderTheNextReadSees() throws Exception {
        String view = "v-" + UUID.randomUUID();
        expectOrder(view, "winBaseView", "moduleWinMove", "moduleWinBar");
        // moduleWinBar swaps with the field above it, moduleWinMove.
        move("moveUP", view, "moduleWinBar");
        expectOrder(view, "winBaseView", "moduleWinBar", "moduleWinMove");
        // winBaseView, now first, swaps with moduleWinBar below it, giving moduleWinBar,
        // winBaseView, moduleWinMove.
        move("moveDown", view, "winBaseView");
        expectOrder(view, "moduleWinBar", "winBaseView", "moduleWinMove");
        // The stack config reads the same stored order, after its layout node.
        form("/dsm/view/config/stacks/ViewGroupConfig", "sourceClassName", GROUP, "methodName", "getModuleWinGroup",
                "domainId", "d", "viewInstId", view)
                .andExpect(jsonPath("$.data[*].id").value(contains("getModuleWinGroup_LayoutConfig", "moduleWinBar", "winBaseView", "moduleWinMove")));
    }

    // The first field cannot go up, the last cannot go down, and an unknown field moves nothing.
    @ParameterizedTest
    @CsvSource({"moveUP, winBaseView", "moveDown, moduleWinBar", "moveUP, nope", "moveDown, nope"})
    void edgesLeaveOrder(String action, String field) throws Exception {
        String view = "v-" + UUID.randomUUID();
        move(action, view, field);
        expectOrder(view, "winBaseView", "moduleWinMove", "moduleWinBar");
    }
}
