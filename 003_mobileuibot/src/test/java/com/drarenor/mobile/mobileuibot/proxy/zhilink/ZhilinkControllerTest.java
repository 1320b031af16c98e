/*
 * Runs the barcode endpoints through the started app against a remote data service for one tenant.
 * printdata creates or finds the labels of a work order, and check/wo_no and check/barcode_no
 * validate scanned codes; the latter picks its rule from the type parameter, 0 for paste and 1 for
 * checkout. Tests that scan a barcode first create one through printdata, and a random work-order
 * number keeps each test's labels apart. One test reads the stored scan records back directly
 * through the proxy service.
 */
package com.drarenor.mobile.mobileuibot.proxy.zhilink;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.atdm.service.DrarenorAtdmProxyService;

/**
 * The Zhilink barcode jobs through the program as started, against the ATDM stand-in
 * (stubs/services/handlers/atdm.py, tenant zhilink-tenant of data/atdm.json).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ZhilinkControllerTest {

    private static final String TENANT = "zhilink-tenant";

    @Autowired
    private TestRestTemplate restTemplate;

    @Autowired
    private DrarenorAtdmProxyService atdmProxyService;

    private Map<String, Object> post(String path, Map<String, Object> body) {
        return restTemplate.postForObject(path, body, Map.class);
    }

    /**
     * Builds a scan body; Map.of forbids nulls, so qrCode and rawData must both be given.
     */
    private static Map<String, Object> scan(String qrCode, Map<String, Object> rawData) {
        return Map.of("iamUserToken", "token", "tenantId", TENANT, "locale", "zh_CN", "qrCode", qrCode, "rawData", rawData);
    }

    /**
     * Holds one barcode row for the work order, with item I1, sales order soNo and quantity 1,
     * plus company and context blocks.
     */
    private static Map<String, Object> barcodeRawData(String woNo, String soNo) {
        return Map.of("businessUnit", Map.of("eoc_company_id", "C1"), "executeContext", Map.of(),
                "barcode_data", List.of(Map.of("wo_no", woNo, "item_no", "I1", "so_no", soNo, "qty", 1)));
    }

    /**
     * Posts print data for one work order with sales order SO1; actionDone is passed through as
     * given.
     */
    private Map<String, Object> print(String woNo, boolean actionDone) {
        return post("/mobile/v1/zhilink/printdata", Map.of("iamUserToken", "token", "tenantId", TENANT, "locale", "zh_CN",
                "actionDone", actionDone, "rawData", barcodeRawData(woNo, "SO1")));
    }

    /**
     * Fails unless data holds exactly one barcode, and returns its barcode_no.
     */
    private static String firstBarcodeNo(Map<String, Object> answer) {
        List<Map<String, Object>> barcodes = (List<Map<String, Object>>) ((Map<String, Object>) answer.get("data")).get("barcode_data");
        assertEquals(1, barcodes.size());
        return (String) barcodes.get(0).get("barcode_no");
    }

    @Test
    void printDataCreatesTheFirstBarcodeThenFindsIt() {
        String woNo = "WO-" + UUID.randomUUID();
        Map<String, Object> first = print(woNo, false);
        assertEquals("200", first.get("code"));
        // The first label number is BC-, then the work order, then -001, so for WO-x it is
        // BC-WO-x-001.
        assertEquals("BC-" + woNo + "-001", firstBarcodeNo(first));
        // A second print of the same order, with actionDone true, returns the same label rather
        // than a new -002.
        assertEquals("BC-" + woNo + "-001", firstBarcodeNo(print(woNo, true)));
    }

    @Test
    void checkWoNoAcceptsAWorkOrderOfTheListOnly() {
        // The raw data lists the work orders that a scan may match.
        Map<String, Object> rawData = Map.of("data", List.of(Map.of("wo_no", "WO1"), Map.of("wo_no", "WO2")));
        Map<String, Object> ok = post("/mobile/v1/zhilink/check/wo_no", scan("WO2", rawData));
        assertEquals("WO2", ((Map<String, Object>) ok.get("data")).get("qrCodeResult"));
        assertEquals("工单不属于该物料, 校验失败", post("/mobile/v1/zhilink/check/wo_no", scan("WO9", rawData)).get("msg"));
        // An empty scan gets its own message.
        assertEquals("扫描值为空, 校验失败", post("/mobile/v1/zhilink/check/wo_no", scan("", rawData)).get("msg"));
    }

    @Test
    void pasteScansABarcodeOnceAndOnlyForItsWorkOrder() {
        String woNo = "WO-" + UUID.randomUUID();
        String barcodeNo = firstBarcodeNo(print(woNo, false));
        String path = "/mobile/v1/zhilink/check/barcode_no?type=0";
        Map<String, Object> pasted = post(path, scan(barcodeNo, barcodeRawData(woNo, "SO1")));
        assertEquals(barcodeNo, ((Map<String, Object>) pasted.get("data")).get("qrCodeResult"));
        // Scanning the same label twice for paste is refused.
        assertEquals("标签已扫描过", post(path, scan(barcodeNo, barcodeRawData(woNo, "SO1"))).get("msg"));
        // Scanning the label against another work order is refused.
        assertEquals("标签贴错，并非该工单下条码", post(path, scan(barcodeNo, barcodeRawData("WO-other", "SO1"))).get("msg"));
    }

    @Test
    void checkoutTakesABarcodeOfTheTaskOrderOnly() {
        String woNo = "WO-" + UUID.randomUUID();
        String barcodeNo = firstBarcodeNo(print(woNo, false));
        String path = "/mobile/v1/zhilink/check/barcode_no?type=1";
        // Checkout compares the label's sales order, SO1, with the task's order; SO2 in the raw
        // data gets a refusal whose message quotes the label and its order.
        assertEquals("扫描的条码 " + barcodeNo + " 订单号SO1 不存在本次待出库订单中，请核实",
                post(path, scan(barcodeNo, barcodeRawData(woNo, "SO2"))).get("msg"));
        Map<String, Object> checkedOut = post(path, scan(barcodeNo, barcodeRawData(woNo, "SO1")));
        assertEquals(barcodeNo, ((Map<String, Object>) checkedOut.get("data")).get("qrCodeResult"));
        // A second checkout of the same label is refused.
        assertEquals("标签已扫描过", post(path, scan(barcodeNo, barcodeRawData(woNo, "SO1"))).get("msg"));
    }

    @Test
    void checkoutOfATaskWithSeveralRowsStoresOneScanRecord() {
        String woNo = "WO-" + UUID.randomUUID();
        String barcodeNo = firstBarcodeNo(print(woNo, false));
        Map<String, Object> row = Map.of("wo_no", woNo, "item_no", "I1", "so_no", "SO1", "qty", 1);
        // The task holds two identical rows in barcode_data.
        Map<String, Object> rawData = Map.of("businessUnit", Map.of("eoc_company_id", "C1"), "executeContext", Map.of(),
                "barcode_data", List.of(row, row));
        assertEquals("200", post("/mobile/v1/zhilink/check/barcode_no?type=1", scan(barcodeNo, rawData)).get("code"));
        // Reads this label's scan records with operation type 3 through the query action.
        String query = JsonUtil.javaObjectToJsonString(Map.of("actionId", "zhilink.barcode.temp.info.get",
                "parameter", Map.of("barcode_data", List.of(Map.of("barcode", barcodeNo, "operation_type", "3")))));
        Map<String, Object> stored = atdmProxyService.dataQueryByActionId("zh_CN", "token", query, TENANT).getResponse();
        // Two identical task rows still store a single record.
        assertEquals(1, ((List<?>) stored.get("barcode_data")).size());
    }

    @Test
    void anUnknownTypeIsRefused() {
        // A type outside the known codes is refused with this exact message.
        assertEquals("type NOT found in CustomCodeEnum... nothing done...",
                post("/mobile/v1/zhilink/check/barcode_no?type=9", scan("BC-WO1-001", barcodeRawData("WO1", "SO1"))).get("msg"));
    }
}
