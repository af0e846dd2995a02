/*
 * Asks the form field info endpoints for one field of a method's form view. Each must answer with
 * the field, its caption, the domainId and viewInstId passed in, and the entity class behind the
 * view. A module field also reports its getter, and an unknown class gives no data.
 */
package com.ds.dsm.view.config.form.field.group;

import com.ds.MvcTestBase;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import java.util.UUID;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class FieldGroupsTest extends MvcTestBase {

    private static final String BASE = "/dsm/view/config/form/filed/";

    @ParameterizedTest
    @ValueSource(strings = {"FieldLabelInfo", "FieldImageInfo", "FieldNumberInfo", "FieldRichEditorInfo",
            "list/FieldListInfo", "module/FieldModuleInfo"})
    void infoShowsFieldOfFormView(String path) throws Exception {
        String view = "v-" + UUID.randomUUID();
        // All six paths are asked for the same field, tablename of RefService.getRefInfo. They
        // must agree on the caption and on RefFormView as the entity class.
        form(BASE + path, "sourceClassName", "com.ds.dsm.repository.db.ref.RefService", "sourceMethodName", "getRefInfo",
                "fieldname", "tablename", "domainId", "d-f", "viewInstId", view)
                .andExpect(jsonPath("$.data.fieldname").value("tablename"))
                .andExpect(jsonPath("$.data.caption").value("主表"))
                .andExpect(jsonPath("$.data.domainId").value("d-f"))
                .andExpect(jsonPath("$.data.viewInstId").value(view))
                .andExpect(jsonPath("$.data.entityClassName").value("com.ds.dsm.repository.db.ref.RefFormView"));
    }

    // A module field of a group view is shown with its module method.
    @Test
    void moduleInfoShowsModuleField() throws Exception {
        // methodName is the getter behind the field, getWinBaseView for winBaseView, and the
        // entity is the group class, not the module's own.
        form(BASE + "module/FieldModuleInfo", "sourceClassName", "com.ds.dsm.aggregation.module.service.ModuleConfigService",
                "sourceMethodName", "getModuleWinGroup", "fieldname", "winBaseView", "domainId", "d", "viewInstId", "v-" + UUID.randomUUID())
                .andExpect(jsonPath("$.data.caption").value("窗口配置"))
                .andExpect(jsonPath("$.data.methodName").value("getWinBaseView"))
                .andExpect(jsonPath("$.data.entityClassName").value("com.ds.dsm.aggregation.module.ModuleWinGroup"));
    }

    @Test
    void unknownClassGivesNoData() throws Exception {
        // Only the class is unknown. No domainId or viewInstId is sent, and no data is the whole
        // answer.
        form(BASE + "FieldLabelInfo", "sourceClassName", "com.ds.Nope", "sourceMethodName", "m", "fieldname", "f")
                .andExpect(jsonPath("$.data").doesNotExist());
    }
}
