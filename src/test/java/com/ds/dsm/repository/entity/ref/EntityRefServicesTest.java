/*
 * Runs one relation lifecycle against three services that differ in base path and in the parameter
 * names that carry the owner. It then checks refused saves, deletes of unknown ids, and the field
 * pickers. The nested Order class stands in as a repository entity: its field with
 * CustomAnnotation shows that caption, and the other field shows its own name.
 */
package com.ds.dsm.repository.entity.ref;

import com.ds.MvcTestBase;
import com.ds.esd.custom.annotation.CustomAnnotation;
import com.ds.esd.dsm.DSMFactory;
import com.ds.esd.dsm.repository.RepositoryInst;
import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import java.util.UUID;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.not;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

// Entity, aggregation entity and view entity relations: the same flow under each owner's parameter names.
class EntityRefServicesTest extends MvcTestBase {

    /**
     * Its name is Order.class.getName(), a nested binary name, which the picker tree echoes as the
     * entity id. Fields are listed as that name plus a dot and the field.
     */
    static class Order {
        @CustomAnnotation(caption = "编号")
        String id;
        String customerId;
    }

    /**
     * A full UUID, since these ids never become table names.
     */
    private static String uid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Columns: base path, the owner parameter for create, save and echo, the one RefInfo expects,
     * and the one deleteRef expects. For example, the view service creates with viewInstId but
     * reads with repositoryInstId.
     */
    @ParameterizedTest
    @CsvSource({
            "/dsm/manager/repository/entity/ref/, repositoryId, repositoryInstId, repositoryId",
            "/dsm/agg/entity/ref/,                domainId,     domainId,         domainId",
            "/dsm/manager/view/entity/ref/,       viewInstId,   repositoryInstId, viewInstId"})
    void createSaveReadDelete(String base, String owner, String infoOwner, String delOwner) throws Exception {
        String ownerId = "owner-" + uid();
        // The refId sent is replaced, as in the table relation service.
        String created = form(base + "CreateRefInfo", "className", "a.Order", "refId", "sent", owner, ownerId)
                .andExpect(jsonPath("$.data.className").value("a.Order"))
                .andExpect(jsonPath("$.data." + owner).value(ownerId))
                .andExpect(jsonPath("$.data.refId").value(not("sent")))
                .andReturn().getResponse().getContentAsString();
        String refId = JsonPath.read(created, "$.data.refId");
        // Nothing is stored until updateRef runs.
        form(base + "RefInfo", "refId", refId, infoOwner, ownerId).andExpect(jsonPath("$.data").doesNotExist());

        // Here the relation kind lives in a nested refBean, not in a top-level ref field.
        json(base + "updateRef", "{\"refId\":\"" + refId + "\",\"" + owner + "\":\"" + ownerId
                + "\",\"className\":\"a.Order\",\"otherClassName\":\"a.Customer\",\"refBean\":{\"ref\":\"onetomany\"}}")
                .andExpect(jsonPath("$.errdes").doesNotExist());
        form(base + "RefInfo", "refId", refId, infoOwner, ownerId)
                .andExpect(jsonPath("$.data.refId").value(refId))
                .andExpect(jsonPath("$.data." + owner).value(ownerId))
                .andExpect(jsonPath("$.data.className").value("a.Order"))
                .andExpect(jsonPath("$.data.otherClassName").value("a.Customer"))
                .andExpect(jsonPath("$.data.refBean.ref").value("onetomany"));

        // deleteRef takes its own owner parameter, which for the repository service differs from
        // the one RefInfo takes.
        form(base + "deleteRef", "refId", refId, delOwner, ownerId).andExpect(jsonPath("$.errdes").doesNotExist());
        form(base + "RefInfo", "refId", refId, infoOwner, ownerId).andExpect(jsonPath("$.data").doesNotExist());
    }

    // A missing relation is refused and nothing is stored; the aggregation service also refuses an empty one.
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "/dsm/manager/repository/entity/ref/ | null",
            "/dsm/agg/entity/ref/                | null",
            "/dsm/agg/entity/ref/                | {}",
            "/dsm/manager/view/entity/ref/       | null"})
    void saveWithoutRelationIsRefused(String base, String refBean) throws Exception {
        // refBean goes in raw, so the null rows send JSON null and the {} row an empty object,
        // which only the aggregation service is tested with.
        String refId = uid();
        json(base + "updateRef", "{\"refId\":\"" + refId + "\",\"className\":\"a.Order\",\"refBean\":" + refBean + "}")
                .andExpect(jsonPath("$.errdes").value("关系不能为空！"));
        // No owner is sent, so this checks that the refused id was stored nowhere under a blank
        // owner.
        form(base + "RefInfo", "refId", refId).andExpect(jsonPath("$.data").doesNotExist());
    }

    @ParameterizedTest
    @CsvSource({"/dsm/manager/repository/entity/ref/, repositoryId", "/dsm/agg/entity/ref/, domainId"})
    void deletingAnUnknownRelationReportsIt(String base, String owner) throws Exception {
        // The owner x is arbitrary. Only the presence of an error is checked, not its text.
        form(base + "deleteRef", "refId", uid(), owner, "x").andExpect(jsonPath("$.errdes").exists());
    }

    @Test
    void fieldPickerListsTheRepositoryEntitiesAndFields() throws Exception {
        // A repository made directly through the manager, named so the caption can be checked,
        // with Order as its only entity.
        RepositoryInst inst = DSMFactory.getInstance().getRepositoryManager().createRepositoryInst("v", "repo-" + uid());
        inst.setName("订单库");
        inst.getEntityNames().add(Order.class.getName());
        String order = Order.class.getName();
        // The caption shows the CustomAnnotation value for id and falls back to the plain name for
        // customerId.
        form("/dsm/manager/repository/entity/ref/AddFkField", "className", order, "repositoryId", inst.getRepositoryId())
                .andExpect(jsonPath("$.data[0].id").value(inst.getRepositoryId()))
                .andExpect(jsonPath("$.data[0].caption").value("订单库"))
                .andExpect(jsonPath("$.data[0].sub[*].id").value(contains(order)))
                .andExpect(jsonPath("$.data[0].sub[0].sub[*].id").value(contains(order + ".id", order + ".customerId")))
                .andExpect(jsonPath("$.data[0].sub[0].sub[*].caption").value(contains("编号", "customerId")));

        // One entity name that cannot be resolved makes the whole picker fail: an error and no
        // data, not a partial tree.
        inst.getEntityNames().add("no.such.Entity");
        form("/dsm/manager/repository/entity/ref/AddPkField", "repositoryId", inst.getRepositoryId())
                .andExpect(jsonPath("$.errdes").exists())
                .andExpect(jsonPath("$.data").doesNotExist());
    }

    @Test
    void aggregationFieldPickerStartsFromTheDomain() throws Exception {
        // The root is the domain itself, taken from the loaded topmenu configuration, with the
        // domain's caption.
        form("/dsm/agg/entity/ref/AddFkField", "domainId", "topmenu")
                .andExpect(jsonPath("$.data[0].id").value("topmenu"))
                .andExpect(jsonPath("$.data[0].caption").value("顶部菜单"));
    }
}
