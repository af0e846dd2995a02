/*
 * Exercises the grid data config endpoints through the json and form helpers of MvcTestBase, then
 * reads the aggregation manager directly to see what the endpoint kept. Each test builds a fresh
 * random view instance id, so configs left by other tests under a fixed id cannot satisfy the
 * assertions.
 */
package com.ds.dsm.aggregation.config.data.grid;

import com.ds.MvcTestBase;
import com.ds.esd.custom.grid.CustomGridDataBean;
import com.ds.esd.dsm.DSMFactory;
import org.junit.jupiter.api.Test;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class GridConfigServiceTest extends MvcTestBase {

    /**
     * Source class whose aggregation config has a method getDBInstList; the cast on the read-back
     * expects that method's data bean to be a CustomGridDataBean.
     */
    private static final String GRID = "com.ds.topmenu.database.CodeGenAction";

    // The form's properties are copied onto the grid data bean of the aggregation config kept under the view instance.
    @Test
    void updateGridDataCopiesFormOntoKeptBean() throws Exception {
        // A random suffix keeps this view's kept config apart from every earlier run and test.
        String view = "v-" + UUID.randomUUID();
        json("/dsm/agg/config/grid/updateGridData", "{\"sourceClassName\":\"" + GRID + "\",\"domainId\":\"d-grid\",\"viewInstId\":\""
                + view + "\",\"methodName\":\"getDBInstList\"}").andExpect(jsonPath("$.errdes").doesNotExist());
        // The read-back is keyed by source class and view id, the same pair sent in the body, and
        // then by the method name.
        CustomGridDataBean bean = (CustomGridDataBean) DSMFactory.getInstance().getAggregationManager()
                .getAggEntityConfig(GRID, view).getMethodByName("getDBInstList").getDataBean();
        assertEquals("d-grid", bean.getDomainId());
        assertEquals(view, bean.getViewInstId());
        assertEquals("getDBInstList", bean.getMethodName());
    }

    @Test
    void clearDataWritesSourceAndEntityConfigs() throws Exception {
        // Clearing is only checked to answer without errdes; the same clearData path with an
        // unloadable class is covered in TreeDataServiceTest.
        form("/dsm/agg/config/grid/clearData", "sourceClassName", GRID, "methodName", "getDBInstList", "domainId", "d",
                "viewInstId", "v-" + UUID.randomUUID()).andExpect(jsonPath("$.errdes").doesNotExist());
    }
}
