/*
 * Sends one console query through the running app, then reads the db1 table with JdbcTemplate
 * until a row appears whose stored request contains this test's collection name. It checks the
 * row's method, source, URL, stored request body and stored response. The polling loop lets the
 * row appear some time after the HTTP answer has returned.
 */
package com.drarenor.mobile.mobileuibot.config.request.log;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Every request lands in the db1 request log (outer_request_record), with the body as the handler
 * got it (ChannelFilter has already put zh_CN in place of an unserved locale) and the answer it gave.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class RequestLogTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate db1;

    @Test
    void requestIsRecordedWithTheBodyTheHandlerGotAndItsAnswer() throws InterruptedException {
        // A fresh collection name makes the LIKE lookup match only this test's row, even when the
        // table holds rows from earlier runs.
        String collection = "log_" + UUID.randomUUID().toString().replace("-", "");
        Map<?, ?> answer = rest.postForObject("/mobile/v1/mongodb/query", Map.of("collectionName", collection,
                "wordOfCommand", "test-console-phrase", "databaseName", "主库", "locale", "fr_FR"), Map.class);

        List<Map<String, Object>> rows = List.of();
        // Polls up to 50 times at 100 ms, about five seconds in all, and stops at the first
        // non-empty result.
        for (int i = 0; i < 50 && rows.isEmpty(); i++) {
            Thread.sleep(100);
            rows = db1.queryForList("SELECT method, source, url, request_obj, response_obj, code FROM outer_request_record"
                    + " WHERE request_obj LIKE ?", "%" + collection + "%");
        }
        assertEquals(1, rows.size());
        Map<String, Object> row = rows.get(0);
        assertEquals("POST", row.get("method"));
        assertEquals("inner", row.get("source"));
        assertTrue(((String) row.get("url")).endsWith("/mobile/v1/mongodb/query"));
        // request_obj holds JSON with the request body under the key "body"; the locale stored
        // there is the rewritten one, not the fr_FR that was sent.
        Map<?, ?> body = (Map<?, ?>) JsonUtil.jsonStringToObject((String) row.get("request_obj"), Map.class).get("body");
        assertEquals("zh_CN", body.get("locale"));
        assertEquals("200", answer.get("code"));
        // The row stores the status as a number, while the answer body carries its code as the
        // string "200".
        assertEquals(200, ((Number) row.get("code")).intValue());
        Map<?, ?> response = (Map<?, ?>) JsonUtil.jsonStringToObject((String) row.get("response_obj"), Map.class).get("body");
        // The stored response body must equal, entry for entry, the map the client received.
        assertEquals(answer, response);
    }
}
