/*
 * Exercises FcmService against the database: it registers FCM tokens per user, tenant and device,
 * then checks lookup by a list of users and a tenant, lookup by user and device, and deletion that
 * needs the matching token. Each id and token carries a random suffix, so rows left by earlier
 * runs never match the assertions.
 */
package com.drarenor.mobile.mobileuibot.push;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarenor.mobile.mobileuibot.push.fcm.model.FcmMobileUserVo;
import com.drarenor.mobile.mobileuibot.push.fcm.service.FcmService;

import java.util.Arrays;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The statements FcmMobileUserMapper declares (mapper/db1/FcmMobileUserMapper.xml), through FcmService, on MariaDB.
 */
@SpringBootTest
class FcmServiceTest {

    @Autowired
    private FcmService fcmService;

    /**
     * First eight characters of a random UUID; JUnit makes a new instance for each test method, so
     * each test gets its own suffix.
     */
    private final String run = UUID.randomUUID().toString().substring(0, 8);

    /**
     * Builds the value object from the four fields and fails the test unless the service reports
     * that the insert succeeded.
     */
    private void add(String userId, String tenantId, String deviceId, String token) {
        FcmMobileUserVo vo = new FcmMobileUserVo();
        vo.setUserId(userId);
        vo.setTenantId(tenantId);
        vo.setDeviceId(deviceId);
        vo.setFcmToken(token);
        assertTrue(fcmService.addFcmMobileUser(vo));
    }

    @Test
    void tokensAreFoundByUserAndTenantAndDeletedByDevice() {
        String u1 = "u1-" + run, u2 = "u2-" + run, tenant = "T-" + run;
        add(u1, tenant, "d1", "a-" + run);
        add(u1, tenant, "d2", "b-" + run);
        // u2's only row is under another tenant, so the tenant filter leaves out token c even
        // though u2 is in the asked user list.
        add(u2, "other-" + run, "d3", "c-" + run);

        assertThat(fcmService.getFcmUserTokenList(Arrays.asList(u1, u2), tenant)).containsExactlyInAnyOrder("a-" + run, "b-" + run);
        assertThat(fcmService.getFcmMobileUser(u1, "d2").getFcmToken()).isEqualTo("b-" + run);

        // The row survives a delete with a non-matching token, which is why the following delete
        // with the right token can still return true.
        assertFalse(fcmService.deleteFcmMobileUser(u1, "d2", "wrong-token"));
        assertTrue(fcmService.deleteFcmMobileUser(u1, "d2", "b-" + run));
        assertNull(fcmService.getFcmMobileUser(u1, "d2"));
        assertThat(fcmService.getFcmUserTokenList(Arrays.asList(u1, u2), tenant)).containsExactly("a-" + run);
    }
}
