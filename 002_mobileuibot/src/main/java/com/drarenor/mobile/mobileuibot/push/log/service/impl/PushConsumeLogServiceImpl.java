/*
 * Turns one consume's LogBuffer into a PushConsumeLog document and inserts it through
 * MongoTemplate. The start and end epoch milliseconds are stored both raw and as strings formatted
 * in the JVM's default zone, and each captured record is copied field by field into a LogLine. A
 * null buffer still produces a document with the trace id, queue, payload and an empty log list,
 * but no times.
 */
package com.drarenor.mobile.mobileuibot.push.log.service.impl;

import com.drarenor.mobile.mobileuibot.push.log.LogCaptureContext;
import com.drarenor.mobile.mobileuibot.push.log.model.PushConsumeLog;
import com.drarenor.mobile.mobileuibot.push.log.service.PushConsumeLogService;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.stereotype.Service;

@Service("pushConsumeLogService")
public class PushConsumeLogServiceImpl implements PushConsumeLogService {

    /**
     * DateTimeFormatter is immutable and thread-safe, so one static instance serves all calls; the
     * zone is fixed when the class loads, so 0 ms formats as "1970-01-01 00:00:00.000" only on a
     * UTC server.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS").withZone(ZoneId.systemDefault());

    @Autowired
    private MongoTemplate mongoTemplate;

    @Override
    public void persist(String traceId, String queue, Object payload, LogCaptureContext.LogBuffer buf) {
        PushConsumeLog log = new PushConsumeLog();
        log.setTraceId(traceId);
        log.setQueue(queue);
        log.setPayload(payload);
        // Starting from an empty list makes logs an empty array, not null, when there is no
        // buffer.
        List<PushConsumeLog.LogLine> lines = Collections.emptyList();
        if (buf != null) {
            log.setStartEpochMs(buf.startEpochMs);
            log.setStartEpochMsStr(TIME.format(Instant.ofEpochMilli(buf.startEpochMs)));
            log.setEndEpochMs(buf.endEpochMs);
            log.setEndEpochMsStr(TIME.format(Instant.ofEpochMilli(buf.endEpochMs)));
            log.setDurationMs(buf.durationMs());
            lines = buf.records.stream().map(r -> {
                PushConsumeLog.LogLine line = new PushConsumeLog.LogLine();
                line.setTs(r.ts);
                line.setLevel(r.level);
                line.setLogger(r.logger);
                line.setMessage(r.message);
                line.setThrowable(r.throwable);
                return line;
            }).collect(Collectors.toList());
        }
        log.setLogs(lines);
        // insert always adds a new document; it never replaces an existing one.
        mongoTemplate.insert(log);
    }
}
