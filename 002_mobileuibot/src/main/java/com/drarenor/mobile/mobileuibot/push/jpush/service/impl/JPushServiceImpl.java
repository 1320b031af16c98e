/*
 * Builds JPush v3 payloads and posts them, returning true only when JPush answers 2xx with a
 * msg_id. pushMessage builds a custom-message section and pushAlert builds a notification with
 * Android and iOS blocks; both hand their content to push. push adds the alias audience and the
 * options, then posts with basic auth from the PushConfig given on each call. The two-argument
 * forms pass a null aliveTime, which leaves time_to_live out. A RestClientException is logged and
 * turned into false, so callers see only the boolean.
 */
package com.drarenor.mobile.mobileuibot.push.jpush.service.impl;

import com.drarenor.mobile.mobileuibot.push.jpush.PushConfig;
import com.drarenor.mobile.mobileuibot.push.jpush.model.Notification;
import com.drarenor.mobile.mobileuibot.push.jpush.service.PushSupplierEnable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * Pushes through the JPush push API (POST {mobile.jpush.url}/v3/push, basic auth appkey:masterSecret),
 * to the receiver's alias (its userId when it has none).
 */
@Service("jPushService")
public class JPushServiceImpl implements PushSupplierEnable {

    private static final Logger log = LoggerFactory.getLogger(JPushServiceImpl.class);

    private final RestTemplate restTemplate;

    /**
     * Injected by field after the constructor runs, so it is unavailable inside the constructor
     * and set once the bean is initialized.
     */
    @Value("${mobile.jpush.url}")
    private String jpushUrl;

    public JPushServiceImpl(RestTemplateBuilder builder) {
        this.restTemplate = builder.build();
    }

    @Override
    public boolean pushMessage(Notification notification, PushConfig pushConfig) {
        // A null aliveTime makes push omit time_to_live, leaving the lifetime to JPush's default.
        return pushMessage(notification, pushConfig, null);
    }

    @Override
    public boolean pushMessage(Notification notification, PushConfig pushConfig, Integer aliveTime) {
        // JPush's custom-message section: title, msg_content and the shared extras.
        Map<String, Object> message = new HashMap<>(4);
        message.put("title", notification.getTitle());
        message.put("msg_content", notification.getNotificationContent());
        message.put("extras", extras(notification));
        return push(notification, pushConfig, aliveTime, "message", message);
    }

    @Override
    public boolean pushAlert(Notification notification, PushConfig pushConfig) {
        return pushAlert(notification, pushConfig, null);
    }

    @Override
    public boolean pushAlert(Notification notification, PushConfig pushConfig, Integer aliveTime) {
        // Both the Android alert and title are the notification title; the content reaches the
        // device only through extras.
        Map<String, Object> android = new HashMap<>(4);
        android.put("alert", notification.getTitle());
        android.put("title", notification.getTitle());
        android.put("extras", extras(notification));
        // The Android intent url comes from the per-call PushConfig, not from the notification.
        android.put("intent", Collections.singletonMap("url", pushConfig.getJpushAndroidIntentComponent()));
        Map<String, Object> ios = new HashMap<>(4);
        ios.put("alert", notification.getTitle());
        ios.put("extras", extras(notification));
        Map<String, Object> alert = new HashMap<>(4);
        alert.put("alert", notification.getTitle());
        alert.put("android", android);
        alert.put("ios", ios);
        return push(notification, pushConfig, aliveTime, "notification", alert);
    }

    /**
     * Builds a fresh map on each call, so the Android and iOS blocks each get their own instance
     * carrying the notification's id and full content.
     */
    private Map<String, Object> extras(Notification notification) {
        Map<String, Object> extras = new HashMap<>(4);
        extras.put("notificationID", notification.getNotificationID());
        extras.put("notificationContent", notification.getNotificationContent());
        return extras;
    }

    private boolean push(Notification notification, PushConfig pushConfig, Integer aliveTime, String kind, Map<String, Object> content) {
        // StringUtils.hasLength treats null and "" alike: with alias "" and userId "u1", the
        // audience becomes alias ["u1"].
        String alias = StringUtils.hasLength(notification.getAlias()) ? notification.getAlias() : notification.getUserId();
        Map<String, Object> options = new HashMap<>(4);
        // Boolean.TRUE.equals turns null into false, so apns_production is true only when the
        // notification explicitly says so.
        options.put("apns_production", Boolean.TRUE.equals(notification.getApnsProduction()));
        // The lifetime is sent only when a value is given, and it is passed through unchanged.
        if (aliveTime != null) {
            options.put("time_to_live", aliveTime);
        }
        Map<String, Object> payload = new HashMap<>(8);
        // "all" targets every platform under the app key; the audience is narrowed to the single
        // alias.
        payload.put("platform", "all");
        payload.put("audience", Collections.singletonMap("alias", Collections.singletonList(alias)));
        payload.put(kind, content);
        payload.put("options", options);

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // The app key and master secret are sent Base64-encoded as HTTP basic credentials.
        headers.setBasicAuth(pushConfig.getAppkey(), pushConfig.getMasterSecret());
        try {
            ResponseEntity<Map> response = restTemplate.postForEntity(jpushUrl + "/v3/push", new HttpEntity<>(payload, headers), Map.class);
            Map<?, ?> answer = response.getBody();
            // A 2xx reply whose body has no msg_id still yields false, although it is logged at
            // info level.
            boolean sent = response.getStatusCode().is2xxSuccessful() && answer != null && answer.get("msg_id") != null;
            log.info("JPush {} to alias {}: {} {}", kind, alias, response.getStatusCodeValue(), answer);
            return sent;
        } catch (RestClientException e) {
            // Only RestClientException is caught; any other exception, such as one caused by a
            // null notification, reaches the caller.
            log.error("JPush {} to alias {} failed: {}", kind, alias, e.getMessage(), e);
            return false;
        }
    }
}
