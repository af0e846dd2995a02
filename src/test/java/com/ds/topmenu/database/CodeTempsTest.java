/*
 * Runs one tree check against both CodeTemps endpoints, so the two must return the same repository
 * template tree. That tree has four children in fixed order, the dao child is tagged
 * repositoryType dao, and the selection is built from the id parameter.
 */
package com.ds.topmenu.database;

import com.ds.MvcTestBase;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

// CodeTemps of CodeGenAction and of BPMDevAction (com.ds.topmenu.bpm): the repository template tree.
class CodeTempsTest extends MvcTestBase {

    @ParameterizedTest
    @CsvSource({"/action/database/codegen/CodeTemps, '', repository", "/action/bpm/config/CodeTemps, '', repository",
            "/action/database/codegen/CodeTemps, a;b, a;b", "/action/bpm/config/CodeTemps, x, x"})
    void repositoryTempTree(String path, String id, String ids) throws Exception {
        // The third column is the expected selection, written with semicolons and split here. An
        // empty id selects the root, repository, while "a;b" gives [a, b].
        form(path, "id", id)
                .andExpect(jsonPath("$.data[0].id").value("repository"))
                .andExpect(jsonPath("$.data[0].sub[*].id").value(contains("repository_entity", "repository_dao", "repository_service", "repository_repository")))
                .andExpect(jsonPath("$.data[0].sub[1].tagVar.repositoryType").value("dao"))
                .andExpect(jsonPath("$.ids").value(contains(ids.split(";"))));
    }
}
