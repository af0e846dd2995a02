/*
 * Sends form requests to the two website template navigation endpoints and checks the JSON tree
 * each one returns. The checks cover the root and its first child, the selected ids, and the
 * dsmTempId copied into node tag variables. Each CSV row runs the same checks against one
 * endpoint.
 */
package com.ds.dsm.website.manager;

import com.ds.MvcTestBase;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.equalTo;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class WebSiteMetaViewTest extends MvcTestBase {

    // Without ids the root's first child is selected; the template id reaches every node's keys.
    @ParameterizedTest
    @CsvSource({"CodeTempsNav, ViewRoot, all", "ViewTempsNav, aggregation, customDomain_aggregationRoot"})
    void tempTreesSelectFirstChild(String path, String root, String first) throws Exception {
        // The deep scan collects dsmTempId from every node that has one. isNotEmpty stops
        // everyItem from passing on an empty match.
        form("/dsm/website/nav/" + path, "dsmTempId", "site-t4")
                .andExpect(jsonPath("$.data[0].id").value(root))
                .andExpect(jsonPath("$.data[0].sub[0].id").value(first))
                .andExpect(jsonPath("$.ids").value(contains(first)))
                .andExpect(jsonPath("$..tagVar.dsmTempId").isNotEmpty())
                .andExpect(jsonPath("$..tagVar.dsmTempId").value(everyItem(equalTo("site-t4"))));
    }

    @ParameterizedTest
    @CsvSource({"CodeTempsNav", "ViewTempsNav"})
    void givenIdsAreSplitOnSemicolon(String path) throws Exception {
        // contains is exact and ordered, so "a;b" must give [a, b], which replaces the first-child
        // default.
        form("/dsm/website/nav/" + path, "id", "a;b", "dsmTempId", "site-t4").andExpect(jsonPath("$.ids").value(contains("a", "b")));
    }
}
