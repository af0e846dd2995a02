/*
 * Covers repository instances through the manager endpoints: create, repeated update, info, the
 * lists that show them per project version, and the two delete paths with their relations. Each
 * test uses a random project version name, so list lengths count only the repositories that test
 * made. Create answers the new repositoryId, which later calls must reuse; updateRepository with
 * an id not yet known also makes an entry, as listsOfRepositories and deletes rely on.
 */
package com.ds.dsm.manager.repository;

import com.ds.MvcTestBase;
import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;

import java.util.UUID;

import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class RepositoryServiceTest extends MvcTestBase {

    private static final String BASE = "/dsm/manager/repository/";

    /**
     * Builds a full update body by plain concatenation, without escaping, so the values passed
     * must not contain quotes or backslashes.
     */
    private static String body(String id, String pv, String name, String desc) {
        return "{\"repositoryId\":\"" + id + "\",\"projectVersionName\":\"" + pv + "\",\"name\":\"" + name + "\",\"desc\":\"" + desc
                + "\",\"packageName\":\"com.test\",\"basepath\":\"/b\",\"schema\":\"dsm\",\"space\":\"dsm\",\"dsmType\":\"repository\"}";
    }

    @Test
    void createThenUpdate() throws Exception {
        String pv = "pv-" + UUID.randomUUID();
        // CreateDSMInst answers the new instance with a generated repositoryId and dsmType
        // repository.
        String json = form(BASE + "CreateDSMInst", "projectVersionName", pv)
                .andExpect(jsonPath("$.data.projectVersionName").value(pv))
                .andExpect(jsonPath("$.data.dsmType").value("repository"))
                .andReturn().getResponse().getContentAsString();
        String id = JsonPath.read(json, "$.data.repositoryId");

        json(BASE + "updateRepository", body(id, pv, "Repo1", "first")).andExpect(jsonPath("$.errdes").doesNotExist());
        // The second update on the same id replaces name and desc; RepositoryInfo then shows Repo2
        // and second.
        json(BASE + "updateRepository", body(id, pv, "Repo2", "second"));
        form(BASE + "RepositoryInfo", "repositoryId", id)
                .andExpect(jsonPath("$.data.repositoryId").value(id))
                .andExpect(jsonPath("$.data.name").value("Repo2"))
                .andExpect(jsonPath("$.data.desc").value("second"))
                .andExpect(jsonPath("$.data.packageName").value("com.test"))
                .andExpect(jsonPath("$.data.basepath").value("/b"))
                .andExpect(jsonPath("$.data.schema").value("dsm"));
        // Two updates of one id still count as one entry in the project version: length 1.
        form("/dsm/manager/DBInstList", "projectVersionName", pv)
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].name").value("Repo2"));
    }

    @Test
    void listsOfRepositories() throws Exception {
        String pv = "pv-" + UUID.randomUUID();
        String id = "r-" + UUID.randomUUID();
        String unnamed = "r-" + UUID.randomUUID();
        json(BASE + "updateRepository", body(id, pv, "Listed", "tip"));
        // This repository is sent with only an id and a project version, no name.
        json(BASE + "updateRepository", "{\"repositoryId\":\"" + unnamed + "\",\"projectVersionName\":\"" + pv + "\"}");
        // Two repositories were made under pv, so the list length is 2; a repository without a
        // name takes its id as caption.
        form("/java/repository/AllRepository", "projectVersionName", pv)
                .andExpect(jsonPath("$.data.length()").value(2))
                .andExpect(jsonPath("$.data[?(@.id == '" + id + "')].caption").value(hasItem("Listed")))
                .andExpect(jsonPath("$.data[?(@.id == '" + id + "')].tips").value(hasItem("tip")))
                .andExpect(jsonPath("$.data[?(@.id == '" + id + "')].tagVar.projectVersionName").value(hasItem(pv)))
                .andExpect(jsonPath("$.data[?(@.id == '" + unnamed + "')].caption").value(hasItem(unnamed)));
        // These two lists take the project as projectName rather than projectVersionName and
        // answer the same two repositories.
        for (String path : new String[]{"/action/bpm/config/DBInstList", "/action/database/codegen/DBInstList"}) {
            form(path, "projectName", pv)
                    .andExpect(jsonPath("$.data.length()").value(2))
                    .andExpect(jsonPath("$.data[?(@.repositoryId == '" + id + "')].name").value(hasItem("Listed")));
        }
    }

    @Test
    void deletes() throws Exception {
        String pv = "pv-" + UUID.randomUUID();
        String a = "r-" + UUID.randomUUID();
        String b = "r-" + UUID.randomUUID();
        json(BASE + "updateRepository", body(a, pv, "A", ""));
        json(BASE + "updateRepository", body(b, pv, "B", ""));
        for (String repo : new String[]{a, b}) {
            // One relation per repository, with refId "ref-" plus its id, so the delete below can
            // be seen to remove only its own.
            json("/dsm/repository/ref/updateRef", "{\"refId\":\"ref-" + repo + "\",\"repositoryId\":\"" + repo
                    + "\",\"tablename\":\"o\",\"pkField\":\"o.id\",\"fkField\":\"c.oid\",\"ref\":\"one\"}");
        }
        // delDSM removes repository a; b stays listed.
        form(BASE + "delDSM", "repositoryId", a).andExpect(jsonPath("$.errdes").doesNotExist());
        form("/dsm/manager/DBInstList", "projectVersionName", pv).andExpect(jsonPath("$.data[*].repositoryId").value(not(hasItem(a))))
                .andExpect(jsonPath("$.data[*].repositoryId").value(hasItem(b)));
        // The repository's relations go with it; the other's stay.
        form("/dsm/repository/ref/RefInfo", "refId", "ref-" + a).andExpect(jsonPath("$.data").doesNotExist());
        form("/dsm/repository/ref/RefInfo", "refId", "ref-" + b).andExpect(jsonPath("$.data.repositoryId").value(b));
        // The second delete path, delRepository, removes b, after which pv's list is empty.
        form("/dsm/repository/action/row/delRepository", "repositoryId", b).andExpect(jsonPath("$.errdes").doesNotExist());
        form("/dsm/manager/DBInstList", "projectVersionName", pv).andExpect(jsonPath("$.data").value(empty()));

        // With no id, each delete answers an error; the messages are compared verbatim, and
        // delRepository's also carries errcode -1.
        form(BASE + "delDSM").andExpect(jsonPath("$.errdes").value("repositoryId is bull"));
        form("/dsm/repository/action/row/delRepository").andExpect(jsonPath("$.errdes").value("tempId is bull"))
                .andExpect(jsonPath("$.errcode").value(-1));
    }
}
