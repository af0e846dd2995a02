/*
 * Drives the table relation endpoints under BASE through the inherited form and json helpers, and
 * checks each answer with JsonPath. One test takes a relation through create, save, read and
 * delete, using the refId the server assigned. The others check the order of validation on save,
 * when a sent otherTableName survives, and the four pickers against a table created directly in
 * the shared in-memory H2 database. Every test builds its ids from uid, so tests share server
 * state and the database but never touch the same records.
 */
package com.ds.dsm.repository.db.ref;

import com.ds.MvcTestBase;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.repository.RepositoryInst;
import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.UUID;

import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class RefServiceTest extends MvcTestBase {

    private static final String BASE = "/dsm/repository/ref/";

    /**
     * Ten hex characters of a random UUID with the dashes removed, for example 3f2a9c0b1d. Letters
     * and digits only, so it can sit inside a table name, and random enough to keep runs and
     * parameter rows apart.
     */
    private static String uid() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    }

    @Test
    void createSaveReadDelete() throws Exception {
        // A repository id of its own keeps this relation away from any relation left by another
        // test.
        String repo = "repo-" + uid();
        // CreateRefInfo echoes tablename and repositoryId but replaces the refId it was sent, so
        // the value sent must not come back.
        String json = form(BASE + "CreateRefInfo", "tablename", "orders", "refId", "sent", "repositoryId", repo)
                .andExpect(jsonPath("$.data.tablename").value("orders"))
                .andExpect(jsonPath("$.data.repositoryId").value(repo))
                .andExpect(jsonPath("$.data.refId").value(not("sent")))
                .andReturn().getResponse().getContentAsString();
        // From here on the test uses the server-assigned id, since the id that was sent was
        // discarded.
        String refId = JsonPath.read(json, "$.data.refId");
        // Creating only builds form data and stores nothing; RefInfo finds the id only after
        // updateRef.
        form(BASE + "RefInfo", "refId", refId, "repositoryInstId", repo).andExpect(jsonPath("$.data").doesNotExist());

        // Both keys are qualified and the pk prefix equals tablename, so the save fills
        // otherTableName from the fk prefix, customer.
        json(BASE + "updateRef", "{\"refId\":\"" + refId + "\",\"repositoryId\":\"" + repo + "\",\"tablename\":\"orders\","
                + "\"pkField\":\"orders.id\",\"fkField\":\"customer.order_id\",\"ref\":\"onetomany\"}")
                .andExpect(jsonPath("$.errdes").doesNotExist());
        // otherTableName was never sent, so customer can only have come from customer.order_id.
        form(BASE + "RefInfo", "refId", refId, "repositoryInstId", repo)
                .andExpect(jsonPath("$.data.refId").value(refId))
                .andExpect(jsonPath("$.data.repositoryId").value(repo))
                .andExpect(jsonPath("$.data.pkField").value("orders.id"))
                .andExpect(jsonPath("$.data.fkField").value("customer.order_id"))
                .andExpect(jsonPath("$.data.otherTableName").value("customer"))
                .andExpect(jsonPath("$.data.ref").value("onetomany"));

        form(BASE + "deleteRef", "refId", refId, "repositoryInstId", repo).andExpect(jsonPath("$.errdes").doesNotExist());
        // After the delete, RefInfo has nothing under the id.
        form(BASE + "RefInfo", "refId", refId, "repositoryInstId", repo).andExpect(jsonPath("$.data").doesNotExist());
        // A second delete of the same id fails, and the error text names the refId.
        form(BASE + "deleteRef", "refId", refId, "repositoryInstId", repo)
                .andExpect(jsonPath("$.errdes").value("relation " + refId + " not found"));
    }

    // Checks run fk, pk, relation; the first failing one answers and nothing is stored.
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "null       | null        | null      | 外键不能为空！",
            "'\"o.id\"' | '\"\"'      | '\"one\"' | 外键不能为空！",
            "null       | '\"c.oid\"' | '\"one\"' | 主键不能为空！",
            "'\"o.id\"' | '\"c.oid\"' | null      | 关系不能为空！"})
    void saveChecks(String pk, String fk, String ref, String message) throws Exception {
        // A new refId per row means RefInfo can only find data that this row's failed save stored.
        String refId = uid();
        // pk, fk and ref go in as raw JSON literals, so null is JSON null and '\"\"' an empty
        // string. Row two shows that an empty fk is refused like a null one, and row one, with all
        // three missing, shows that the fk check runs first.
        json(BASE + "updateRef", "{\"refId\":\"" + refId + "\",\"tablename\":\"orders\",\"pkField\":" + pk
                + ",\"fkField\":" + fk + ",\"ref\":" + ref + "}")
                .andExpect(jsonPath("$.errdes").value(message));
        // RefInfo is asked without any repositoryInstId and still must find nothing.
        form(BASE + "RefInfo", "refId", refId).andExpect(jsonPath("$.data").doesNotExist());
    }

    // The other table comes from the fk's prefix only when both keys are qualified and the pk's prefix is the main table.
    @ParameterizedTest
    @CsvSource({"items.id, customer.order_id", "id, customer.order_id", "orders.id, order_id"})
    void otherTableKeptUnlessBothKeysQualified(String pk, String fk) throws Exception {
        String refId = uid();
        // Each row breaks one condition: items.id has the wrong prefix, id has no prefix, and
        // order_id has no prefix. With ref set, the save passes, so the stored value sent stays.
        json(BASE + "updateRef", "{\"refId\":\"" + refId + "\",\"tablename\":\"orders\",\"pkField\":\"" + pk
                + "\",\"fkField\":\"" + fk + "\",\"otherTableName\":\"sent\",\"ref\":\"one\"}");
        form(BASE + "RefInfo", "refId", refId).andExpect(jsonPath("$.data.otherTableName").value("sent"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"AddFkField", "AddPkField", "AddCaptionField", "AddOtherCaptionField"})
    void pickersListTablesAndColumnsOfTheDataSources(String picker) throws Exception {
        // Upper case matches H2, which folds unquoted names to upper case; the column id comes
        // back as ID for the same reason.
        String table = "T2REF_" + uid().toUpperCase();
        // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after this connection closes,
        // so the table is still there when the endpoint reads the database.
        try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:dsm;DB_CLOSE_DELAY=-1", "sa", "")) {
            conn.createStatement().execute("create table " + table + " (id int primary key)");
        }
        // The repository is made through the manager, not an endpoint, and the name set afterwards
        // is the caption the picker must show.
        RepositoryInst inst = DSMFactory.getInstance().getRepositoryManager().createRepositoryInst("v", "repo-" + uid());
        inst.setName("Repo " + table);
        // Each picker must give exactly one root, the asked repository. Under it each table is
        // tagged with configKey dsm, and each column appears as TABLE.COLUMN. The filters return
        // lists, hence hasItem.
        form(BASE + picker, "tablename", "orders", "repositoryId", inst.getRepositoryId())
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].id").value(inst.getRepositoryId()))
                .andExpect(jsonPath("$.data[0].caption").value("Repo " + table))
                .andExpect(jsonPath("$.data[0].sub[*].id").value(hasItem(table)))
                .andExpect(jsonPath("$.data[0].sub[?(@.id == '" + table + "')].tagVar.configKey").value(hasItem("dsm")))
                .andExpect(jsonPath("$.data[0].sub[?(@.id == '" + table + "')].sub[*].id").value(hasItem(table + ".ID")));
    }
}
