/*
 * Sends notices to the send endpoint through MockMvc, then reads each push provider's record store
 * over HTTP to see what it received. deployIn swaps the deployment area held in AppContext, and
 * restoreSettings puts the injected settings back after each test, so one test's area does not
 * carry into the next. Area CN should give one JPush per user with an alias, and TW one FCM
 * message per token of the tenant. The FCM messages are sent asynchronously and are therefore
 * polled. A random suffix on ids and titles picks this run's records out of shared stores.
 */
package com.drarenor.mobile.mobileuibot.push;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.config.SysEnvConfig;
import com.drarenor.mobile.mobileuibot.model.db1.JpushAliasRelation;
import com.drarenor.mobile.mobileuibot.push.fcm.model.FcmMobileUserVo;
import com.drarenor.mobile.mobileuibot.push.fcm.service.FcmService;
import com.drarenor.mobile.mobileuibot.push.jpush.service.JpushAliasRelationService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.client.RestTemplate;

/**
 * POST /mobile/v1/push/notice/send: JPush per alias in CN, FCM per token (through mobileDirectQueue)
 * elsewhere; the push stand-ins (stubs/services) show what they received.
 */
@SpringBootTest
@AutoConfigureMockMvc
class PushControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private SysEnvConfig sysEnvConfig;

    @Autowired
    private JpushAliasRelationService jpushAliasRelationService;

    @Autowired
    private FcmService fcmService;

    @Value("${mobile.jpush.url}")
    private String jpushUrl;

    @Value("${mobile.fcm.url}")
    private String fcmUrl;

    private final String run = UUID.randomUUID().toString().substring(0, 8);

    /** The deployment area as BaseConfig puts the settings into AppContext at start. */
    private void deployIn(String area) {
        // Works on a copy, so the area change never touches the Spring-managed bean that
        // restoreSettings puts back.
        SysEnvConfig env = new SysEnvConfig();
        BeanUtils.copyProperties(sysEnvConfig, env);
        env.setEnvDeployArea(area);
        AppContext.setApiUrlSetting(env);
    }

    @AfterEach
    void restoreSettings() {
        AppContext.setApiUrlSetting(sysEnvConfig);
    }

    private void send(String title, String tenantId, String... userIds) throws Exception {
        // Builds one {"userId":"..."} object per id and joins them with commas; values are pasted
        // into the JSON without escaping, so ids and titles must not contain quotes or
        // backslashes.
        String infos = Arrays.stream(userIds).map(u -> "{\"userId\":\"" + u + "\"}").collect(Collectors.joining(","));
        mockMvc.perform(post("/mobile/v1/push/notice/send").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"tenantId\":\"" + tenantId + "\",\"title\":\"" + title + "\",\"content\":\"c\",\"noticeInfos\":[" + infos + "]}"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value("200"))
                .andExpect(jsonPath("$.msg").value("通知发送成功！"));
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> received(String url, String service, String key) {
        // Returns the list under key from one service's store, or an empty list when nothing has
        // been recorded under that key.
        Map<String, Object> store = new RestTemplate().getForObject(url + "/_stub/store/" + service, Map.class);
        return (List<Map<String, Object>>) store.getOrDefault(key, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    private static Object at(Map<String, Object> map, String... path) {
        // Walks nested maps one key at a time; a missing key or a non-map value along the way
        // gives null, so records of another shape are filtered out instead of throwing.
        Object o = map;
        for (String p : path) {
            o = o instanceof Map ? ((Map<String, Object>) o).get(p) : null;
        }
        return o;
    }

    private List<Object> fcmTokensOf(String title) {
        return received(fcmUrl, "fcm", "messages").stream()
                .filter(m -> title.equals(at(m, "payload", "notification", "title")))
                .map(m -> m.get("to")).collect(Collectors.toList());
    }

    @Test
    void inCnEachUserWithAnAliasGetsOneJpushAlert() throws Exception {
        deployIn("CN");
        for (String u : new String[]{"u1", "u2"}) {
            JpushAliasRelation relation = new JpushAliasRelation();
            relation.setUserId(u + "-" + run);
            relation.setAlias("alias-" + u + "-" + run);
            jpushAliasRelationService.create(relation);
        }
        String title = "cn-" + run;

        send(title, "T-" + run, "u1-" + run, "u2-" + run, "nobody-" + run);

        // Each push's audience alias is a list; expecting one single-element list per user also
        // fails if a user is pushed twice or if both aliases share one push.
        List<Object> aliases = received(jpushUrl, "jpush", "pushes").stream()
                .filter(p -> title.equals(at(p, "payload", "notification", "alert")))
                .map(p -> at(p, "payload", "audience", "alias")).collect(Collectors.toList());
        assertThat(aliases).containsExactlyInAnyOrder(
                Collections.singletonList("alias-u1-" + run), Collections.singletonList("alias-u2-" + run));
    }

    @Test
    void elsewhereEachFcmTokenOfTheTenantGetsOnePushThroughTheQueue() throws Exception {
        deployIn("TW");
        String tenant = "T-" + run;
        // u2's token d is under another tenant, so only a, b and c should be pushed; the nobody
        // user has no token at all.
        String[][] rows = {{"u1", tenant, "a"}, {"u1", tenant, "b"}, {"u2", tenant, "c"}, {"u2", "other-" + run, "d"}};
        for (String[] row : rows) {
            FcmMobileUserVo vo = new FcmMobileUserVo();
            vo.setUserId(row[0] + "-" + run);
            vo.setTenantId(row[1]);
            vo.setDeviceId(row[2]);
            vo.setFcmToken("tok-" + row[2] + "-" + run);
            fcmService.addFcmMobileUser(vo);
        }
        String title = "tw-" + run;

        send(title, tenant, "u1-" + run, "u2-" + run, "nobody-" + run);

        List<Object> tokens = fcmTokensOf(title);
        // Polls every 200 ms for up to 100 rounds, about 20 seconds, until three tokens show; a
        // timeout only ends the loop and leaves the failure to the assertion.
        for (int i = 0; i < 100 && tokens.size() < 3; i++) {
            Thread.sleep(200);
            tokens = fcmTokensOf(title);
        }
        Thread.sleep(500); // a token pushed twice would show now
        tokens = fcmTokensOf(title);
        assertThat(tokens).containsExactlyInAnyOrder("tok-a-" + run, "tok-b-" + run, "tok-c-" + run);
    }
}
