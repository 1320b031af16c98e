/*
 * Stand-in for the maker's translation client (com.drarenor.service.impl), which no registry
 * serves: a small replacement with only the members this program calls, over JSON/HTTP with the
 * JDK's HttpClient. POST {url}/colaKey answers {code, msg, data: {colaKey}}; POST {url}/convert
 * with {colaKey, content, convertTypes} answers {code, msg, data: {type: text}}; code 0 is success.
 */
package com.drarenor.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarenor.service.ITranslateClientService;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TranslateClientServiceImpl implements ITranslateClientService {

    private final HttpClient httpClient = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build();

    @Override
    public String getColaKey(String url) {
        return post(url + "/colaKey", new HashMap<>()).getString("colaKey");
    }

    @Override
    public Map<String, String> translate(String url, String colaKey, String content, List<String> convertTypes) {
        Map<String, Object> body = new HashMap<>();
        body.put("colaKey", colaKey);
        body.put("content", content);
        body.put("convertTypes", convertTypes);
        JSONObject data = post(url + "/convert", body);
        Map<String, String> result = new LinkedHashMap<>();
        data.forEach((type, text) -> result.put(type, text == null ? null : text.toString()));
        return result;
    }

    private JSONObject post(String url, Map<String, Object> body) {
        HttpRequest request = HttpRequest.newBuilder(URI.create(url)).timeout(Duration.ofSeconds(10))
            .header("Content-Type", "application/json;charset=UTF-8")
            .POST(HttpRequest.BodyPublishers.ofString(JSON.toJSONString(body), StandardCharsets.UTF_8)).build();
        HttpResponse<String> response;
        try {
            response = httpClient.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("translate service unreachable: " + url, e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("translate call interrupted: " + url, e);
        }
        JSONObject answer = JSON.parseObject(response.body());
        if (answer == null || answer.getIntValue("code") != 0) {
            throw new IllegalStateException("translate service refused (" + response.statusCode() + "): "
                + (answer == null ? response.body() : answer.getString("msg")));
        }
        JSONObject data = answer.getJSONObject("data");
        return data == null ? new JSONObject() : data;
    }
}
