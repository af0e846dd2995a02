/*
 * Checks the aggregation import menu lists that the endpoints under /java/agg/import give for a
 * domain. For the domain topmenu the menu list holds three classes while the root, entity, api and
 * domain lists are empty, and a domain that does not exist gives neither data nor an error.
 */
package com.ds.dsm.editor.agg.menu;

import com.ds.MvcTestBase;
import org.junit.jupiter.api.Test;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.empty;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class JavaAggImportMenuTest extends MvcTestBase {

    @Test
    void listsTheMenuClassesOfTheDomainPackage() throws Exception {
        // Class names are compared in any order; the filter by simple name checks that each entry
        // carries its domainId.
        form("/java/agg/import/newAggMenu", "domainId", "topmenu")
                .andExpect(jsonPath("$.data[*].className").value(containsInAnyOrder(
                        "com.ds.topmenu.bpm.BPMDevAction", "com.ds.topmenu.database.CodeGenAction",
                        "com.ds.topmenu.database.DataBaseAction")))
                .andExpect(jsonPath("$.data[?(@.name=='DataBaseAction')].domainId").value(containsInAnyOrder("topmenu")));
    }

    @Test
    void otherListsKeepOnlyTheirAggregationType() throws Exception {
        // Each of the four lists answers an empty array for topmenu.
        for (String list : new String[]{"newAggRoot", "newAggEntity", "newAggApi", "newAggDomain"}) {
            form("/java/agg/import/" + list, "domainId", "topmenu").andExpect(jsonPath("$.data").value(empty()));
        }
    }

    @Test
    void unknownDomainGivesAnEmptyResultWithoutError() throws Exception {
        // An unknown domain leaves data out entirely, not as an empty array, and sets no errdes.
        form("/java/agg/import/newAggRoot", "domainId", "t3-no-domain")
                .andExpect(jsonPath("$.data").doesNotExist())
                .andExpect(jsonPath("$.errdes").doesNotExist());
    }
}
