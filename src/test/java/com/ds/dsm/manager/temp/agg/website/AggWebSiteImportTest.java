/*
 * Checks the aggregation template website endpoints: the nav gives a DSMTempRoot node whose
 * children are the template set types, and AddTempFromJaveTemp lists the Java template types,
 * narrowed to one type when aggregationType is given. Templates the domain has selected are
 * reported under ids.
 */
package com.ds.dsm.manager.temp.agg.website;

import com.ds.MvcTestBase;
import org.junit.jupiter.api.Test;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class AggWebSiteImportTest extends MvcTestBase {

    private static final String BASE = "/dsm/agg/temp/website/";

    @Test
    void siteNavListsTempTypesOfDomain() throws Exception {
        // dom-t4 is not created first; the nav still lists website, admin and mobile and tags each
        // with the domainId.
        form(BASE + "LocalWebSiteNav", "domainId", "dom-t4")
                .andExpect(jsonPath("$.data[0].id").value("DSMTempRoot"))
                .andExpect(jsonPath("$.data[0].sub[*].id").value(contains("website", "admin", "mobile")))
                .andExpect(jsonPath("$.data[0].sub[0].tagVar.domainId").value("dom-t4"));
    }

    // The domain "topmenu" of the data file holds the template agg_menu: it is selected, under its type.
    @Test
    void javaTempsByTypeWithDomainSelection() throws Exception {
        // With aggregationType menu only the menu node is listed.
        form(BASE + "AddTempFromJaveTemp", "domainId", "topmenu", "aggregationType", "menu")
                .andExpect(jsonPath("$.data[*].id").value(contains("menu")))
                .andExpect(jsonPath("$.data[0].sub[*].id").value(hasItem("agg_menu")))
                .andExpect(jsonPath("$.ids").value(hasItem("agg_menu")));
        // Without a type all five aggregation types are listed in this order; aggregationRoot
        // holds agg_root.
        form(BASE + "AddTempFromJaveTemp", "domainId", "topmenu")
                .andExpect(jsonPath("$.data[*].id").value(contains("aggregationRoot", "aggregationEntity", "customapi", "menu", "customDomain")))
                .andExpect(jsonPath("$.data[0].sub[*].id").value(hasItem("agg_root")));
    }
}
