/*
 * Exercises the device-binding endpoints config, list, auth and auto through the running app.
 * Tenant and account data come from a seeded external service, so every expected value depends on
 * that seed. The auto-bind test changes the seed by binding a device, which the list endpoint then
 * shows. Helpers build a POST body with a fixed locale, device name and terminal type, and read
 * the bound device ids back from list.
 */
package com.drarenor.mobile.mobileuibot.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

/**
 * Device binding through SEMC (its stand-in, seeded in stubs/services/data/semc.json): tenant T100
 * has binding and auto-binding on (alice bound to dev-alice, bob to dev-bob, carol and frank
 * unbound), T200 binding on without auto-binding, T300 binding off.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DeviceBindControllerTest {

    private static final String URI = "/mobile/v1/device/bind/";

    @Autowired
    private TestRestTemplate rest;

    /**
     * The body is a HashMap and the last three values are put in one by one, because token, osType
     * and deviceId may be null and Map.of rejects nulls.
     */
    private Map<?, ?> post(String path, String token, String tenantId, String osType, String deviceId) {
        Map<String, Object> body = new HashMap<>(Map.of("tenantId", tenantId, "locale", "zh_CN", "deviceName", "phone",
                "terminalType", 1));
        body.put("iamUserToken", token);
        body.put("osType", osType);
        body.put("deviceId", deviceId);
        return rest.postForObject(URI + path, body, Map.class);
    }

    /**
     * Fails the calling test unless list answers code "200", then keeps only each device's
     * deviceId, in order.
     */
    private List<Object> boundDevices(String token) {
        Map<?, ?> answer = rest.getForObject(URI + "list?iamUserToken=" + token, Map.class);
        assertEquals("200", answer.get("code"));
        return ((List<?>) answer.get("data")).stream().map(d -> ((Map<?, ?>) d).get("deviceId")).collect(Collectors.toList());
    }

    @Test
    void configIsTheTenantsSetting() {
        Map<?, ?> t100 = rest.getForObject(URI + "config?iamUserToken=tok-alice&tenantId=T100", Map.class);
        // In data, bindEnabled follows the tenant's binding switch and bindDeviceStatus follows
        // its auto-binding switch.
        assertEquals(Map.of("bindEnabled", true, "bindDeviceStatus", true), t100.get("data"));
        Map<?, ?> t200 = rest.getForObject(URI + "config?iamUserToken=tok-dave&tenantId=T200", Map.class);
        assertEquals(Map.of("bindEnabled", true, "bindDeviceStatus", false), t200.get("data"));
    }

    @Test
    void listShowsTheAccountsDevices() {
        assertEquals(List.of("dev-alice"), boundDevices("tok-alice"));
    }

    /**
     * Columns are token, tenant, osType, deviceId, expected type and expected message prefix. An
     * empty CSV cell arrives as null: the first row sends no deviceId, and the second row sends
     * neither osType nor deviceId and expects no message.
     */
    @ParameterizedTest
    @CsvSource({
            // H5/Web: refused where binding is on, passes where it is off
            "tok-alice, T100, web,     ,          3, 为保障账号安全",
            "tok-erin,  T300,        , ,          0, ",
            // binding on without auto-binding: device not bound
            "tok-dave,  T200, android, dev-dave,  1, 当前设备尚未和当前账号绑定",
            "tok-alice, T100, android, dev-new,   1, 当前账号已被其他移动设备绑定",
            "tok-carol, T100, IOS,     dev-bob,   2, 当前设备已绑定其他账号",
            "tok-carol, T100, ios,     dev-carol, 2, 是否要绑定该设备",
            "tok-alice, T100, android, dev-alice, 0, ",
    })
    void authAnswersEachOutcome(String token, String tenantId, String osType, String deviceId, int type, String message) {
        // Every outcome, refusals included, comes back with code "200"; the result lies in
        // data.type and data.message.
        Map<?, ?> answer = post("auth", token, tenantId, osType, deviceId);
        assertEquals("200", answer.get("code"));
        Map<?, ?> data = (Map<?, ?>) answer.get("data");
        assertEquals(type, data.get("type"));
        if (message == null) {
            assertEquals(null, data.get("message"));
        } else {
            // Only the start of the message is compared, and the full text is passed as the
            // failure message so it shows what came back.
            assertTrue(((String) data.get("message")).startsWith(message), (String) data.get("message"));
        }
    }

    @Test
    void autoBindsTheDeviceThatListThenShows() {
        // A successful auto-bind shows in list at once.
        assertEquals("200", post("auto", "tok-frank", "T100", "android", "dev-frank").get("code"));
        assertEquals(List.of("dev-frank"), boundDevices("tok-frank"));
    }

    @Test
    void autoRefusesWebAndAnAccountThatCannotAutoBind() {
        // Both a web osType and a tenant without auto-binding are refused, with any code other
        // than "200".
        assertNotEquals("200", post("auto", "tok-carol", "T100", "web", "dev-carol").get("code"));
        assertNotEquals("200", post("auto", "tok-dave", "T200", "ios", "dev-dave").get("code"));
        // The refused attempts leave that account with no bound device.
        assertEquals(List.of(), boundDevices("tok-carol"));
    }

    @Test
    void requestWithoutTokenIsRefused() {
        // With no token parameter at all, the answer is an error whose message names iamUserToken.
        Map<?, ?> config = rest.getForObject(URI + "config", Map.class);
        assertNotEquals("200", config.get("code"));
        assertTrue(((String) config.get("msg")).contains("iamUserToken"));
        Map<?, ?> auth = post("auth", null, "T100", "android", "dev-alice");
        // Here the body does carry the key, with a null value, and the expected message must match
        // exactly.
        assertEquals("iamUserToken field must exist", auth.get("msg"));
    }
}
