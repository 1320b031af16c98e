/*
 * Sends one FCM notification by HTTP POST and turns the reply into either a message id or an
 * exception. Spring creates the single component, and its constructor copies a RestTemplate, the
 * base URL and the server key into static fields. The static pushSingle reads those fields, so it
 * must not be called before Spring has created the component. A push counts as sent only if the
 * HTTP status is 2xx and the first entry of the reply's results carries a message_id.
 */
package com.drarenor.mobile.mobileuibot.push.fcm.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * Sends pushes to Firebase Cloud Messaging (HTTP send API: POST {mobile.fcm.url}/fcm/send with
 * "Authorization: key={mobile.fcm.server-key}"). The settings are taken when Spring creates this
 * component; the push itself is a static call.
 */
@Component
public class FcmClientUtil {

    private static final Logger log = LoggerFactory.getLogger(FcmClientUtil.class);

    /**
     * Static and shared by all callers; each construction overwrites these three fields.
     */
    private static RestTemplate restTemplate;
    private static String fcmUrl;
    private static String serverKey;

    /**
     * Runs when Spring creates the bean, filling the statics from mobile.fcm.url and
     * mobile.fcm.server-key.
     */
    public FcmClientUtil(RestTemplateBuilder builder, @Value("${mobile.fcm.url}") String url,
                         @Value("${mobile.fcm.server-key}") String key) {
        FcmClientUtil.restTemplate = builder.build();
        FcmClientUtil.fcmUrl = url;
        FcmClientUtil.serverKey = key;
    }

    /**
     * Pushes one notification to one device token of the app packageName.
     *
     * @return the FCM message id
     * @throws IllegalStateException when FCM does not accept the push
     */
    public static String pushSingle(String packageName, String token, String title, String body) {
        Map<String, Object> notification = new HashMap<>(4);
        notification.put("title", title);
        Map<String, Object> data = new HashMap<>(4);
        data.put("body", body);
        Map<String, Object> message = new HashMap<>(8);
        message.put("to", token);
        message.put("restricted_package_name", packageName);
        message.put("notification", notification);
        message.put("data", data);

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set(HttpHeaders.AUTHORIZATION, "key=" + serverKey);
        // Under RestTemplate's default error handler, a 4xx or 5xx reply throws a
        // RestClientException here, before the status check below runs.
        ResponseEntity<Map> response = restTemplate.postForEntity(fcmUrl + "/fcm/send", new HttpEntity<>(message, headers), Map.class);
        Map<?, ?> answer = response.getBody();
        List<?> results = answer == null ? null : (List<?>) answer.get("results");
        // A 200 reply can still report failure: for example
        // {"success":0,"failure":1,"results":[{"error":"InvalidRegistration"}]} gives a result map
        // with no message_id, so messageId stays null and the push is rejected.
        Object result = results == null || results.isEmpty() ? null : results.get(0);
        Object messageId = result instanceof Map ? ((Map<?, ?>) result).get("message_id") : null;
        if (!response.getStatusCode().is2xxSuccessful() || messageId == null) {
            throw new IllegalStateException("FCM push to " + token + " failed: " + response.getStatusCodeValue() + " " + answer);
        }
        log.info("FCM push to {} sent, message_id {}", token, messageId);
        // String.valueOf accepts whatever JSON type the id was decoded as.
        return String.valueOf(messageId);
    }
}
