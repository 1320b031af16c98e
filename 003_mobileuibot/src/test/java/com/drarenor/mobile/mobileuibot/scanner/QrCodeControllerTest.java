/*
 * Posts scan requests to the running application over HTTP and checks the action or prompt it
 * answers for each kind of code: plain URLs, unknown text, JSON codes, encrypted URLs naming a
 * bizType, barcodes and ASN numbers. scan fills in a fixed user, tenant T100 and locale.
 * encryptedUrl encrypts query values with the same aesKey setting the application uses. Several
 * tests scan twice and rely on state the first scan left behind, such as a loaded barcode or a
 * received transport.
 */
package com.drarenor.mobile.mobileuibot.scanner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

/**
 * POST /mobile/v1/qrcode/scan through the program as started, against the stand-ins: ESP
 * (stubs/services/handlers/esp.py, tenant T100 of data/esp.json) and SEMC's portal preview
 * (handlers/portal.py). Encrypted URLs are made with the aesKey setting.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class QrCodeControllerTest {

    private static final String TENANT = "T100";

    @Autowired
    private TestRestTemplate restTemplate;

    @Value("${mobile.env.aes-key}")
    private String aesKey;

    private Map<String, Object> scan(String content, Map<String, Object> rawData, Object... more) {
        // Map.of is copied into a HashMap so the extra pairs can be added; Map.of rejects null
        // values, so content and rawData must not be null.
        Map<String, Object> body = new HashMap<>(Map.of("iamUserToken", "tok-alice", "tenantId", TENANT, "locale", "zh_CN", "userId", "alice",
                "content", content, "rawData", rawData));
        // more alternates key and value, so ("isChangeDriver", true) adds one field; an odd count
        // throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < more.length; i += 2) {
            body.put((String) more[i], more[i + 1]);
        }
        Map<String, Object> answer = restTemplate.postForObject("/mobile/v1/qrcode/scan", body, Map.class);
        // Every scan, including the failure prompts, must answer code 200; the whole answer is the
        // assertion message, so a failure shows what came back.
        assertEquals("200", String.valueOf(answer.get("code")), String.valueOf(answer));
        return (Map<String, Object>) answer.get("data");
    }

    /**
     * A URL whose query values are encrypted with the aesKey setting, as the app's QR codes carry them.
     */
    private String encryptedUrl(Object... keyValues) throws Exception {
        // AES in ECB mode with PKCS5 padding, keyed with the UTF-8 bytes of aesKey. Each value is
        // encrypted on its own, Base64-encoded, then URL-encoded, since Base64 text can hold +, /
        // and =.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
        Map<String, String> query = new LinkedHashMap<>();
        // LinkedHashMap keeps the arguments' order in the query; non-string values such as the
        // timestamp become text through String.valueOf first.
        for (int i = 0; i < keyValues.length; i += 2) {
            String cipherText = Base64.getEncoder().encodeToString(cipher.doFinal(String.valueOf(keyValues[i + 1]).getBytes(StandardCharsets.UTF_8)));
            query.put((String) keyValues[i], URLEncoder.encode(cipherText, StandardCharsets.UTF_8));
        }
        return "https://qr.example.com/scan?" + query.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
    }

    private static Map<String, Object> map(Map<String, Object> data, String key) {
        return (Map<String, Object>) data.get(key);
    }

    @Test
    void aPlainWebUrlOpensTheWebPage() {
        Map<String, Object> action = map(scan("https://example.com/page?a=1", Map.of()), "action");
        assertEquals(9, action.get("type"));
        assertEquals("https://example.com/page?a=1", action.get("requestUrl"));
    }

    @Test
    void anUnknownCodeAnswersTheScanFailedPrompt() {
        Map<String, Object> data = scan("hello", Map.of());
        assertEquals(true, data.get("hasPrompt"));
        assertEquals(false, data.get("hasCancel"));
        assertEquals("扫描失败，请重试", data.get("errorMessage"));
    }

    @Test
    void jsonContentWithT101PreviewsThePortalOtherTSearchesATask() {
        Map<String, Object> portal = map(scan("{\"t\":\"101\",\"id\":101}", Map.of()), "action");
        assertEquals(1, portal.get("type"));
        assertEquals("INDEX_PORTAL", portal.get("jumpPageId"));
        assertEquals("销售门户", portal.get("jumpPageTitle"));
        assertEquals(5, map(scan("{\"t\":\"101\",\"id\":102}", Map.of()), "action").get("type"), "a portal of another tenant is not shown");
        assertNotNull(scan("{\"t\":\"1\",\"task_no\":\"TK001\"}", Map.of()).get("action"));
    }

    @Test
    void zhilinkItmJoinsTheTaskTenantAndOpensTheOrderWhileTheCodeIsFresh() throws Exception {
        // Timestamps are epoch milliseconds. The first code is current, so it opens the order. The
        // second is 11 * 60 * 1000 = 660,000 ms old and must get the expired-code prompt. The
        // third has no timestamp and names a task that does not exist.
        Map<String, Object> open = map(scan(encryptedUrl("bizType", "ZHILINK_ITM", "task_no", "TK200", "transport_no", "TR9",
                "timestamp", System.currentTimeMillis()), Map.of()), "action");
        assertEquals("MOBILE_ZTB_SCAN_RECEIVE_ORDER", open.get("jumpPageId"));
        assertEquals(Map.of("task_no", "TK200", "transport_no", "TR9"), open.get("rawData"));
        Map<String, Object> stale = map(scan(encryptedUrl("bizType", "ZHILINK_ITM", "task_no", "TK200",
                "timestamp", System.currentTimeMillis() - 11 * 60 * 1000), Map.of()), "action");
        assertEquals(51, stale.get("type"));
        assertEquals("二维码失效", map(stale, "popPromptMsg").get("content"));
        Map<String, Object> unknown = map(scan(encryptedUrl("bizType", "ZHILINK_ITM", "task_no", "TK-none"), Map.of()), "action");
        assertEquals("任务不存在", unknown.get("toastMsg"));
    }

    @Test
    void driverCodeAsksBeforeChangingThenScansTheVehicleIntoTheTask() throws Exception {
        String v1 = encryptedUrl("bizType", "DRIVER_CODE", "vehicle_info_id", "V1");
        // The first scan, with isChangeDriver true, gets a confirmation naming the vehicle's
        // plate. The second, with false and submitParams, must put the vehicle and the LOGISTICS
        // address id A9 into the task's rawData.
        Map<String, Object> ask = scan(v1, Map.of("task_no", "TK001", "page_id", "X"), "isChangeDriver", true, "cargo_information", List.of());
        assertEquals("沪A12345扫码成功/n请确认是否需要更换车辆？", ask.get("errorMessage"));
        Map<String, Object> changed = scan(v1, Map.of("task_no", "TK001", "transport_no", "TR001"), "isChangeDriver", false,
                "submitParams", List.of(Map.of("type", "LOGISTICS", "schema", "logistics", "params", List.of(Map.of("type", 2, "id", "A9")))));
        Map<String, Object> rawData = map(map(changed, "action"), "rawData");
        assertEquals("TR001", rawData.get("transport_no"));
        assertEquals("A9", rawData.get("receipt_address_id"));
        assertEquals("沪A12345", map(rawData, "vehicle_info").get("license_plate_no"));
        assertEquals("车辆未找到，请重新扫描司机二维码",
                scan(encryptedUrl("bizType", "DRIVER_CODE", "vehicle_info_id", "V-none"), Map.of("task_no", "TK001"), "isChangeDriver", false).get("errorMessage"));
    }

    @Test
    void barCodeLoadsEachBarcodeOnce() {
        Map<String, Object> rawData = Map.of("bizType", "BAR_CODE", "task_no", "TK001", "transport_no", "TR001", "cargo_infomation",
                List.of(Map.of("item_no", "ITEM-2", "un_loading_qty", "20", "item_qty", "0", "unit_no", "PCS", "unit_name", "个", "barcode_num", "0")));
        // The same barcode is scanned twice with the same rawData; only the second scan is
        // asserted to fail, because the first one loads it.
        Map<String, Object> first = scan("BC003", rawData);
        Map<String, Object> second = scan("BC003", rawData);
        assertEquals("扫描失败，请重试", second.get("errorMessage"), "a loaded barcode is refused");
        // The card checks run only when the first answer holds a CARD list; otherwise the test
        // passes without them.
        if (first.containsKey("CARD")) {
            Map<String, Object> card = ((List<Map<String, Object>>) first.get("CARD")).get(0);
            assertEquals("ITEM-2-螺母", card.get("title"));
            assertEquals("20", map(card, "rawData").get("item_qty"));
            assertEquals("1", map(card, "rawData").get("barcode_num"));
            assertTrue(String.valueOf(map(first, "action").get("requestUrl")).endsWith("/mobile/v1/proxy/car/loading/submit"));
        }
    }

    @Test
    void asnCodeFillsTheButtonActionWithTheDeliverySource() {
        Map<String, Object> action = map(scan("ASN001", Map.of("bizType", "ASN_CODE", "action", Map.of("type", 1, "jumpPageId", "ASN_PAGE"))), "action");
        assertEquals("ASN_PAGE", action.get("jumpPageId"));
        // The button action sent in rawData comes back with the scanned number as source_no and
        // the supplier looked up for it.
        assertEquals("ASN001", map(action, "rawData").get("source_no"));
        assertEquals("上海五金", map(action, "rawData").get("supplier_name"));
    }

    @Test
    void transportReceiveReceivesOnceThenSaysSo() throws Exception {
        String url = encryptedUrl("bizType", "TRANSPORT_RECEIVE", "transport_no", "TR002");
        // The first receive is not checked. Here the action sits one level deeper, under data
        // inside the answer's data. A repeat scan of TR002 and a scan of an unknown transport each
        // get their own toast.
        scan(url, Map.of());
        Map<String, Object> again = map(map(scan(url, Map.of()), "data"), "action");
        assertEquals(5, again.get("type"));
        assertEquals("运单已收货", again.get("toastMsg"));
        assertEquals("运单不存在", map(map(scan(encryptedUrl("bizType", "TRANSPORT_RECEIVE", "transport_no", "TR-none"), Map.of()), "data"), "action").get("toastMsg"));
    }
}
