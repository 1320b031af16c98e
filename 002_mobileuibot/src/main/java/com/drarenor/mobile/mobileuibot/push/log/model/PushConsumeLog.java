/*
 * MongoDB document for the push_consume_log collection, holding one consumption record: trace id,
 * start and end times as numbers and as strings, duration, topic, queue, payload and the captured
 * log lines. The fields mirror LogCaptureContext.LogBuffer, and LogLine has the same fields as
 * LogRecord. It is a plain mutable bean whose equals, hashCode and toString cover every field,
 * including the nested list of lines.
 */
package com.drarenor.mobile.mobileuibot.push.log.model;

import java.util.List;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "push_consume_log")
public class PushConsumeLog {

    /**
     * Marks id as the Mongo _id; with a String id left null, Spring Data MongoDB generates one on
     * insert.
     */
    @Id
    private String id;
    private String traceId;
    private long startEpochMs;
    /**
     * Set separately from startEpochMs; nothing here keeps the number and the string in step.
     */
    private String startEpochMsStr;
    private long endEpochMs;
    /**
     * Like startEpochMsStr, independent of its numeric partner.
     */
    private String endEpochMsStr;
    /**
     * Stored as its own value rather than computed from start and end, so a caller must set it.
     */
    private long durationMs;
    private String topic;
    private String queue;
    /**
     * Kept as Object, so the stored form is whatever the Mongo converter makes of the runtime
     * type.
     */
    private Object payload;
    /**
     * May be null; equals treats a null list and an empty list as different.
     */
    private List<LogLine> logs;

    public String getId() {
        return this.id;
    }

    public String getTraceId() {
        return this.traceId;
    }

    public long getStartEpochMs() {
        return this.startEpochMs;
    }

    public String getStartEpochMsStr() {
        return this.startEpochMsStr;
    }

    public long getEndEpochMs() {
        return this.endEpochMs;
    }

    public String getEndEpochMsStr() {
        return this.endEpochMsStr;
    }

    public long getDurationMs() {
        return this.durationMs;
    }

    public String getTopic() {
        return this.topic;
    }

    public String getQueue() {
        return this.queue;
    }

    public Object getPayload() {
        return this.payload;
    }

    public List<LogLine> getLogs() {
        return this.logs;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setTraceId(final String traceId) {
        this.traceId = traceId;
    }

    public void setStartEpochMs(final long startEpochMs) {
        this.startEpochMs = startEpochMs;
    }

    public void setStartEpochMsStr(final String startEpochMsStr) {
        this.startEpochMsStr = startEpochMsStr;
    }

    public void setEndEpochMs(final long endEpochMs) {
        this.endEpochMs = endEpochMs;
    }

    public void setEndEpochMsStr(final String endEpochMsStr) {
        this.endEpochMsStr = endEpochMsStr;
    }

    public void setDurationMs(final long durationMs) {
        this.durationMs = durationMs;
    }

    public void setTopic(final String topic) {
        this.topic = topic;
    }

    public void setQueue(final String queue) {
        this.queue = queue;
    }

    public void setPayload(final Object payload) {
        this.payload = payload;
    }

    public void setLogs(final List<LogLine> logs) {
        this.logs = logs;
    }

    /**
     * Compares the three long fields first, then each reference field with a null-safe check, and
     * returns false on the first difference.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PushConsumeLog)) return false;
        final PushConsumeLog other = (PushConsumeLog) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse base instances.
        if (!other.canEqual((Object) this)) return false;
        if (this.getStartEpochMs() != other.getStartEpochMs()) return false;
        if (this.getEndEpochMs() != other.getEndEpochMs()) return false;
        if (this.getDurationMs() != other.getDurationMs()) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Two nulls count as equal; a null and a non-null do not.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$traceId = this.getTraceId();
        final Object other$traceId = other.getTraceId();
        if (this$traceId == null ? other$traceId != null : !this$traceId.equals(other$traceId)) return false;
        final Object this$startEpochMsStr = this.getStartEpochMsStr();
        final Object other$startEpochMsStr = other.getStartEpochMsStr();
        if (this$startEpochMsStr == null ? other$startEpochMsStr != null : !this$startEpochMsStr.equals(other$startEpochMsStr))
            return false;
        final Object this$endEpochMsStr = this.getEndEpochMsStr();
        final Object other$endEpochMsStr = other.getEndEpochMsStr();
        if (this$endEpochMsStr == null ? other$endEpochMsStr != null : !this$endEpochMsStr.equals(other$endEpochMsStr))
            return false;
        final Object this$topic = this.getTopic();
        final Object other$topic = other.getTopic();
        if (this$topic == null ? other$topic != null : !this$topic.equals(other$topic)) return false;
        final Object this$queue = this.getQueue();
        final Object other$queue = other.getQueue();
        if (this$queue == null ? other$queue != null : !this$queue.equals(other$queue)) return false;
        final Object this$payload = this.getPayload();
        final Object other$payload = other.getPayload();
        // Payload equality uses the payload's own equals; for an array it is identity.
        if (this$payload == null ? other$payload != null : !this$payload.equals(other$payload)) return false;
        final Object this$logs = this.getLogs();
        final Object other$logs = other.getLogs();
        // List equality is element by element through LogLine.equals, so order matters.
        if (this$logs == null ? other$logs != null : !this$logs.equals(other$logs)) return false;
        return true;
    }

    /**
     * Override together with equals in a subclass that adds state, so that base and subclass
     * instances never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PushConsumeLog;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result times 59 plus that field's hash; a null field adds 43.
        final int PRIME = 59;
        int result = 1;
        final long $startEpochMs = this.getStartEpochMs();
        // A long is reduced by xoring its high and low halves; for 0x100000002 this is 1 xor
        // 0x100000002, whose low 32 bits give 3.
        result = result * PRIME + (int) ($startEpochMs >>> 32 ^ $startEpochMs);
        final long $endEpochMs = this.getEndEpochMs();
        result = result * PRIME + (int) ($endEpochMs >>> 32 ^ $endEpochMs);
        final long $durationMs = this.getDurationMs();
        result = result * PRIME + (int) ($durationMs >>> 32 ^ $durationMs);
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $traceId = this.getTraceId();
        result = result * PRIME + ($traceId == null ? 43 : $traceId.hashCode());
        final Object $startEpochMsStr = this.getStartEpochMsStr();
        result = result * PRIME + ($startEpochMsStr == null ? 43 : $startEpochMsStr.hashCode());
        final Object $endEpochMsStr = this.getEndEpochMsStr();
        result = result * PRIME + ($endEpochMsStr == null ? 43 : $endEpochMsStr.hashCode());
        final Object $topic = this.getTopic();
        result = result * PRIME + ($topic == null ? 43 : $topic.hashCode());
        final Object $queue = this.getQueue();
        result = result * PRIME + ($queue == null ? 43 : $queue.hashCode());
        final Object $payload = this.getPayload();
        result = result * PRIME + ($payload == null ? 43 : $payload.hashCode());
        final Object $logs = this.getLogs();
        // Every field is mutable and hashed, so changing one after the object is put in a hash set
        // or map key makes it unfindable.
        result = result * PRIME + ($logs == null ? 43 : $logs.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Includes the payload and every log line, so the string can be large.
        return "PushConsumeLog(id=" + this.getId() + ", traceId=" + this.getTraceId() + ", startEpochMs=" + this.getStartEpochMs() + ", startEpochMsStr=" + this.getStartEpochMsStr() + ", endEpochMs=" + this.getEndEpochMs() + ", endEpochMsStr=" + this.getEndEpochMsStr() + ", durationMs=" + this.getDurationMs() + ", topic=" + this.getTopic() + ", queue=" + this.getQueue() + ", payload=" + this.getPayload() + ", logs=" + this.getLogs() + ")";
    }

    /**
     * One log line inside the document, with the same equality and hashing scheme as the outer
     * class.
     */
    public static class LogLine {
        private long ts;
        private String level;
        private String logger;
        private String message;
        private String throwable;

        public long getTs() {
            return this.ts;
        }

        public String getLevel() {
            return this.level;
        }

        public String getLogger() {
            return this.logger;
        }

        public String getMessage() {
            return this.message;
        }

        public String getThrowable() {
            return this.throwable;
        }

        public void setTs(final long ts) {
            this.ts = ts;
        }

        public void setLevel(final String level) {
            this.level = level;
        }

        public void setLogger(final String logger) {
            this.logger = logger;
        }

        public void setMessage(final String message) {
            this.message = message;
        }

        public void setThrowable(final String throwable) {
            this.throwable = throwable;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof LogLine)) return false;
            final LogLine other = (LogLine) o;
            // Same symmetric canEqual check as the outer class.
            if (!other.canEqual((Object) this)) return false;
            // Timestamps are compared exactly, so lines that differ by one millisecond are not
            // equal.
            if (this.getTs() != other.getTs()) return false;
            final Object this$level = this.getLevel();
            final Object other$level = other.getLevel();
            if (this$level == null ? other$level != null : !this$level.equals(other$level)) return false;
            final Object this$logger = this.getLogger();
            final Object other$logger = other.getLogger();
            if (this$logger == null ? other$logger != null : !this$logger.equals(other$logger)) return false;
            final Object this$message = this.getMessage();
            final Object other$message = other.getMessage();
            if (this$message == null ? other$message != null : !this$message.equals(other$message)) return false;
            final Object this$throwable = this.getThrowable();
            final Object other$throwable = other.getThrowable();
            if (this$throwable == null ? other$throwable != null : !this$throwable.equals(other$throwable))
                return false;
            return true;
        }

        protected boolean canEqual(final Object other) {
            return other instanceof LogLine;
        }

        @Override
        public int hashCode() {
            // Same scheme as the outer hashCode; a line with ts 0 and all strings null goes 59,
            // 3524, 207959, 12269624, 723907859.
            final int PRIME = 59;
            int result = 1;
            final long $ts = this.getTs();
            // The long is folded the same way as in the outer class.
            result = result * PRIME + (int) ($ts >>> 32 ^ $ts);
            final Object $level = this.getLevel();
            result = result * PRIME + ($level == null ? 43 : $level.hashCode());
            final Object $logger = this.getLogger();
            result = result * PRIME + ($logger == null ? 43 : $logger.hashCode());
            final Object $message = this.getMessage();
            result = result * PRIME + ($message == null ? 43 : $message.hashCode());
            final Object $throwable = this.getThrowable();
            result = result * PRIME + ($throwable == null ? 43 : $throwable.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Prints the null fields as the word null.
            return "PushConsumeLog.LogLine(ts=" + this.getTs() + ", level=" + this.getLevel() + ", logger=" + this.getLogger() + ", message=" + this.getMessage() + ", throwable=" + this.getThrowable() + ")";
        }
    }
}
