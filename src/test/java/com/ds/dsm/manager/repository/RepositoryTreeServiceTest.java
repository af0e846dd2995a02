/*
 * Checks the repository template tree: loadTree gives a single root node and loadChild gives one
 * node per repository type in a fixed order. The requested repositoryInstId is echoed on the
 * nodes, and the test never creates repo-t4 first.
 */
package com.ds.dsm.manager.repository;

import com.ds.MvcTestBase;
import org.junit.jupiter.api.Test;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.equalTo;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class RepositoryTreeServiceTest extends MvcTestBase {

    @Test
    void rootThenOneChildPerRepositoryType() throws Exception {
        // The root list has exactly one node, RepositoryRoot.
        form("/dsm/repository/temp/tree/loadTree", "repositoryInstId", "repo-t4")
                .andExpect(jsonPath("$.data[*].id").value(contains("RepositoryRoot")))
                .andExpect(jsonPath("$.data[0].repositoryInstId").value("repo-t4"));
        // Four children in the order entity, dao, service, repository, each node id prefixed
        // customDomain_.
        form("/dsm/repository/temp/tree/loadChild", "repositoryInstId", "repo-t4")
                .andExpect(jsonPath("$.data[*].id").value(contains("customDomain_entity", "customDomain_dao", "customDomain_service", "customDomain_repository")))
                .andExpect(jsonPath("$.data[*].repositoryType").value(contains("entity", "dao", "service", "repository")))
                .andExpect(jsonPath("$.data[*].repositoryInstId").value(everyItem(equalTo("repo-t4"))));
    }
}
