/*
 * Checks the window config of DataBaseAction.sqlConsole through the endpoints under WIN, keyed by
 * domain, source class and method. The view, move and bar forms show defaults taken from the
 * method's module until updateWinData saves window data for a domain. That saved data then shows
 * instead of the defaults for that domain alone, and clear brings the defaults back. An unloadable
 * class is reported on save and clear and yields no data on view.
 */
package com.ds.dsm.aggregation.module;

import com.ds.MvcTestBase;
import org.junit.jupiter.api.Test;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class ModuleWinConfigTest extends MvcTestBase {

    private static final String WIN = "/dsm/agg/view/config/win/";
    private static final String DB = "com.ds.topmenu.database.DataBaseAction";

    /**
     * Builds the alternating name/value pairs the form helper takes; domainId is part of the key,
     * so data saved for one domain does not show for another.
     */
    private String[] key(String domainId) {
        return new String[]{"domainId", domainId, "sourceClassName", DB, "methodName", "sqlConsole"};
    }

    @Test
    void windowFormsShowTheModuleOfTheMethod() throws Exception {
        // Without saved data the view shows the module defaults: this caption, width 800 and
        // height 550.
        form(WIN + "ModuleWinView", key("t3-win"))
                .andExpect(jsonPath("$.data.caption").value("运行监控"))
                .andExpect(jsonPath("$.data.width").value("800"))
                .andExpect(jsonPath("$.data.height").value("550"))
                .andExpect(jsonPath("$.data.methodName").value("sqlConsole"));
        form(WIN + "ModuleWinMove", key("t3-win")).andExpect(jsonPath("$.data.sourceClassName").value(DB));
        form(WIN + "ModuleWinBar", key("t3-win")).andExpect(jsonPath("$.data.closeBtn").value(true));
        // Only run; no JSON field of WinConfig is checked.
        form(WIN + "WinConfig", key("t3-win"));
    }

    @Test
    void savedWindowDataIsKeptUntilCleared() throws Exception {
        // Saves caption, width and dock only; height is left out on purpose.
        json(WIN + "updateWinData", "{\"domainId\":\"t3-win-save\",\"sourceClassName\":\"" + DB + "\",\"methodName\":\"sqlConsole\","
                + "\"caption\":\"监控\",\"width\":\"640\",\"dock\":\"fill\"}")
                .andExpect(jsonPath("$.errdes").doesNotExist());
        // The saved data replaces the defaults as a whole rather than being merged: height,
        // default 550, is absent here.
        form(WIN + "ModuleWinView", key("t3-win-save"))
                .andExpect(jsonPath("$.data.caption").value("监控"))
                .andExpect(jsonPath("$.data.width").value("640"))
                .andExpect(jsonPath("$.data.dock").value("fill"))
                .andExpect(jsonPath("$.data.height").doesNotExist());
        // The domain t3-win, which saved nothing, still shows the default caption.
        form(WIN + "ModuleWinView", key("t3-win")).andExpect(jsonPath("$.data.caption").value("运行监控"));

        form(WIN + "clear", key("t3-win-save")).andExpect(jsonPath("$.errdes").doesNotExist());
        // After clear the defaults are back, height 550 included.
        form(WIN + "ModuleWinView", key("t3-win-save"))
                .andExpect(jsonPath("$.data.caption").value("运行监控"))
                .andExpect(jsonPath("$.data.height").value("550"));
    }

    @Test
    void unknownClassIsReportedOnSaveAndClear() throws Exception {
        json(WIN + "updateWinData", "{\"domainId\":\"t3-win\",\"sourceClassName\":\"t3.NoSuchClass\",\"methodName\":\"m\"}")
                .andExpect(jsonPath("$.errdes").exists());
        form(WIN + "clear", "domainId", "t3-win", "sourceClassName", "t3.NoSuchClass", "methodName", "m")
                .andExpect(jsonPath("$.errdes").exists());
        // Viewing an unloadable class gives no data; errdes is not checked here.
        form(WIN + "ModuleWinView", "domainId", "t3-win", "sourceClassName", "t3.NoSuchClass", "methodName", "m")
                .andExpect(jsonPath("$.data").doesNotExist());
    }
}
