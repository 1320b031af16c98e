/*
 * Posts token, tenant and locale to the start-image endpoint and compares the ids of the returned
 * images, in order, for three tenant and locale combinations.
 */
package com.drarenor.mobile.mobileuibot.startup.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

/**
 * Start-page images come from SEMC (its stand-in, seeded in stubs/services/data/semc.json) for the
 * tenant and locale of the request, in their order.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MobileStartSetControllerTest {

    @Autowired
    private TestRestTemplate rest;

    private List<Object> imageIds(String token, String tenantId, String locale) {
        Map<?, ?> answer = rest.postForObject("/mobile/startUp/getStartImage",
                Map.of("iamUserToken", token, "tenantId", tenantId, "locale", locale), Map.class);
        assertEquals("200", answer.get("code"));
        // Keeps only each image's id, in the answered order, so the assertions check both which
        // images come back and their sequence.
        return ((List<?>) answer.get("data")).stream().map(s -> ((Map<?, ?>) s).get("id")).collect(Collectors.toList());
    }

    @Test
    void imagesOfTheTenantInTheAskedLocale() {
        // For T100, zh_CN lists id 2 before 1 and en_US gives only 3, so both the locale filter
        // and the ordering are checked.
        assertEquals(List.of(2, 1), imageIds("tok-alice", "T100", "zh_CN"));
        assertEquals(List.of(3), imageIds("tok-alice", "T100", "en_US"));
        assertEquals(List.of(5), imageIds("tok-dave", "T200", "zh_TW"));
    }
}
