/*
 * Runs the version management services inside the started Spring context against its database. App
 * configurations are added, found by name and deleted; client versions are added, released,
 * withdrawn and deleted; condition records are checked and updated; validation messages are
 * compared; and client records are stored through a queue. Names and ids built from
 * System.nanoTime keep the rows of one run apart from earlier rows in the same database.
 */
package com.drarenor.mobile.mobileuibot.versionManage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.drarenor.mobile.mobileuibot.dto.AppClientPageDto;
import com.drarenor.mobile.mobileuibot.mapper.db2.AppUserClientRecordMapper;
import com.drarenor.mobile.mobileuibot.model.db2.AppConditionItem;
import com.drarenor.mobile.mobileuibot.model.db2.AppConfig;
import com.drarenor.mobile.mobileuibot.model.db2.AppUserClientRecord;
import com.drarenor.mobile.mobileuibot.versionManage.enums.PublishEnum;
import com.drarenor.mobile.mobileuibot.versionManage.model.UpdateCondition;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppClientUpdateRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConditionItemRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConditionPageRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConditionUpdateRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConfigAddRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConfigPageRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppUpgradeReq;
import com.drarenor.mobile.mobileuibot.versionManage.response.AppClientResponse;
import com.drarenor.mobile.mobileuibot.versionManage.response.AppConditionResponse;
import com.drarenor.mobile.mobileuibot.versionManage.service.AppUserClientRecordService;
import com.drarenor.mobile.mobileuibot.versionManage.service.impl.AppUserClientRecordServiceImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The version management services as the program starts them, against MariaDB db2 (the package
 * has no controller of its own).
 */
@SpringBootTest
class VersionManageServicesTest {

    @Autowired
    private VersionManageApplicationService applicationService;
    @Autowired
    private VersionManageClientService clientService;
    @Autowired
    private VersionManageConditionService conditionService;
    @Autowired
    private AppUserClientRecordService appUserClientRecordService;
    /**
     * Reads the stored client records directly to count them.
     */
    @Autowired
    private AppUserClientRecordMapper appUserClientRecordMapper;
    /**
     * Bean Validation from the context, so constraint messages are checked without calling any
     * service.
     */
    @Autowired
    private Validator validator;

    @Test
    void appGetsANumericCodeAndIsFoundByItsFilters() {
        // A unique name, so the name filter at query time finds exactly this one row.
        String name = "app-" + System.nanoTime();
        AppConfigAddRequest add = new AppConfigAddRequest();
        add.setName(name);
        add.setOsType("android");
        add.setEnv("prod");
        add.setValid(1);
        assertTrue(applicationService.add(add).isOK());

        AppConfigPageRequest query = new AppConfigPageRequest();
        query.setName(name);
        List<AppConfig> page = applicationService.listPage(query).getList();
        assertEquals(1, page.size());
        // Throws NumberFormatException, failing the test, when the generated code is not a whole
        // number.
        Long.parseLong(page.get(0).getCode());

        applicationService.deleteById(page.get(0).getId());
        assertNull(applicationService.selectById(page.get(0).getId()));
    }

    @Test
    void releasingAPublishedClientKeepsItsFormerSettingsAsHistory() {
        // A fresh app id keeps this test's two versions apart from any others in the listing.
        long appId = System.nanoTime();
        AppClientUpdateRequest request = clientRequest(appId, "1.0.0");
        assertTrue(clientService.add(request).isOK());
        assertTrue(clientService.add(clientRequest(appId, "2.0.0")).isOK());
        AppClientPageDto query = new AppClientPageDto();
        query.setAppId(appId);
        List<AppClientResponse> clients = clientService.listPage(query).getList();
        // The listing is expected to put the later version first, so index 1 is 1.0.0 and index 0
        // is 2.0.0.
        assertEquals(2, clients.size());
        Long v1 = clients.get(1).getId();
        Long v2 = clients.get(0).getId();

        // first release of 1.0.0 edits its settings in place; releasing it again keeps a backup
        request.setId(v1);
        assertTrue(clientService.release(request).isOK());
        assertEquals(0, clientService.updateHistoryById(v1).getData().size());
        request.setStrongUpdate(1);
        assertTrue(clientService.release(request).isOK());
        // The single history entry holds the strongUpdate 0 from before this release, while the
        // row itself now has 1.
        assertEquals(0, clientService.updateHistoryById(v1).getData().get(0).getStrongUpdate());

        AppClientResponse released = clientService.queryById(v1);
        assertEquals(PublishEnum.PUBLISH.getValue(), released.getPublish());
        assertEquals(1, released.getStrongUpdate());
        // The brand list, per-language tips and conditions come back as clientRequest set them.
        assertEquals(Arrays.asList("huawei", "xiaomi"), released.getBrand());
        assertEquals("Update", released.getLang().get("en_US").get("tipsTitle"));
        assertEquals("tenantId", released.getConditions().get(0).getSchema());

        // releasing 2.0.0 withdraws 1.0.0
        request.setId(v2);
        assertTrue(clientService.release(request).isOK());
        // The earlier published version of the same app is expected to be withdrawn.
        assertEquals(PublishEnum.CANCELPUBLISH.getValue(), clientService.queryById(v1).getPublish());

        assertTrue(clientService.deleteById(v1).isOK());
        assertNull(clientService.queryById(v1));
        // The row is gone, so a second delete and an unrelease of the same id are both expected to
        // report errors.
        assertTrue(clientService.deleteById(v1).isError());
        assertTrue(clientService.unrelease(v1).isError());
    }

    @Test
    void conditionItemsAreCheckedAndUpdatedById() {
        String name = "cond-" + System.nanoTime();
        AppConditionUpdateRequest request = new AppConditionUpdateRequest();
        request.setName(name);
        // A component 0 item whose options are a plain string is expected to be refused.
        request.setItems(Arrays.asList(item("tenantId", 0, Collections.singletonMap("options", "x")), item("userId", 2, null)));
        assertTrue(conditionService.add(request).isError());

        // Options given as a list of label/value maps are accepted for component 0; the component
        // 2 item needs no content.
        request.setItems(Arrays.asList(
                item("tenantId", 0, Collections.singletonMap("options", Collections.singletonList(Map.of("label", "A", "value", "a")))),
                item("userId", 2, null)));
        assertTrue(conditionService.add(request).isOK());
        AppConditionPageRequest query = new AppConditionPageRequest();
        query.setName(name);
        AppConditionResponse added = conditionService.list(query).get(0);
        assertEquals(2, added.getItems().size());

        // keep tenantId (by id, renamed), drop userId, add deviceId
        AppConditionItemRequest kept = item("tenantId", 2, null);
        // Carrying the stored item's id makes the update change that row instead of adding one;
        // the id assertion below checks that the id survives.
        kept.setId(added.getItems().get(0).getId());
        kept.setName("tenant");
        request.setId(added.getId());
        // The new list replaces the old one: userId, absent here, is expected to go, and deviceId,
        // which has no id, to be added, in the order sent.
        request.setItems(Arrays.asList(kept, item("deviceId", 3, null)));
        assertTrue(conditionService.update(request).isOK());
        List<AppConditionItem> items = conditionService.selectById(added.getId()).getItems();
        assertEquals(Arrays.asList("tenant", "deviceId"), items.stream().map(AppConditionItem::getName).collect(Collectors.toList()));
        assertEquals(kept.getId(), items.get(0).getId());

        assertTrue(conditionService.deleteById(added.getId()).isOK());
        assertNull(conditionService.selectById(added.getId()));
        // Counting by the same name after the delete is expected to give zero.
        assertEquals(0, conditionService.listPage(query).getTotal());
    }

    @Test
    void enumConstraintsNameTheWrongValueAndTheOptions() {
        // The request carries no id, which is expected to be reported as id不能为空 (id must not be
        // empty).
        AppClientUpdateRequest request = clientRequest(1L, "1.0.0");
        // Outside the options [0, 1] named in the message.
        request.setMethods(5);
        // Component 9 lies outside [0, 1, 2, 3].
        AppConditionItemRequest item = item("tenantId", 9, null);
        // Symbol 2 is expected to give the plain message 条件符值无效 rather than a list of options.
        item.setSymbol(2);
        // Messages from both objects go into one set, so order does not matter, but no other
        // violation may appear on either object.
        Set<String> messages = validator.validate(request).stream().map(ConstraintViolation::getMessage).collect(Collectors.toSet());
        messages.addAll(validator.validate(item).stream().map(ConstraintViolation::getMessage).collect(Collectors.toSet()));
        assertEquals(Set.of("id不能为空", "上传方式 的输入值 '5' 不合法! 有效选项: [0, 1]", "条件符值无效",
                "字段 component 的输入值 '9' 不合法! 有效选项: [0, 1, 2, 3]"), messages);
    }

    @Test
    void clientRecordsAreKeptOncePerUserAndDevice() throws InterruptedException {
        AppUpgradeReq req = new AppUpgradeReq();
        req.setUserId("user-" + System.nanoTime());
        req.setDeviceId("device-1");
        LambdaQueryWrapper<AppUserClientRecord> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(AppUserClientRecord::getUserId, req.getUserId());
        // one record at a time: every cached test context runs its own consumer of the shared queue
        for (int round = 0; round < 2; round++) {
            appUserClientRecordService.asyncStorage(req);
            // Waits up to 50 × 100 ms while the queue still holds items or no row exists yet for
            // the user.
            for (int i = 0; i < 50 && (!AppUserClientRecordServiceImpl.BLOCKING_DEQUE.isEmpty()
                    || appUserClientRecordMapper.selectCount(wrapper) == 0); i++) {
                Thread.sleep(100);
            }
            // Extra time for a consumer that has already taken the item to finish its write before
            // the next round.
            Thread.sleep(300);
        }
        // Storing the same user and device twice is expected to leave exactly one row.
        assertEquals(1, appUserClientRecordMapper.selectCount(wrapper));
    }

    /**
     * A complete client request without an id; its strongUpdate 0 is what the history entry later
     * holds, and its brand, lang and condition are checked after release.
     */
    private static AppClientUpdateRequest clientRequest(long appId, String version) {
        AppClientUpdateRequest request = new AppClientUpdateRequest();
        request.setAppId(appId);
        request.setVersion(version);
        request.setMethods(0);
        request.setBrand(Arrays.asList("huawei", "xiaomi"));
        request.setTipsTitle("更新");
        request.setTips("有新版本");
        request.setLang(Map.of("en_US", Map.of("tipsTitle", "Update")));
        request.setReleaseType(0);
        request.setStrongUpdate(0);
        UpdateCondition condition = new UpdateCondition();
        condition.setSchema("tenantId");
        condition.setSymbol(0);
        condition.setValue("t1");
        request.setConditions(Collections.singletonList(condition));
        return request;
    }

    /**
     * The name equals the schema and the symbol is the accepted 0; component and content vary per
     * test.
     */
    private static AppConditionItemRequest item(String schema, int component, Object content) {
        AppConditionItemRequest item = new AppConditionItemRequest();
        item.setSchema(schema);
        item.setName(schema);
        item.setSymbol(0);
        item.setComponent(component);
        item.setContent(content);
        return item;
    }
}
