/*
 * Creates a table with a fresh name in the in-memory H2 database. It then checks that the database
 * tree shows the table under the dsm data source, which is also the default selection. Given ids
 * come back split on semicolons.
 */
package com.ds.topmenu.database;

import com.ds.MvcTestBase;
import org.junit.jupiter.api.Test;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.UUID;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class DataBaseActionTest extends MvcTestBase {

    static String createTable() throws Exception {
        // Ten hex digits of a random UUID, uppercased, give a name like T_1A2B3C4D5E. H2 reports
        // unquoted names in upper case, so the tree's table name matches exactly.
        String table = "T_" + UUID.randomUUID().toString().replace("-", "").substring(0, 10).toUpperCase();
        // DB_CLOSE_DELAY=-1 keeps the in-memory database after this connection closes, so the
        // endpoint can still find the table.
        try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:dsm;DB_CLOSE_DELAY=-1", "sa", "")) {
            conn.createStatement().execute("create table " + table + " (id int primary key)");
        }
        return table;
    }

    @Test
    void tablesOfConfiguredDatabase() throws Exception {
        String table = createTable();
        // Filter expressions return lists, hence hasItem. Tables made by other tests in the same
        // database may show up too.
        form("/action/database/DbManager")
                .andExpect(jsonPath("$.data[0].id").value("all"))
                .andExpect(jsonPath("$.data[0].sub[0].id").value("dsm"))
                .andExpect(jsonPath("$.ids").value(contains("dsm")))
                .andExpect(jsonPath("$.data[0].sub[0].sub[?(@.id == 'dsm." + table + "')].tagVar.tablename").value(hasItem(table)))
                .andExpect(jsonPath("$.data[0].sub[0].sub[?(@.id == 'dsm." + table + "')].caption").value(hasItem(table)));
    }

    @Test
    void givenIdsAreSelected() throws Exception {
        // dsm.X names no table, because ids are echoed as given and not checked against the tree.
        form("/action/database/DbManager", "id", "dsm;dsm.X").andExpect(jsonPath("$.ids").value(contains("dsm", "dsm.X")));
    }
}
