/*
 * add puts each record on a bounded deque without blocking the caller. A single daemon thread,
 * started after injection, waits for a first record, drains what else is queued and hands the
 * batch of at most 100 to batchInsert.
 */
package com.drarenor.mobile.mobileuibot.common.logrecord;

import com.drarenor.mobile.mobileuibot.model.db1.OuterRequestRecord;
import com.drarenor.mobile.mobileuibot.mysql.service.OuterRequestRecordService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Takes the request-log records of the calls in and out and saves them to db1 in batches, on its own
 * thread, so that logging never holds up a request. When the queue is full a record is dropped.
 */
@Component
public class OuterRequestRecordManage {

    private static final Logger log = LoggerFactory.getLogger(OuterRequestRecordManage.class);

    private static final int QUEUE_CAPACITY = 10000;

    private static final int BATCH_SIZE = 100;

    private final BlockingDeque<OuterRequestRecord> queue = new LinkedBlockingDeque<>(QUEUE_CAPACITY);

    @Autowired
    private OuterRequestRecordService outerRequestRecordService;

    public void add(OuterRequestRecord record) {
        // offer returns false at once when 10000 records are waiting instead of blocking the
        // request thread; a null record is ignored.
        if (record != null && !queue.offer(record)) {
            log.warn("outer request record queue full, record {} dropped", record.getRequestId());
        }
    }

    @PostConstruct
    public void initConsumer() {
        Thread thread = new Thread(() -> {
            while (true) {
                try {
                    // Blocks at most 500 ms; null means the wait timed out with nothing queued,
                    // and the loop waits again.
                    OuterRequestRecord first = queue.poll(500, TimeUnit.MILLISECONDS);
                    if (first == null) {
                        continue;
                    }
                    List<OuterRequestRecord> batch = new ArrayList<>(BATCH_SIZE);
                    batch.add(first);
                    // drainTo does not wait, so a batch holds only what is queued now: with 30
                    // queued behind the first, the batch has 31.
                    queue.drainTo(batch, BATCH_SIZE - 1);
                    // If batchInsert throws, the generic catch logs it and that batch is not
                    // retried.
                    outerRequestRecordService.batchInsert(batch);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and ends the thread, after which queued records
                    // are no longer saved.
                    Thread.currentThread().interrupt();
                    return;
                } catch (Exception e) {
                    // 防止线程消费挂掉
                    log.error("outer request record 保存异常", e);
                }
            }
        }, "outer_request_record-Consumer");
        // As a daemon the thread does not hold the JVM open at exit; records still queued then
        // stay unsaved.
        thread.setDaemon(true);
        thread.start();
    }
}
