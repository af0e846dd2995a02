/*
 * Saves repositories over a package through the manager endpoint, builds them with the row action,
 * and then reads the entities back from the repository tree, the entity tree and every field
 * picker. A third test points the shared topmenu domain at the shop package and reads the view
 * pickers and the view entity tree. Because the domain and the factory are shared, that test
 * restores the package and reloads in finally.
 */
package com.ds.dsm.repository.entity;

import com.ds.MvcTestBase;
import com.ds.dsm.repository.entity.shop.ShopCustomer;
import com.ds.dsm.repository.entity.shop.ShopOrder;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.aggregation.DomainInst;
import org.junit.jupiter.api.Test;

import java.util.UUID;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.empty;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

// The entities of a repository come from its package at build time; a view takes the classes of the known domains.
class RepositoryEntitiesTest extends MvcTestBase {

    private static final String ORDER = ShopOrder.class.getName();
    private static final String CUSTOMER = ShopCustomer.class.getName();
    /**
     * All four pickers are expected to give the same entity and field tree.
     */
    private static final String[] PICKERS = {"AddPkField", "AddFkField", "AddCaptionField", "AddOtherCaptionField"};

    /**
     * The save must come before the build, because the build is given only the id and relies on
     * the package the save recorded. Neither answer is checked here.
     */
    private String builtRepository(String packageName) throws Exception {
        String id = "repo-" + UUID.randomUUID();
        json("/dsm/manager/repository/updateRepository", "{\"repositoryId\":\"" + id + "\",\"projectVersionName\":\"v\",\"packageName\":\"" + packageName + "\"}");
        form("/dsm/repository/action/row/buildRepository", "repositoryId", id);
        return id;
    }

    @Test
    void buildTakesTheClassesOfThePackageAsEntities() throws Exception {
        String id = builtRepository(ShopOrder.class.getPackageName());
        // Order is not asserted here, so containsInAnyOrder.
        form("/action/tool/component/RepositoryTree", "repositoryId", id)
                .andExpect(jsonPath("$.ids").value(containsInAnyOrder(ORDER, CUSTOMER)));
        form("/dsm/repository/entity/tree/loadChild", "repositoryId", id)
                .andExpect(jsonPath("$.data[*].id").value(containsInAnyOrder(ORDER, CUSTOMER)));
        for (String picker : PICKERS) {
            // contains is ordered: the fields must come in declaration order, orderId and then
            // customerId.
            form("/dsm/manager/repository/entity/ref/" + picker, "repositoryId", id)
                    .andExpect(jsonPath("$.data[0].sub[*].id").value(containsInAnyOrder(ORDER, CUSTOMER)))
                    .andExpect(jsonPath("$.data[0].sub[?(@.id=='" + ORDER + "')].sub[*].id").value(contains(ORDER + ".orderId", ORDER + ".customerId")));
        }
    }

    @Test
    void buildOfAnEmptyPackageDropsTheEntitiesListedBefore() throws Exception {
        String id = builtRepository("com.ds.no.such.pkg");
        // ShopOrder is pushed straight into the stored entity list. The rebuild over a package
        // with no classes must leave that list empty rather than add to it.
        DSMFactory.getInstance().getRepositoryManager().getRepositoryInstById(id).getEntityNames().add(ORDER);
        form("/dsm/repository/action/row/buildRepository", "repositoryId", id);
        form("/dsm/repository/entity/tree/loadChild", "repositoryId", id).andExpect(jsonPath("$.data").value(empty()));
    }

    @Test
    void viewPickersAndEntityTreeListTheClassesOfTheDomains() throws Exception {
        String viewInstId = DSMFactory.getInstance().getViewManager().createViewInst("v", "view-" + UUID.randomUUID()).getViewInstId();
        DomainInst domain = DSMFactory.getInstance().getAggregationManager().getDomainInstById("topmenu");
        // The old package is kept so that finally can put it back; other tests read topmenu too.
        String packageName = domain.getPackageName();
        domain.setPackageName(ShopOrder.class.getPackageName());
        // The domain's package change is followed by a reload before the endpoints are asked, and
        // again after it is restored.
        DSMFactory.getInstance().reload();
        try {
            for (String picker : PICKERS) {
                // Here the order is fixed, CUSTOMER before ORDER, so sub[1] is ShopOrder, whose
                // fields come in declaration order.
                form("/dsm/manager/view/entity/ref/" + picker, "viewInstId", viewInstId)
                        .andExpect(jsonPath("$.data[0].sub[*].id").value(contains(CUSTOMER, ORDER)))
                        .andExpect(jsonPath("$.data[0].sub[1].sub[*].id").value(contains(ORDER + ".orderId", ORDER + ".customerId")));
            }
            // The entity tree has three groups. ShopCustomer falls in the first and ShopOrder in
            // the second, each with an id of class name, a colon and the domain id.
            form("/dsm/view/entity/tree/loadTree", "viewInstId", viewInstId)
                    .andExpect(jsonPath("$.data[0].sub[*].caption").value(contains("聚合实体", "聚合根", "通用域")))
                    .andExpect(jsonPath("$.data[0].sub[0].sub[*].id").value(contains(CUSTOMER + ":topmenu")))
                    .andExpect(jsonPath("$.data[0].sub[1].sub[*].id").value(contains(ORDER + ":topmenu")));
        } finally {
            domain.setPackageName(packageName);
            DSMFactory.getInstance().reload();
        }
    }
}
