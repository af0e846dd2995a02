/*
 * Checks the three manager lists per project version, for repositories, aggregation domains and
 * views, under the shared project version DSMdsm. A blank or missing projectVersionName gives an
 * error model with no data for each list, while an unknown project version gives an empty list.
 */
package com.ds.dsm.nav;

import com.ds.MvcTestBase;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import java.util.UUID;

import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.is;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class DSMInstNavTreeTest extends MvcTestBase {

    private static final String BASE = "/dsm/manager/";

    @Test
    void listsOfProjectVersion() throws Exception {
        // One id is used for both a repository and a view, to show that the two lists are kept
        // apart.
        String id = "nav-" + UUID.randomUUID();
        json(BASE + "repository/updateRepository", "{\"repositoryId\":\"" + id + "\",\"projectVersionName\":\"DSMdsm\",\"name\":\"NavRepo\"}");
        json(BASE + "view/updateDomain", "{\"viewInstId\":\"" + id + "\",\"projectVersionName\":\"DSMdsm\",\"name\":\"NavView\"}");
        // DSMdsm is shared, so only this repository is looked for, and every entry must belong to
        // DSMdsm.
        form(BASE + "DBInstList", "projectVersionName", "DSMdsm")
                .andExpect(jsonPath("$.data[?(@.repositoryId == '" + id + "')].name").value(hasItem("NavRepo")))
                .andExpect(jsonPath("$.data[*].projectVersionName").value(everyItem(is("DSMdsm"))));
        // The aggregation list includes the domain topmenu with package com.ds.topmenu.
        form(BASE + "AggregationList", "projectVersionName", "DSMdsm")
                .andExpect(jsonPath("$.data[?(@.domainId == 'topmenu')].packageName").value(hasItem("com.ds.topmenu")));
        form(BASE + "ViewInstList", "projectVersionName", "DSMdsm")
                .andExpect(jsonPath("$.data[?(@.viewInstId == '" + id + "')].name").value(hasItem("NavView")));
        // An unknown project version gives an empty list, not an error.
        form(BASE + "DBInstList", "projectVersionName", "other-" + id).andExpect(jsonPath("$.data.length()").value(0));
    }

    @ParameterizedTest
    @ValueSource(strings = {"DBInstList", "AggregationList", "ViewInstList"})
    void emptyNameGivesErrorModel(String list) throws Exception {
        // An empty string is refused like a missing parameter: errcode -1, this message, no data.
        form(BASE + list, "projectVersionName", "")
                .andExpect(jsonPath("$.errdes").value("projectVersionName is null"))
                .andExpect(jsonPath("$.errcode").value(-1))
                .andExpect(jsonPath("$.data").doesNotExist());
        form(BASE + list).andExpect(jsonPath("$.errdes").value("projectVersionName is null"));
    }
}
