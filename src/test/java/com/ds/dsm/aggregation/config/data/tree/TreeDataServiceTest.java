/*
 * Drives the tree data config endpoint for two source classes and reads the kept data bean back
 * from the view manager to check the posted tree fields. A second parameterized test posts an
 * unloadable class name to the update and clear endpoints of both the tree and the grid config
 * services and expects the same error text from each. The update endpoints take JSON bodies and
 * the clear endpoints take form parameters, which the isJson column selects.
 */
package com.ds.dsm.aggregation.config.data.tree;

import com.ds.MvcTestBase;
import com.ds.esd.custom.form.TreeDataBaseBean;
import com.ds.esd.custom.form.pop.PopTreeDataBean;
import com.ds.esd.dsm.DSMFactory;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class TreeDataServiceTest extends MvcTestBase {

    // Nav tree and pop tree branches: caption field, id field and root id end up on the kept data bean.
    @ParameterizedTest
    @CsvSource({"com.ds.topmenu.database.DataBaseAction, getTabelManager, false",
            "com.ds.topmenu.component.ComponentMenu, getESDTreeView, true"})
    void updateTreeDataBaseKeepsFields(String cls, String method, boolean pop) throws Exception {
        // Fresh view id per row, so the two parameter rows never share a kept config.
        String view = "v-" + UUID.randomUUID();
        json("/dsm/agg/config/tree/updateTreeDataBase", "{\"sourceClassName\":\"" + cls + "\",\"domainId\":\"d\",\"viewInstId\":\""
                + view + "\",\"methodName\":\"" + method + "\",\"fieldCaption\":\"name\",\"fieldId\":\"uid\",\"rootId\":\"r0\"}")
                .andExpect(jsonPath("$.errdes").doesNotExist());
        // The lookup passes domain "d", matching the domainId in the posted body; a different
        // domain would look up a different config entry.
        Object bean = DSMFactory.getInstance().getViewManager().getViewEntityConfig(cls, "d", view)
                .getSourceConfig().getMethodByName(method).getDataBean();
        // Only the ComponentMenu row marks a pop tree; for the DataBaseAction row the bean's exact
        // class is not checked.
        if (pop) {
            assertInstanceOf(PopTreeDataBean.class, bean);
        }
        // The cast expects the beans of both rows, the pop tree one included, to be
        // TreeDataBaseBean instances.
        TreeDataBaseBean data = (TreeDataBaseBean) bean;
        assertEquals("name", data.getFieldCaption());
        assertEquals("uid", data.getFieldId());
        assertEquals("r0", data.getRootId());
    }

    // A class that cannot be loaded answers an error result, for both config services.
    @ParameterizedTest
    @CsvSource({"/dsm/agg/config/tree/clearData, false", "/dsm/agg/config/grid/clearData, false",
            "/dsm/agg/config/tree/updateTreeDataBase, true", "/dsm/agg/config/grid/updateGridData, true"})
    void unknownClassGivesError(String path, boolean isJson) throws Exception {
        (isJson ? json(path, "{\"sourceClassName\":\"com.ds.Nope\",\"methodName\":\"m\",\"viewInstId\":\"v\"}")
                : form(path, "sourceClassName", "com.ds.Nope", "methodName", "m", "viewInstId", "v"))
                .andExpect(jsonPath("$.errdes").value("class not found: com.ds.Nope"));
    }
}
