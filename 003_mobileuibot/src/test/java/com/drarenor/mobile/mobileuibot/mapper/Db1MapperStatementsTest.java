/*
 * Calls db1 mapper statements and one service directly against the database. Notice records are
 * inserted, read by tenant and user, and deleted by key and by gid. A callback row is inserted,
 * read and completed, and a personal configuration is written twice under the same key. Each test
 * uses a random UUID for its tenant, id or account, so rows left by other runs never match its
 * filters.
 */
package com.drarenor.mobile.mobileuibot.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarenor.mobile.mobileuibot.mapper.db1.AppExpireNoticeRecordMapper;
import com.drarenor.mobile.mobileuibot.mapper.db1.EspCallbackDataRecordMapper;
import com.drarenor.mobile.mobileuibot.model.db1.AppExpireNoticeRecord;
import com.drarenor.mobile.mobileuibot.model.db1.CallbackInfo;
import com.drarenor.mobile.mobileuibot.model.db1.PersonalConfiguration;
import com.drarenor.mobile.mobileuibot.mysql.service.PersonalConfigurationService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The db1 statements the mappers declare (mapper/db1/*.xml), against MariaDB.
 */
@SpringBootTest
class Db1MapperStatementsTest {

    @Autowired
    private AppExpireNoticeRecordMapper noticeMapper;

    @Autowired
    private EspCallbackDataRecordMapper callbackMapper;

    @Autowired
    private PersonalConfigurationService personalConfigurationService;

    @Test
    void noticeRecordsAreFoundAndDeletedByUserAndByGid() {
        String tenant = UUID.randomUUID().toString();
        // Two rows share gid g1 and user u1; the third uses the tenant string as its gid, so it
        // can be deleted on its own by gid.
        assertTrue(noticeMapper.batchInsertData(Arrays.asList(
                new AppExpireNoticeRecord().setGid("g1").setTenantId(tenant).setUserId("u1").setAppCode("A"),
                new AppExpireNoticeRecord().setGid("g1").setTenantId(tenant).setUserId("u1").setAppCode("B"),
                new AppExpireNoticeRecord().setGid(tenant).setTenantId(tenant).setUserId("u2").setAppCode("A"))));

        List<AppExpireNoticeRecord> u1 = noticeMapper.getInfo(map("tenantId", tenant, "userId", "u1"));
        // The two u1 rows are expected back in app code order, A then B.
        assertEquals(Arrays.asList("A", "B"), Arrays.asList(u1.get(0).getAppCode(), u1.get(1).getAppCode()));
        assertEquals("g1", u1.get(0).getGid());

        // Deleting by tenant, user and app code removes only the A row, which leaves one row for
        // u1.
        assertTrue(noticeMapper.deleteData(map("tenantId", tenant, "userId", "u1", "appCode", "A")));
        assertEquals(1, noticeMapper.getInfo(map("tenantId", tenant, "userId", "u1")).size());

        Map<String, Object> byGid = new HashMap<>();
        byGid.put("gid", tenant);
        assertTrue(noticeMapper.deleteDataByGid(byGid));
        // A second delete with the same gid finds nothing and returns false, so the boolean
        // reports whether any row was affected.
        assertFalse(noticeMapper.deleteDataByGid(byGid));
        // Only the B row of u1 remains for the tenant.
        assertEquals(1, noticeMapper.getInfo(map("tenantId", tenant)).size());
    }

    @Test
    void callbackIsStoredThenCompleted() {
        String id = UUID.randomUUID().toString();
        // Only the id, app key and business id are set at insert.
        assertTrue(callbackMapper.insertCallbackData(new CallbackInfo().setId(id).setAppKey("key").setBizId("biz")));
        assertEquals("biz", callbackMapper.getCallbacksDataById(id).getBizId());

        Map<String, Object> done = new HashMap<>();
        done.put("id", id);
        done.put("status", "SUCCESS");
        done.put("resultData", "{\"ok\":true}");
        // The update sets status and result data for the row with this id.
        assertTrue(callbackMapper.updateCallbackStatus(done));

        CallbackInfo stored = callbackMapper.getCallbacksDataById(id);
        assertEquals("SUCCESS", stored.getStatus());
        assertEquals("{\"ok\":true}", stored.getResultData());
        // Fields that are not in the update map keep their inserted values.
        assertEquals("key", stored.getAppKey());
    }

    @Test
    void personalConfigurationIsInsertedOnceThenUpdated() {
        String account = UUID.randomUUID().toString();
        PersonalConfiguration first = new PersonalConfiguration()
                .setTenantId("t1").setAccountId(account).setKeyType("todo").setKeyData("v1");
        // The first call inserts the row and fills the entity's id.
        assertTrue(personalConfigurationService.insertOrUpdate(first));
        assertTrue(personalConfigurationService.insertOrUpdate(new PersonalConfiguration()
                .setTenantId("t1").setAccountId(account).setKeyType("todo").setKeyData("v2")));

        PersonalConfiguration stored = personalConfigurationService.getByMap(
                map("tenantId", "t1", "accountId", account, "keyType", "todo"));
        assertEquals("v2", stored.getKeyData());
        // The second call, with the same tenant, account and key type, updates the existing row in
        // place: the id stays the same and the key data is new.
        assertEquals(first.getId(), stored.getId());
    }

    /**
     * Pairs consecutive arguments as key and value; an odd count throws
     * ArrayIndexOutOfBoundsException at the last key.
     */
    private static Map<String, String> map(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
