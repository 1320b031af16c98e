/*
 * Writes app users' client records to the database off the caller's thread. asyncStorage converts
 * a request and offers it to a static bounded deque, and a background thread started from the
 * constructor drains the deque and upserts each record. The upsert key is the pair of user id and
 * device id, so repeated reports from one device update a single row. Producers never block; once
 * 1000 records are waiting, new ones are logged and dropped.
 */
package com.drarenor.mobile.mobileuibot.versionManage.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.mapper.db2.AppUserClientRecordMapper;
import com.drarenor.mobile.mobileuibot.model.db2.AppUserClientRecord;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppUpgradeReq;
import com.drarenor.mobile.mobileuibot.versionManage.service.AppUserClientRecordService;

import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 记录app用户的客户端记录
 */
@Service
public class AppUserClientRecordServiceImpl implements AppUserClientRecordService {
    private static final Logger log = LoggerFactory.getLogger(AppUserClientRecordServiceImpl.class);
    /**
     * Being static, the deque is shared by every instance; the capacity of 1000 bounds memory.
     */
    public static BlockingDeque<AppUserClientRecord> BLOCKING_DEQUE = new LinkedBlockingDeque<>(1000);
    private final AppUserClientRecordMapper appUserClientRecordMapper;

    @Autowired
    public AppUserClientRecordServiceImpl(AppUserClientRecordMapper appUserClientRecordMapper) {
        this.appUserClientRecordMapper = appUserClientRecordMapper;
        // Each constructed instance starts its own consumer thread on the shared deque.
        initConsumer();
    }

    /**
     * 开启消费者线程
     */
    private void initConsumer() {
        Thread thread = new Thread(() -> {
            while (true) {
                try {
                    // The 50 ms pause before each poll limits the thread to about 20 records per
                    // second (1000 ms / 50 ms), plus database time.
                    Thread.sleep(50);

                    // Waits up to 500 ms for a record; on timeout it gets null and the loop
                    // restarts.
                    AppUserClientRecord appUserClientRecord = BLOCKING_DEQUE.poll(500, TimeUnit.MILLISECONDS);
                    if (appUserClientRecord == null) {
                        continue;
                    }
                    LambdaQueryWrapper<AppUserClientRecord> wrapper = new LambdaQueryWrapper<>();
                    wrapper.eq(AppUserClientRecord::getUserId, appUserClientRecord.getUserId());
                    wrapper.eq(AppUserClientRecord::getDeviceId, appUserClientRecord.getDeviceId());

                    // An existing row for the same user and device is updated through the same
                    // wrapper; otherwise a new row is inserted.
                    if (appUserClientRecordMapper.exists(wrapper)) {
                        appUserClientRecordMapper.update(appUserClientRecord, wrapper);
                    } else {
                        appUserClientRecordMapper.insert(appUserClientRecord);
                    }
                } catch (Exception e) {
                    // 防止线程消费挂掉
                    log.error("app用户客户端记录 保存异常", e);
                }
            }
        }, "app_user_client_record-Consumer");

        // A daemon thread, so the endless loop does not keep the JVM alive at shutdown.
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * 保存app用户的客户端记录到数据库
     *
     * @param vo
     */
    @Override
    public void asyncStorage(AppUpgradeReq vo) {
        try {
            if (StringUtils.isBlank(vo.getUserId())) {
                return;
            }

            AppUserClientRecord appUserClientRecord = JsonUtil.objectToJavaObject(vo, AppUserClientRecord.class);
            // offer returns false instead of waiting when the deque is full, so the caller's
            // thread is never held up.
            if (!BLOCKING_DEQUE.offer(appUserClientRecord)) {
                log.warn("app用户客户端记录 队列已满，丢弃日志: {}", JsonUtil.javaObjectToJsonString(appUserClientRecord));
            }
        } catch (Exception e) {
            log.error("app用户客户端记录 转换异常", e);
        }
    }
}
