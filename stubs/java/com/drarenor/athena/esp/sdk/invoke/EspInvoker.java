package com.drarenor.athena.esp.sdk.invoke;

import com.drarenor.athena.esp.sdk.EspSdkConfig;
import com.drarenor.athena.esp.sdk.model.ResponseModel;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

/**
 * Stand-in for the ESP client SDK's service invocation (com.drarenor.athena.esp.sdk, which no
 * registry serves); only what the program calls. One call is a POST to
 * {espUrl}/invoke/{serviceName} with the headers tenant-id, app-id, token, stoken (when given) and
 * invoke-mode (sync or fasync), and the body {"std_data": {"parameter": {...}}}, where each argument
 * value is JSON text (a value that is not JSON goes as a string).
 */
public final class EspInvoker {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final HttpClient CLIENT = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();

    private EspInvoker() {
    }

    public static ResponseModel invokeRestSync(String tenantId, String appId, String token, String serviceName, Map<String, String> args, String stoken) {
        return invoke("sync", tenantId, appId, token, serviceName, args, stoken);
    }

    /**
     * The ESP accepts the call and runs it on its side; the answer tells whether it was accepted.
     */
    public static ResponseModel invokeRestFasync(String tenantId, String appId, String token, String serviceName, Map<String, String> args, String stoken) {
        return invoke("fasync", tenantId, appId, token, serviceName, args, stoken);
    }

    private static ResponseModel invoke(String mode, String tenantId, String appId, String token, String serviceName, Map<String, String> args, String stoken) {
        String espUrl = EspSdkConfig.getEspUrl();
        if (espUrl == null) {
            throw new IllegalStateException("ESP SDK not configured: no ESP URL");
        }
        ObjectNode parameter = MAPPER.createObjectNode();
        if (args != null) {
            args.forEach((key, value) -> parameter.set(key, json(value)));
        }
        ObjectNode body = MAPPER.createObjectNode();
        body.putObject("std_data").set("parameter", parameter);
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(espUrl + "/invoke/" + URLEncoder.encode(serviceName, StandardCharsets.UTF_8)))
                .timeout(Duration.ofSeconds(30))
                .header("Content-Type", "application/json;charset=UTF-8")
                .header("invoke-mode", mode);
        header(request, "tenant-id", tenantId);
        header(request, "app-id", appId);
        header(request, "token", token);
        header(request, "stoken", stoken);
        try {
            HttpResponse<String> response = CLIENT.send(request.POST(HttpRequest.BodyPublishers.ofString(MAPPER.writeValueAsString(body), StandardCharsets.UTF_8)).build(),
                    HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
            return new ResponseModel(response.statusCode(), response.body());
        } catch (IOException e) {
            throw new IllegalStateException("ESP call " + serviceName + " failed: " + e.getMessage(), e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("ESP call " + serviceName + " interrupted", e);
        }
    }

    private static JsonNode json(String value) {
        if (value == null) {
            return MAPPER.nullNode();
        }
        try {
            return MAPPER.readTree(value);
        } catch (IOException e) {
            return TextNode.valueOf(value);
        }
    }

    private static void header(HttpRequest.Builder request, String name, String value) {
        if (value != null && !value.isEmpty()) {
            request.header(name, URLEncoder.encode(value, StandardCharsets.UTF_8));
        }
    }
}
