/*
 * Sets up a repository through the update endpoint, puts entity class names into its name set, and
 * reads it back through two tree endpoints. The component tree lists every stored name as selected
 * ids, while loadChild builds one node per name whose class loads. An unknown repository gives an
 * error model with no data.
 */
package com.ds.topmenu.component;

import com.ds.MvcTestBase;
import com.ds.esd.dsm.DSMFactory;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Set;
import java.util.UUID;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class ComponentMenuTest extends MvcTestBase {

    private static final String ENTITY = "com.ds.dsm.manager.repository.RepositoryFormView";

    /**
     * A random id keeps the repositories of separate tests apart. The added names reach the trees
     * only if the set from getEntityNames is the one the repository keeps, not a copy.
     */
    private String repositoryWith(String... entityNames) throws Exception {
        String id = "r-" + UUID.randomUUID();
        json("/dsm/manager/repository/updateRepository", "{\"repositoryId\":\"" + id + "\",\"projectVersionName\":\"pv-" + id + "\"}");
        Set<String> names = DSMFactory.getInstance().getRepositoryManager().getRepositoryInstById(id).getEntityNames();
        names.addAll(Arrays.asList(entityNames));
        return id;
    }

    @Test
    void entitiesOfRepository() throws Exception {
        // com.ds.NoSuchEntity names no class, so it shows among the ids below but not among
        // loadChild's nodes.
        String id = repositoryWith(ENTITY, "com.ds.NoSuchEntity");
        // The root's ids hold both stored names, whether or not their classes load.
        form("/action/tool/component/RepositoryTree", "repositoryId", id)
                .andExpect(jsonPath("$.data[0].id").value("all"))
                .andExpect(jsonPath("$.data[0].repositoryId").value(id))
                .andExpect(jsonPath("$.ids").value(contains(ENTITY, "com.ds.NoSuchEntity")));
        // A class that cannot be loaded is left out.
        form("/dsm/repository/entity/tree/loadChild", "repositoryId", id)
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].id").value(ENTITY))
                .andExpect(jsonPath("$.data[0].esdClassName").value(ENTITY))
                .andExpect(jsonPath("$.data[0].repositoryId").value(id))
                .andExpect(jsonPath("$.data[0].caption").value("RepositoryFormView(" + ENTITY + ")"));
    }

    @Test
    void unknownRepositoryGivesErrorModel() throws Exception {
        // A fresh random id matches no repository, so errdes is filled and data is absent.
        form("/dsm/repository/entity/tree/loadChild", "repositoryId", "none-" + UUID.randomUUID())
                .andExpect(jsonPath("$.errdes").exists())
                .andExpect(jsonPath("$.data").doesNotExist());
    }
}
