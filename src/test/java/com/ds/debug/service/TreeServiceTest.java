/*
 * Posts form requests to the debug tree endpoints loadTree and loadChild and checks the JSON they
 * return. loadTree gives one root per project version with its top packages, and loadChild fills
 * one package with its child packages and then its modules. The other tests cover the package
 * filter of the root and the error answers for an unknown version or package.
 */
package com.ds.debug.service;

import com.ds.MvcTestBase;
import org.junit.jupiter.api.Test;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class TreeServiceTest extends MvcTestBase {

    private static final String BASE = "/debug/tree/";

    @Test
    void rootAndPackageChildren() throws Exception {
        // The root's id, caption and projectName tag var all equal the version name. Its only top
        // package, RAD, arrives with an empty sub list, so the client must call loadChild to fill
        // it.
        form(BASE + "loadTree", "versionName", "DSMdsm")
                .andExpect(jsonPath("$.data[0].id").value("DSMdsm"))
                .andExpect(jsonPath("$.data[0].caption").value("DSMdsm"))
                .andExpect(jsonPath("$.data[0].tagVar.projectName").value("DSMdsm"))
                .andExpect(jsonPath("$.data[0].sub[*].id").value(contains("RAD")))
                .andExpect(jsonPath("$.data[0].sub[0].tagVar.packageName").value("RAD"))
                .andExpect(jsonPath("$.data[0].sub[0].sub.length()").value(0));
        // Child packages first, then the package's modules.
        form(BASE + "loadChild", "versionName", "DSMdsm", "packageName", "RAD.db")
                .andExpect(jsonPath("$.data[*].id").value(contains("RAD.db.project", "RAD.db.console", "RAD.db.DBProviderList")))
                .andExpect(jsonPath("$.data[0].tagVar.parentId").value("RAD.db.project"))
                .andExpect(jsonPath("$.data[2].caption").value("数据源"))
                .andExpect(jsonPath("$.data[2].className").value("RAD.db.DBProviderList"))
                .andExpect(jsonPath("$.data[2].imageClass").value("iconfont iconchucun"));
        // A package that holds only a module returns just that module, with the id
        // RAD.db.console.SqlConsole.
        form(BASE + "loadChild", "versionName", "DSMdsm", "packageName", "RAD.db.console")
                .andExpect(jsonPath("$.data[*].id").value(contains("RAD.db.console.SqlConsole")));
    }

    @Test
    void packageFilterOfRoot() throws Exception {
        // "RA" keeps RAD and "other" keeps nothing. When no package matches, the sub list is left
        // out altogether rather than sent empty, which is why the second call checks doesNotExist.
        form(BASE + "loadTree", "versionName", "DSMdsm", "euPackageName", "RA")
                .andExpect(jsonPath("$.data[0].sub[*].id").value(contains("RAD")));
        form(BASE + "loadTree", "versionName", "DSMdsm", "euPackageName", "other")
                .andExpect(jsonPath("$.data[0].sub").doesNotExist());
    }

    @Test
    void unknownVersionOrPackageGivesErrorModel() throws Exception {
        // An unknown version or package still answers 200, since form demands it. The failure is
        // reported in errdes instead, and the message names the missing version or package.
        form(BASE + "loadTree", "versionName", "nope").andExpect(jsonPath("$.errdes").value("project version nope not found"));
        form(BASE + "loadChild", "versionName", "DSMdsm", "packageName", "RAD.none")
                .andExpect(jsonPath("$.errdes").value("package RAD.none not found"));
        form(BASE + "loadChild", "versionName", "nope", "packageName", "RAD")
                .andExpect(jsonPath("$.errdes").exists());
    }
}
