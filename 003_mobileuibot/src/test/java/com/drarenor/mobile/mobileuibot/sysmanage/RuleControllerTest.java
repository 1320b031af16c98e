/*
 * Seeds rule documents straight into the mobileUiBotRule collection, calls the add-rule endpoint
 * with a source and a target tenant, and reads the target tenant's rules back to check what was
 * copied. Ids carry a random suffix per test instance, so documents of other runs stay out of each
 * query.
 */
package com.drarenor.mobile.mobileuibot.sysmanage;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.bson.Document;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.test.web.servlet.MockMvc;

/**
 * POST /mobile/v1/rule/addRule against the MongoDB stand-in (collection mobileUiBotRule, primary database).
 */
@SpringBootTest
@AutoConfigureMockMvc
class RuleControllerTest {

    private static final String COLLECTION = "mobileUiBotRule";

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private MongoTemplate mongoTemplate;

    private final String run = UUID.randomUUID().toString().substring(0, 8);

    private List<Document> rulesOf(String tenantId) {
        // Matches tenantId exactly, so the standard rule without a tenantId never appears in these
        // results.
        return mongoTemplate.find(Query.query(Criteria.where("tenantId").is(tenantId)), Document.class, COLLECTION);
    }

    /** Tenant A: two rules on path p1, one on p2; plus a standard (tenant-less) rule on p1. */
    private void seed(String tenantA, String p1, String p2) {
        mongoTemplate.insert(new Document("path", p1).append("schema", "qty").append("type", "required").append("tenantId", tenantA), COLLECTION);
        mongoTemplate.insert(new Document("path", p1).append("schema", "date").append("type", "date").append("tenantId", tenantA), COLLECTION);
        mongoTemplate.insert(new Document("path", p2).append("schema", "name").append("type", "pattern").append("tenantId", tenantA), COLLECTION);
        // This tenant-less rule shares path p1 and schema qty with tenant A's first rule, so a
        // copy that picked it up would show as a second qty.
        mongoTemplate.insert(new Document("path", p1).append("schema", "qty").append("type", "required"), COLLECTION);
    }

    @Test
    void copiesAllRulesOfTheSourceTenantWithNewIds() throws Exception {
        String a = "A-" + run, b = "B-" + run;
        seed(a, "p1-" + run, "p2-" + run);

        mockMvc.perform(post("/mobile/v1/rule/addRule").param("sourceTenantId", a).param("targetTenantId", b))
                .andExpect(status().isOk());

        List<Document> source = rulesOf(a);
        List<Document> copied = rulesOf(b);
        // The source keeps its three rules, the copies hold exactly their schemas, and no copy
        // reuses a source _id.
        assertThat(source).hasSize(3);
        assertThat(copied).extracting(d -> d.getString("schema")).containsExactlyInAnyOrder("qty", "date", "name");
        assertThat(copied).extracting(d -> d.get("_id"))
                .doesNotContainAnyElementsOf(source.stream().map(d -> d.get("_id")).collect(Collectors.toList()));

        // a source tenant without rules copies nothing and still answers 200
        mockMvc.perform(post("/mobile/v1/rule/addRule").param("sourceTenantId", "none-" + run).param("targetTenantId", "C-" + run))
                .andExpect(status().isOk());
        assertThat(rulesOf("C-" + run)).isEmpty();
    }

    @Test
    void pathSchemaCopiesOnlyTheSourceTenantsRulesOfThatPath() throws Exception {
        String a = "A-" + run, b = "B-" + run, p1 = "p1-" + run;
        seed(a, p1, "p2-" + run);

        // The source tenant is sent in lower case while the seeded documents use upper-case A, yet
        // the two p1 rules are expected to be copied, so the lookup must match tenant ids
        // regardless of case.
        mockMvc.perform(post("/mobile/v1/rule/addRule").param("sourceTenantId", a.toLowerCase())
                        .param("targetTenantId", b).param("pathSchema", p1))
                .andExpect(status().isOk());

        List<Document> copied = rulesOf(b);
        // Only p1 rules may arrive; the schemas qty and date, each once, show that p2's name rule
        // and the tenant-less qty rule were both left out.
        assertThat(copied).extracting(d -> d.getString("path")).containsOnly(p1);
        assertThat(copied).extracting(d -> d.getString("schema")).containsExactlyInAnyOrder("qty", "date");
    }
}
