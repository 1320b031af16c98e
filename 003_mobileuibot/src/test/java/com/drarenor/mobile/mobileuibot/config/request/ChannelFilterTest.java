/*
 * Starts the application with an extra echo controller and posts requests that carry a locale,
 * either in the JSON body or in a query parameter. The handler sends back exactly what it was
 * bound with, so any rewrite made by the request filters shows up in the answer.
 */
package com.drarenor.mobile.mobileuibot.config.request;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.annotation.Import;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * ChannelFilter puts the default locale in place of one the app does not serve, in a JSON body and in
 * a request parameter. A test handler shows what reaches the handler.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Import(ChannelFilterTest.EchoController.class)
class ChannelFilterTest {

    /**
     * Each method returns its bound argument unchanged, so the test sees the request as it stood
     * after the filters ran.
     */
    @RestController
    static class EchoController {
        @PostMapping("/test/echo/body")
        Map<String, Object> body(@RequestBody Map<String, Object> body) {
            return body;
        }

        @PostMapping("/test/echo/param")
        String param(@RequestParam String locale) {
            return locale;
        }
    }

    @Autowired
    private TestRestTemplate rest;

    @Test
    void unservedLocaleInJsonBodyBecomesZhCn() {
        Map<?, ?> seen = rest.postForObject("/test/echo/body", Map.of("locale", "fr_FR", "k", "v"), Map.class);
        // Only the locale entry changes, and the other key passes through untouched.
        assertEquals(Map.of("locale", "zh_CN", "k", "v"), seen);
        // A served locale stays as it was sent.
        assertEquals("en_US", rest.postForObject("/test/echo/body", Map.of("locale", "en_US"), Map.class).get("locale"));
    }

    @Test
    void unservedLocaleParameterBecomesZhCn() {
        // The body is null, so the locale travels only in the URL query string.
        assertEquals("zh_CN", rest.postForObject("/test/echo/param?locale=xx_XX", null, String.class));
    }
}
