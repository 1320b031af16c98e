/*
 * Clears the app expiry notice records on a cron schedule. It runs daily at midnight unless the
 * mobile.schedule.app-expire-notice-cron property supplies another expression.
 */
package com.drarenor.mobile.mobileuibot.config.scheduled;

import com.drarenor.mobile.mobileuibot.mysql.service.AppExpireNoticeRecordService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@EnableScheduling
@EnableAsync
public class AppExpireNoticeScheduleTask {

    /**
     * Spring injects this service, so the task works only when Spring creates it as a bean.
     */
    @Autowired
    private AppExpireNoticeRecordService appExpireNoticeRecordService;

    // 每天半夜12点清空应用到期通知记录
    @Scheduled(cron = "${mobile.schedule.app-expire-notice-cron:0 0 0 * * ?}")
    public void clearOuterRequestRecord() {
        // The service does all the clearing; this method only triggers it on each scheduled run.
        this.appExpireNoticeRecordService.deleteAllData();
    }

}
