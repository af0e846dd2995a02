/*
 * Runs the action and parameter config dialogs of one service method through a full round. For
 * actions it reads, updates, adds and deletes the Close action of
 * ViewService.updateDSMESDClassInst, and for parameters it adds, reads, saves and deletes one
 * entry. The second test checks what ActionInfo returns when the action or the class cannot be
 * found.
 */
package com.ds.dsm.aggregation.api.method;

import com.ds.MvcTestBase;
import org.junit.jupiter.api.Test;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class ActionsAndParametersTest extends MvcTestBase {

    private static final String ACTIONS = "/dsm/agg/api/config/actions/";
    private static final String PARAMS = "/dsm/agg/api/config/parameters/";
    private static final String VIEWS = "com.ds.dsm.manager.view.ViewService";

    @Test
    void actionAndParameterDialogsOfAMethod() throws Exception {
        // ActionInfo takes sourceClassName but returns it in the form as sourceClass, the
        // parameter name that updateAction then expects.
        form(ACTIONS + "ActionInfo", "sourceClassName", VIEWS, "domainId", "topmenu",
                "methodName", "updateDSMESDClassInst", "actionId", "Close")
                .andExpect(jsonPath("$.data.actionId").value("Close"))
                .andExpect(jsonPath("$.data.sourceClass").value(VIEWS))
                .andExpect(jsonPath("$.data.domainId").value("topmenu"))
                .andExpect(jsonPath("$.data.methodName").value("updateDSMESDClassInst"));
        form(ACTIONS + "updateAction", "sourceClass", VIEWS, "domainId", "topmenu", "methodName", "updateDSMESDClassInst", "actionId", "Close")
                .andExpect(jsonPath("$.errdes").doesNotExist());
        // addAction, delAction and the parameter calls only check for status 200. delAction runs
        // after Close has already been read and updated.
        form(ACTIONS + "addAction", "sourceClassName", VIEWS, "domainId", "topmenu", "methodName", "updateDSMESDClassInst");
        form(ACTIONS + "delAction", "sourceClassName", VIEWS, "domainId", "topmenu", "methodName", "updateDSMESDClassInst", "actionId", "Close");
        form(PARAMS + "AddParameters", "projectId", "t3", "pluginId", "p");
        form(PARAMS + "ParameterInfo", "projectId", "t3", "pluginId", "p", "parameterId", "x");
        // saveParameters takes a JSON body rather than form parameters.
        json(PARAMS + "saveParameters", "{\"parameterId\":\"x\",\"projectId\":\"t3\",\"pluginId\":\"p\",\"name\":\"n\",\"value\":\"v\"}")
                .andExpect(jsonPath("$.errdes").doesNotExist());
        form(PARAMS + "delParameters", "parameterId", "x", "projectId", "t3", "pluginId", "p");
    }

    @Test
    void unknownActionOrClassLeavesTheFormEmpty() throws Exception {
        // A method that lacks the action gives no data and no error check. An unknown class also
        // gives no data, but in addition reports errdes.
        form(ACTIONS + "ActionInfo", "sourceClassName", VIEWS, "domainId", "topmenu", "methodName", "delDomain", "actionId", "Close")
                .andExpect(jsonPath("$.data").doesNotExist());
        form(ACTIONS + "ActionInfo", "sourceClassName", "t3.NoSuchClass", "domainId", "topmenu", "methodName", "x", "actionId", "Close")
                .andExpect(jsonPath("$.data").doesNotExist())
                .andExpect(jsonPath("$.errdes").exists());
    }
}
