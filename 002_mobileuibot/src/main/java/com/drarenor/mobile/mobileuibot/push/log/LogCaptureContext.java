/*
 * Collects the log4j events logged on one thread between start and stop into a per-thread buffer.
 * The first start registers a capture appender on the root logger and puts a fresh LogBuffer in
 * the ThreadLocal. The appender hands every event to appendEvent, which keeps an event only when
 * the logging thread has a buffer. Stop stamps the end time, clears the ThreadLocal and returns
 * the buffer. Start and stop must be called on the same thread, and stop must run even when the
 * work in between throws.
 */
package com.drarenor.mobile.mobileuibot.push.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.impl.ThrowableProxy;
import org.apache.logging.log4j.core.layout.PatternLayout;

/**
 * traceId -> log1 log2 log3...
 */
public final class LogCaptureContext {

    /**
     * Key under which the appender is looked up and registered in the log4j Configuration.
     */
    private static final String APPENDER_NAME = "ThreadLocalCaptureAppender_rabbitmq_consume";
    /**
     * Process-wide flag that lets later start calls skip the lock; it is never reset, so install
     * runs at most once.
     */
    private static final AtomicBoolean INSTALLED = new AtomicBoolean(false);

    /**
     * One buffer per thread; no buffer means capture is off on that thread.
     */
    private static final ThreadLocal<LogBuffer> TL = new ThreadLocal<>();

    private LogCaptureContext() {

    }


    /**
     * 开始审计, 必须用finally 把stop 调掉,否则 threadlocal 会有泄露隐患
     *
     * @param traceId
     */
    public static void start(String traceId) {
        installAppenderIfNeeded();
        LogBuffer b = new LogBuffer();
        b.trace = traceId;
        b.startEpochMs = System.currentTimeMillis();
        // A second start on the same thread replaces the earlier buffer, and the records already
        // in it are dropped.
        TL.set(b);
    }

    public static boolean isActive() {
        return TL.get() != null;
    }

    /**
     * Called by the appender for events from every thread, so the buffer check below is what keeps
     * capture local to the thread that called start.
     */
    static void appendEvent(LogEvent event) {
        LogBuffer buf = LogCaptureContext.TL.get();
        if (buf == null) {
            return;
        }
        LogRecord r = new LogRecord();
        r.ts = event.getTimeMillis();
        r.level = event.getLevel() == null ? null : event.getLevel().name();
        // 有调用位置时，用 类名.方法名(文件:行号) 代替 logger 名
        String logger = event.getLoggerName();
        // Source is available because the appender asks for caller location; without it the plain
        // logger name is kept.
        StackTraceElement source = event.getSource();
        if (source != null) {
            String fileName = source.getFileName() == null ? "Unknown" : source.getFileName();
            logger = source.getClassName() + "." + source.getMethodName() + "(" + fileName + ":" + source.getLineNumber() + ")";
        }
        r.logger = logger;
        if (event.getMessage() != null) {
            r.message = event.getMessage().getFormattedMessage();
        }
        // 优先取 Throwable 的完整栈，否则退回 ThrowableProxy
        if (event.getThrown() != null) {
            r.throwable = stackTraceToString(event.getThrown());
        } else if (event.getThrownProxy() != null) {
            ThrowableProxy tp = event.getThrownProxy();
            if (tp.getThrowable() != null) {
                r.throwable = stackTraceToString(tp.getThrowable());
            } else {
                // With no real Throwable in the proxy, only the class name and message are kept,
                // with no stack frames.
                r.throwable = tp.getName() + ": " + tp.getMessage();
            }
        }

        // The list is a plain ArrayList; it is safe only because each buffer is written by its own
        // thread.
        buf.records.add(r);
    }


    /**
     * 停止审计，并清理 Threadlocal
     *
     * @return LogBuffer , 包含 startEpochMs ,endEpochMs ，trace , Logs list
     */
    public static LogBuffer stop() {
        LogBuffer b = TL.get();
        if (b != null) {
            b.endEpochMs = System.currentTimeMillis();
        }
        // Removal happens even when no buffer exists, so stop without start returns null and
        // leaves the thread clean.
        TL.remove();
        return b;
    }

    private static void installAppenderIfNeeded() {
        if (INSTALLED.get()) return;
        // Double-checked locking: the second check stops two threads that both saw false from
        // adding the appender twice.
        synchronized (LogCaptureContext.class) {
            if (INSTALLED.get()) return;

            // The cast assumes log4j-core is the active logging implementation.
            LoggerContext ctx = (LoggerContext) LogManager.getContext(false);
            Configuration config = ctx.getConfiguration();

            Appender exist = config.getAppender(APPENDER_NAME);
            // If an appender with this name is already present, nothing is added, but the flag is
            // still set.
            if (exist == null) {
                ThreadLocalCaptureAppender appender =
                        new ThreadLocalCaptureAppender(
                                APPENDER_NAME,
                                null,
                                PatternLayout.createDefaultLayout(),
                                true);

                appender.start();
                config.addAppender(appender);

                // 关键：把 appender 绑到 rootLogger
                LoggerConfig root = config.getRootLogger();
                // Level.ALL with no filter passes on every event that reaches the root logger;
                // events from loggers with additivity off never get here.
                root.addAppender(appender, Level.ALL, null);

                // Existing loggers only see the changed configuration after this refresh.
                ctx.updateLoggers();
            }
            INSTALLED.set(true);
        }
    }

    /**
     * Renders the full printStackTrace output, including causes, as one string.
     */
    private static String stackTraceToString(Throwable t) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }


    /**
     * Mutable holder returned by stop; its fields are public and set directly by this class.
     */
    public static class LogBuffer {
        public String trace;
        public long startEpochMs;
        // 结束时间 ms 输出毫秒
        public long endEpochMs;
        public List<LogRecord> records = new ArrayList<>();

        public long durationMs() {
            // Stays 0 until stop sets the end time; for example, a start of 1000 and an end of
            // 1250 give 250.
            return endEpochMs <= 0 ? 0 : (endEpochMs - startEpochMs);
        }

        @Override
        public String toString() {
            // Before stop, the end field is 0 and prints as the epoch instant.
            return "LogBuffer{" + "trace='" + trace + '\'' + ", start=" + Instant.ofEpochMilli(startEpochMs) + ", end=" + Instant.ofEpochMilli(endEpochMs) + ", size=" + records.size() + '}';
        }
    }


    /**
     * One captured event, already rendered to strings.
     */
    public static class LogRecord {
        public long ts;          // 日志时间毫秒
        public String level;     // INFO/ERROR...
        public String logger;    // logger 名
        public String message;   // 日志内容
        public String throwable; // 异常栈（如果有）
    }
}
