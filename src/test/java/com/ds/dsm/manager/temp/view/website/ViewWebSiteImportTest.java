/*
 * Checks the view template website endpoints: the nav of template set types, and the Java template
 * types for a view instance, narrowed when viewType is given. The instance's selected templates
 * come back under ids.
 */
package com.ds.dsm.manager.temp.view.website;

import com.ds.MvcTestBase;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.view.ViewInst;
import org.junit.jupiter.api.Test;

import java.util.UUID;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class ViewWebSiteImportTest extends MvcTestBase {

    private static final String BASE = "/dsm/view/temp/website/";

    @Test
    void siteNavListsTempTypes() throws Exception {
        // The third set type, mobile, points at the view Java template list by className.
        form(BASE + "LocalViewWebSiteNav", "domainId", "dom-t4")
                .andExpect(jsonPath("$.data[0].id").value("DSMTempRoot"))
                .andExpect(jsonPath("$.data[0].sub[*].id").value(contains("website", "admin", "mobile")))
                .andExpect(jsonPath("$.data[0].sub[2].className").value("dsm.view.temp.website.AddViewTempFromJaveTemp"));
    }

    @Test
    void javaTempsByTypeWithInstanceSelection() throws Exception {
        // A fresh view instance whose selection holds only view_grid, added to the list the
        // instance returns.
        ViewInst inst = DSMFactory.getInstance().getViewManager().createViewInst("v", "view-" + UUID.randomUUID());
        inst.getJavaTempIds().add("view_grid");
        // For viewType grid the single grid node holds view_grid, which is also reported as
        // selected.
        form(BASE + "AddViewTempFromJaveTemp", "viewInstId", inst.getViewInstId(), "viewType", "grid")
                .andExpect(jsonPath("$.data[*].id").value(contains("grid")))
                .andExpect(jsonPath("$.data[0].sub[*].id").value(contains("view_grid")))
                .andExpect(jsonPath("$.ids").value(contains("view_grid")));
        // Without a type the five view types come in the order form, grid, tree, nav, gallery.
        form(BASE + "AddViewTempFromJaveTemp", "viewInstId", inst.getViewInstId())
                .andExpect(jsonPath("$.data[*].id").value(contains("form", "grid", "tree", "nav", "gallery")));
    }
}
