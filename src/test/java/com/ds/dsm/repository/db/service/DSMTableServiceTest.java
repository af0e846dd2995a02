/*
 * Checks the table tree of a repository. A table created directly in the shared in-memory H2
 * database must appear under the all root and its dsm child. Every level carries the asked
 * repositoryId in tagVar.
 */
package com.ds.dsm.repository.db.service;

import com.ds.MvcTestBase;
import org.junit.jupiter.api.Test;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.UUID;

import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class DSMTableServiceTest extends MvcTestBase {

    @Test
    void tablePickerOfRepository() throws Exception {
        // A random, upper-cased name, because H2 stores unquoted names in upper case and the node
        // id must match it.
        String table = "T_" + UUID.randomUUID().toString().replace("-", "").substring(0, 10).toUpperCase();
        try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:dsm;DB_CLOSE_DELAY=-1", "sa", "")) {
            conn.createStatement().execute("create table " + table + " (id int primary key)");
        }
        // The filter selects the node by id wherever it sits among the dsm children. It yields a
        // list, so each check below uses hasItem.
        String node = "$.data[0].sub[0].sub[?(@.id == '" + table + "')]";
        form("/dsm/repository/table/tree/loadTree", "repositoryId", "repo1")
                .andExpect(jsonPath("$.data[0].id").value("all"))
                .andExpect(jsonPath("$.data[0].tagVar.repositoryId").value("repo1"))
                .andExpect(jsonPath("$.data[0].sub[0].id").value("dsm"))
                .andExpect(jsonPath("$.data[0].sub[0].tagVar.repositoryId").value("repo1"))
                .andExpect(jsonPath(node + ".tagVar.configKey").value(hasItem("dsm")))
                .andExpect(jsonPath(node + ".tagVar.tablename").value(hasItem(table)))
                .andExpect(jsonPath(node + ".tagVar.repositoryId").value(hasItem("repo1")));
    }
}
