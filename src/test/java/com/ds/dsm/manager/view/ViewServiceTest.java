/*
 * Covers view instances through the manager endpoints: create, update, list per project version,
 * nav, build and delete. updateDomain also makes an instance for an id not yet known, and a second
 * call with that id updates it rather than adding another. Build takes several ids joined by ';'
 * and reports an error when any of them is unknown.
 */
package com.ds.dsm.manager.view;

import com.ds.MvcTestBase;
import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class ViewServiceTest extends MvcTestBase {

    private static final String LIST = "/dsm/manager/ViewInstList";

    @Test
    void createSaveBuildAndDeleteAView() throws Exception {
        // CreateDomain answers the new instance with a generated viewInstId, read below for every
        // later call.
        String body = form("/dsm/manager/view/CreateDomain", "projectVersionName", "t3-views", "dsmType", "view")
                .andExpect(jsonPath("$.data.projectVersionName").value("t3-views"))
                .andExpect(jsonPath("$.data.dsmType").value("view"))
                .andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(body, "$.data.viewInstId");

        json("/dsm/manager/view/updateDomain", "{\"viewInstId\":\"" + id + "\",\"projectVersionName\":\"t3-views\","
                + "\"name\":\"订单视图\",\"desc\":\"d\",\"packageName\":\"com.t3.order\"}")
                .andExpect(jsonPath("$.errdes").doesNotExist());
        // The project version t3-views is shared by runs, so the list is filtered to this id
        // rather than counted.
        form(LIST, "projectVersionName", "t3-views")
                .andExpect(jsonPath("$.data[?(@.viewInstId=='" + id + "')].name").value(contains("订单视图")))
                .andExpect(jsonPath("$.data[?(@.viewInstId=='" + id + "')].packageName").value(contains("com.t3.order")));

        // Nav and build are only checked to answer without errdes.
        form("/dsm/manager/view/ViewNav", "viewInstId", id).andExpect(jsonPath("$.errdes").doesNotExist());
        form("/dsm/manager/view/action/dsmBuildView", "viewInstId", id).andExpect(jsonPath("$.errdes").doesNotExist());

        form("/dsm/manager/view/delDomain", "viewInstId", id).andExpect(jsonPath("$.errdes").doesNotExist());
        // After delDomain the id is gone from the list.
        form(LIST, "projectVersionName", "t3-views").andExpect(jsonPath("$.data[*].viewInstId").value(not(hasItem(id))));
    }

    @Test
    void updateDomainCreatesAnUnknownIdOnceThenUpdatesIt() throws Exception {
        // The same fixed id is sent twice with different names.
        String base = "{\"viewInstId\":\"t3-upsert\",\"projectVersionName\":\"t3-upsert-pv\",\"name\":";
        json("/dsm/manager/view/updateDomain", base + "\"first\"}");
        json("/dsm/manager/view/updateDomain", base + "\"second\",\"dsmType\":\"view\"}");
        // Exactly one entry with the second name: the second call updated the first rather than
        // adding.
        form(LIST, "projectVersionName", "t3-upsert-pv")
                .andExpect(jsonPath("$.data[*].viewInstId").value(contains("t3-upsert")))
                .andExpect(jsonPath("$.data[0].name").value("second"));
    }

    @Test
    void buildTakesSeveralIdsAndReportsAnUnknownOne() throws Exception {
        json("/dsm/manager/view/updateDomain", "{\"viewInstId\":\"t3-b1\",\"projectVersionName\":\"t3-b\"}");
        json("/dsm/manager/view/updateDomain", "{\"viewInstId\":\"t3-b2\",\"projectVersionName\":\"t3-b\"}");
        // Both ids exist, so a build of the two joined by ';' answers no errdes.
        form("/dsm/manager/view/action/dsmBuildView", "viewInstId", "t3-b1;t3-b2").andExpect(jsonPath("$.errdes").doesNotExist());
        // One known and one unknown id: an error is reported.
        form("/dsm/manager/view/action/dsmBuildView", "viewInstId", "t3-b1;t3-none").andExpect(jsonPath("$.errdes").exists());
    }

    @Test
    void deleteWithoutIdIsRefused() throws Exception {
        // With no id the delete is refused with errcode -1 and this message, compared verbatim.
        form("/dsm/manager/view/delDomain")
                .andExpect(jsonPath("$.errcode").value(-1))
                .andExpect(jsonPath("$.errdes").value("viewInstId is bull"));
    }
}
