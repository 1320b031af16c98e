/*
 * Starts the whole application on a random port and sends one GET to a path under /mobile/v1 that
 * no handler maps. The expected 404 shows that the context came up and the web layer answers HTTP.
 */
package com.drarenor.mobile.mobileuibot;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MobileUibotApplicationTest {

    @Autowired
    private TestRestTemplate restTemplate;

    @Test
    void startsAndAnswersHttp() {
        assertEquals(HttpStatus.NOT_FOUND,
                restTemplate.getForEntity("/mobile/v1/no-such-path", String.class).getStatusCode());
    }
}
