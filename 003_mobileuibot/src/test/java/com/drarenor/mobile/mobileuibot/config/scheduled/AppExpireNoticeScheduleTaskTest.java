/*
 * Inserts two notice records through the service, confirms they can be read, runs the scheduled
 * task's clear method directly and expects the record table to read back empty. The first check
 * asks for at least two rather than exactly two, since the table may already hold rows.
 */
package com.drarenor.mobile.mobileuibot.config.scheduled;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarenor.mobile.mobileuibot.model.db1.AppExpireNoticeRecord;
import com.drarenor.mobile.mobileuibot.mysql.service.AppExpireNoticeRecordService;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class AppExpireNoticeScheduleTaskTest {

    @Autowired
    private AppExpireNoticeScheduleTask task;

    @Autowired
    private AppExpireNoticeRecordService recordService;

    @Test
    void nightlyTaskEmptiesTheNoticeRecords() {
        recordService.batchInsertData(Arrays.asList(
                new AppExpireNoticeRecord().setGid("g-task").setTenantId("t-task").setUserId("u1").setAppCode("APP"),
                new AppExpireNoticeRecord().setGid("g-task").setTenantId("t-task").setUserId("u2").setAppCode("APP")));
        // An empty filter map reads every record.
        Map<String, String> all = Collections.emptyMap();
        assertTrue(recordService.getInfo(all).size() >= 2);

        // The method is called directly rather than waiting for its schedule, so the test does not
        // depend on the clock.
        task.clearOuterRequestRecord();

        assertEquals(0, recordService.getInfo(all).size());
    }
}
