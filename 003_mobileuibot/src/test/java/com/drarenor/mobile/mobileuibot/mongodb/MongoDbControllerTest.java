/*
 * Drives the MongoDB console endpoints (query, add, update and delete) through the running app.
 * Before each test, a fresh collection gets two documents with fixed ids. Every request carries
 * the collection, the console passphrase and a database name that selects one of two databases.
 * Helpers merge those three fields into any body, so each test only adds its own fields.
 */
package com.drarenor.mobile.mobileuibot.mongodb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.drarenor.mobile.mobileuibot.push.jpush.model.Notification;
import com.drarenor.mobile.mobileuibot.push.log.service.PushConsumeLogService;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

/**
 * The MongoDB console jobs through the started program, on the MongoDB stand-in.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MongoDbControllerTest {

    private static final String BASE = "/mobile/v1/mongodb";
    /**
     * Both ids are 24 hexadecimal digits, the string form of an ObjectId.
     */
    private static final String ID1 = "65a000000000000000000001";
    private static final String ID2 = "65a000000000000000000002";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private PushConsumeLogService pushConsumeLogService;

    private String collection;

    @BeforeEach
    void addTwoDocuments() {
        // A random collection name per test keeps the two seeded documents apart from other tests
        // and runs.
        collection = "test_" + UUID.randomUUID().toString().replace("-", "");
        assertEquals("200", add("主库", ID1, "a").get("code"));
        assertEquals("200", add("主库", ID2, "b").get("code"));
    }

    private Map<String, Object> command(String database, Map<String, Object> fields) {
        // Copies into a HashMap because the given map may be immutable and three keys are added; a
        // key already present in fields is overwritten.
        Map<String, Object> body = new java.util.HashMap<>(fields);
        body.put("collectionName", collection);
        body.put("wordOfCommand", "test-console-phrase");
        body.put("databaseName", database);
        return body;
    }

    private Map<?, ?> add(String database, String id, String name) {
        return post("/add", command(database, Map.of("mapData", Map.of("_id", id, "name", name))));
    }

    private Map<?, ?> post(String path, Object body) {
        return rest.postForObject(BASE + path, body, Map.class);
    }

    @Test
    void getQueryListsTheDocuments() {
        // The GET form takes the same three fields as query parameters and, with no filter,
        // returns both documents.
        Map<?, ?> answer = rest.getForObject(BASE + "/query?collectionName={c}&wordOfCommand={w}&databaseName={d}",
                Map.class, collection, "test-console-phrase", "主库");
        assertEquals(2, ((List<?>) answer.get("data")).size());
    }

    @Test
    void postQueryFiltersByField() {
        List<?> data = (List<?>) post("/query", command("主库", Map.of("queryField", Map.of("name", "b")))).get("data");
        assertEquals(1, data.size());
        assertEquals(ID2, ((Map<?, ?>) data.get(0)).get("_id"));
    }

    @Test
    void updateSetsTheFields() {
        // Update returns the updated document in data.
        Map<?, ?> answer = post("/update", command("主库", Map.of("id", ID1, "mapData", Map.of("name", "a2"))));
        assertEquals("a2", ((Map<?, ?>) answer.get("data")).get("name"));
    }

    @Test
    void queryReadsTheConsumeLogWithItsPayload() {
        String traceId = UUID.randomUUID().toString();
        Notification notice = new Notification();
        notice.setNotificationTime(new Timestamp(1700000000000L));
        // Persisting a consume-log entry writes to push_consume_log, so the collection field is
        // switched to that name and the query finds the entry by traceId.
        pushConsumeLogService.persist(traceId, "direct", notice, null);
        collection = "push_consume_log";
        Map<?, ?> answer = post("/query", command("主库", Map.of("queryField", Map.of("traceId", traceId))));
        assertEquals("200", answer.get("code"));
        Map<?, ?> payload = (Map<?, ?>) ((Map<?, ?>) ((List<?>) answer.get("data")).get(0)).get("payload");
        // The stored notification time must come back as a field of the payload.
        assertNotNull(payload.get("notificationTime"));
    }

    @Test
    void addRefusesAnExistingId() {
        // Adding a document whose _id already exists is refused with the expected message.
        assertEquals("mapData中对应id已存在", add("主库", ID1, "again").get("msg"));
    }

    @Test
    void deleteRemovesOneDocument() {
        assertEquals("200", post("/delete", command("主库", Map.of("id", ID2))).get("code"));
        assertEquals(1, ((List<?>) post("/query", command("主库", Map.of())).get("data")).size());
    }

    @Test
    void secondDatabaseIsSeparate() {
        // The second database name holds its own collection, so only the one document added there
        // is returned.
        add("副库", ID1, "second");
        List<?> data = (List<?>) post("/query", command("副库", Map.of())).get("data");
        assertEquals(1, data.size());
        assertEquals("second", ((Map<?, ?>) data.get(0)).get("name"));
    }

    @Test
    void onlyThePassphraseOfTheSettingOpensTheConsole() {
        Map<String, Object> body = command("主库", Map.of());
        // A wrong passphrase is refused before any query runs.
        body.put("wordOfCommand", "真嘟假嘟");
        assertEquals("口令错误", post("/query", body).get("msg"));
    }

    @Test
    void emptyRequiredFieldsAnswerTheValidationError() {
        Map<?, ?> answer = post("/query", Map.of());
        assertEquals("500", answer.get("code"));
        // The three validation messages are joined with "; " in no fixed order, so they are split
        // and sorted before comparing.
        assertEquals(List.of("collectionName不能为空", "主副库名称不能为空", "口令不能为空"),
                java.util.Arrays.stream(((String) answer.get("msg")).split("; ")).sorted().toList());
    }
}
