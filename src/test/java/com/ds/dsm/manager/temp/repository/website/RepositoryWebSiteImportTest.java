/*
 * Checks the repository template website endpoints: a typed and an untyped template list for a
 * repository instance, and the nav, site list and gallery of template set types. The templates the
 * instance has selected come back under ids.
 */
package com.ds.dsm.manager.temp.repository.website;

import com.ds.MvcTestBase;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.repository.RepositoryInst;
import org.junit.jupiter.api.Test;

import java.util.UUID;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItems;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class RepositoryWebSiteImportTest extends MvcTestBase {

    private static final String BASE = "/dsm/repository/temp/website/";

    @Test
    void javaTempsByTypeWithInstanceSelection() throws Exception {
        // A fresh repository instance, so its selection starts with nothing but what the next line
        // adds.
        RepositoryInst inst = DSMFactory.getInstance().getRepositoryManager().createRepositoryInst("v", "repo-" + UUID.randomUUID());
        // The id is added straight to the list the instance returns; the endpoint reports it, so
        // that list is the selection it reads.
        inst.getJavaTempIds().add("repo_dao");
        // With repositoryType dao only the dao node is listed, tagged with the instance id.
        form(BASE + "AddTempFromJaveTemp", "repositoryInstId", inst.getRepositoryId(), "repositoryType", "dao")
                .andExpect(jsonPath("$.data[*].id").value(contains("dao")))
                .andExpect(jsonPath("$.data[0].repositoryInstId").value(inst.getRepositoryId()))
                .andExpect(jsonPath("$.ids").value(contains("repo_dao")));
        // Without a type the four types come in the order entity, dao, service, repository.
        form(BASE + "AddTempFromJaveTemp", "repositoryInstId", inst.getRepositoryId())
                .andExpect(jsonPath("$.data[*].id").value(contains("entity", "dao", "service", "repository")));
    }

    @Test
    void siteNavRootThenTempTypesThenGallery() throws Exception {
        form(BASE + "RepositoryLocalWebSiteNav", "repositoryInstId", "repo-t4")
                .andExpect(jsonPath("$.data[*].id").value(contains("DSMTempRoot")))
                .andExpect(jsonPath("$.data[0].repositoryInstId").value("repo-t4"));
        // The three set types, each tagged with the requested instance id.
        form(BASE + "AllLocalWebSiteList", "repositoryInstId", "repo-t4")
                .andExpect(jsonPath("$.data[*].id").value(contains("website", "admin", "mobile")))
                .andExpect(jsonPath("$.data[*].repositoryInstId").value(everyItem(equalTo("repo-t4"))));
        // Only website and admin are required in the gallery; other entries are allowed.
        form(BASE + "AllWebSiteGallery", "repositoryInstId", "repo-t4")
                .andExpect(jsonPath("$.data[*].id").value(hasItems("website", "admin")));
    }
}
