/*
 * Covers the Java template pickers of repository instances, aggregation domains and view
 * instances. saveJavaTemps stores a semicolon-separated list of template ids on the owner, and the
 * listing endpoints then report that whole selection under ids. It also serializes DomainTempTree
 * with Jackson to check its category nodes, and expects errors naming the id for owners that do
 * not exist.
 */
package com.ds.dsm.manager.temp;

import com.ds.MvcTestBase;
import com.ds.dsm.manager.temp.tree.DomainTempTree;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.enums.DSMTempType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;

import java.util.UUID;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class JavaTempPickersTest extends MvcTestBase {

    @Test
    void repositoryPickerListsTypeTempsAndKeepsTheChoice() throws Exception {
        // Two fresh repositories: a choice saved on A must not show on B.
        String repoA = DSMFactory.getInstance().getRepositoryManager().createRepositoryInst("v", "repo-" + UUID.randomUUID()).getRepositoryId();
        String repoB = DSMFactory.getInstance().getRepositoryManager().createRepositoryInst("v", "repo-" + UUID.randomUUID()).getRepositoryId();
        // The pop child list for type entity holds one template, repo_entity.
        form("/dsm/repository/temp/pop/loadChild", "repositoryInstId", repoA, "repositoryType", "entity")
                .andExpect(jsonPath("$.data[*].id").value(contains("repo_entity")))
                .andExpect(jsonPath("$.data[0].repositoryInstId").value(repoA));
        // javaTempId joins several template ids with ';'.
        form("/dsm/repository/temp/select/saveJavaTemps", "repositoryInstId", repoA, "javaTempId", "repo_entity;repo_dao")
                .andExpect(jsonPath("$.data").value(true));
        // The saved ids come back in the order given.
        form("/dsm/repository/temp/website/AddTempFromJaveTemp", "repositoryInstId", repoA)
                .andExpect(jsonPath("$.ids").value(contains("repo_entity", "repo_dao")));
        // Listing type dao still reports the whole selection, the entity template included: ids
        // are not filtered by type.
        form("/dsm/repository/temp/pop/loadChild", "repositoryInstId", repoA, "repositoryType", "dao")
                .andExpect(jsonPath("$.ids").value(contains("repo_entity", "repo_dao")));
        // Repository B, with nothing saved, answers an empty selection.
        form("/dsm/repository/temp/website/AddTempFromJaveTemp", "repositoryInstId", repoB)
                .andExpect(jsonPath("$.ids").value(empty()));
    }

    @Test
    void domainAndViewPickersKeepTheChoice() throws Exception {
        form("/dsm/agg/temp/website/AddTempFromJaveTemp", "domainId", "topmenu", "aggregationType", "menu")
                .andExpect(jsonPath("$.data[0].sub[0].domainId").value("topmenu"));
        // This writes to the selection of the domain topmenu, which other test classes also read.
        form("/dsm/agg/temp/select/saveJavaTemps", "domainId", "topmenu", "javaTempId", "agg_menu;agg_root");
        // Order is not checked for the domain selection.
        form("/dsm/agg/temp/website/AddTempFromJaveTemp", "domainId", "topmenu")
                .andExpect(jsonPath("$.ids").value(containsInAnyOrder("agg_menu", "agg_root")));

        String view = DSMFactory.getInstance().getViewManager().createViewInst("v", "view-" + UUID.randomUUID()).getViewInstId();
        // The view id is passed here under the parameter name domainId, and comes back as
        // tagVar.viewInstId.
        form("/dsm/view/temp/website/LocalViewWebSiteNav", "domainId", view)
                .andExpect(jsonPath("$.data[0].sub[0].tagVar.viewInstId").value(view));
        form("/dsm/view/temp/select/saveJavaTemps", "viewInstId", view, "javaTempId", "view_grid;view_form");
        // Filtering by viewType grid still reports both saved ids, in the order given.
        form("/dsm/view/temp/website/AddViewTempFromJaveTemp", "viewInstId", view, "viewType", "grid")
                .andExpect(jsonPath("$.data[0].sub[0].viewInstId").value(view))
                .andExpect(jsonPath("$.ids").value(contains("view_grid", "view_form")));
    }

    // The template tree's DSM type nodes, under the root and under a template set type, list their sub-types.
    @Test
    void domainTempTreeCategoriesListTheirSubTypes() throws Exception {
        // Both constructors, without and with a template set type, must give a repository node
        // with four sub-types and an aggregation node whose sub-types include menu.
        for (Object tree : new Object[]{new DomainTempTree("topmenu", false), new DomainTempTree(DSMTempType.website, "topmenu", false)}) {
            String json = new ObjectMapper().writeValueAsString(tree);
            assertThat(JsonPath.read(json, "$.sub[?(@.id == 'repository')].sub[*].id"),
                    contains("repository_entity", "repository_dao", "repository_service", "repository_repository"));
            assertThat(JsonPath.read(json, "$.sub[?(@.id == 'aggregation')].sub[*].tagVar.aggregationType"), hasItem("menu"));
        }
    }

    @Test
    void unknownOwnersAnswerErrors() throws Exception {
        // Each picker names the missing owner id in its message.
        form("/dsm/repository/temp/select/saveJavaTemps", "repositoryInstId", "no-such-repo", "javaTempId", "repo_dao")
                .andExpect(jsonPath("$.errdes").value("repository no-such-repo not found"));
        form("/dsm/repository/temp/pop/loadChild", "repositoryInstId", "no-such-repo", "repositoryType", "dao")
                .andExpect(jsonPath("$.errdes").value("repository no-such-repo not found"));
        form("/dsm/agg/temp/select/saveJavaTemps", "domainId", "no-such-domain", "javaTempId", "agg_root")
                .andExpect(jsonPath("$.errdes").value("domain no-such-domain not found"));
        form("/dsm/view/temp/select/saveJavaTemps", "viewInstId", "no-such-view", "javaTempId", "view_grid")
                .andExpect(jsonPath("$.errdes").value("view no-such-view not found"));
    }
}
