package com.drarenor.mobile.mobileuibot.config.request.mock;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;

/**
 * A call with header record-mock-id is recorded at the Experience service (its stand-in), and the
 * same call with modelType mock is answered from that recording; an unrecorded one gets the mock
 * error.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MockInterceptorTest {

    private static final String URI = "/mobile/v1/mongodb/query";

    @Autowired
    private TestRestTemplate rest;

    private Map<?, ?> call(String mockId, String modelType, String dataId) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("record-mock-id", mockId);
        if (modelType != null) {
            headers.set("modelType", modelType);
        }
        Map<String, Object> body = Map.of("collectionName", "mock_test", "wordOfCommand", "真嘟假嘟",
                "databaseName", "主库", "dataId", dataId, "locale", "zh_CN");
        return rest.postForObject(URI, new HttpEntity<>(body, headers), Map.class);
    }

    @Test
    void recordedCallIsReplayed() throws InterruptedException {
        String mockId = "m-" + UUID.randomUUID();
        assertEquals("暂无数据", call(mockId, null, "d1").get("msg"));

        Map<?, ?> replayed = Map.of();
        for (int i = 0; i < 50 && !"200".equals(replayed.get("code")); i++) {
            Thread.sleep(100);
            replayed = call(mockId, "mock", "d1");
        }
        assertEquals("200", replayed.get("code"));
        Map<?, ?> recording = (Map<?, ?>) replayed.get("data");
        assertEquals(URI, recording.get("url"));
        assertEquals("d1", ((Map<?, ?>) recording.get("payload")).get("dataId"));
    }

    @Test
    void unrecordedCallGetsTheMockError() {
        Map<?, ?> answer = call("m-" + UUID.randomUUID(), "mock", "d2");
        assertEquals("601", answer.get("code"));
        assertEquals("此场景暂未录制", answer.get("msg"));
    }
}
