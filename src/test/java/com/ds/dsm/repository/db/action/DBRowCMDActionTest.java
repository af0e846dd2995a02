/*
 * Checks that buildRepository re-derives the entity config of each repository named in its
 * semicolon-separated id list and leaves the others as they were. The configs are compared by
 * identity before and after the build, so a rebuild is seen as a new object, and an unknown id is
 * reported as an error.
 */
package com.ds.dsm.repository.db.action;

import com.ds.MvcTestBase;
import com.ds.esd.dsm.RepositoryManager;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.repository.config.EntityConfig;
import org.junit.jupiter.api.Test;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class DBRowCMDActionTest extends MvcTestBase {

    private static final String ENTITY = "com.ds.dsm.manager.repository.RepositoryFormView";

    // Building re-derives the entity configs of each listed repository, and of no other.
    @Test
    void buildsEachListedRepository() throws Exception {
        String pv = "pv-" + UUID.randomUUID();
        // Three fresh repositories under a random project version; only the first two are built.
        String[] ids = {"a-" + UUID.randomUUID(), "b-" + UUID.randomUUID(), "c-" + UUID.randomUUID()};
        RepositoryManager manager = DSMFactory.getInstance().getRepositoryManager();
        EntityConfig[] before = new EntityConfig[3];
        for (int i = 0; i < 3; i++) {
            json("/dsm/manager/repository/updateRepository", "{\"repositoryId\":\"" + ids[i] + "\",\"projectVersionName\":\"" + pv + "\"}");
            // The config object held before the build, compared by identity below.
            before[i] = manager.getEntityConfig(ENTITY, ids[i], false);
        }
        // ids[0] and ids[1] are joined by ';'; ids[2] is left out.
        form("/dsm/repository/action/row/buildRepository", "repositoryId", ids[0] + ";" + ids[1])
                .andExpect(jsonPath("$.errdes").doesNotExist());
        // Built repositories answer a new config object, not the one held before.
        assertNotSame(before[0], manager.getEntityConfig(ENTITY, ids[0], false));
        assertNotSame(before[1], manager.getEntityConfig(ENTITY, ids[1], false));
        // The unlisted repository still answers the very object held before.
        assertSame(before[2], manager.getEntityConfig(ENTITY, ids[2], false));
        // An id that does not exist gives an error.
        form("/dsm/repository/action/row/buildRepository", "repositoryId", "no-such-" + UUID.randomUUID())
                .andExpect(jsonPath("$.errdes").exists());
    }
}
