package com.drarenor.mobile.mobileuibot.common.log;

import com.drarenor.mobile.mobileuibot.common.calculate.UUIDUtil;

import org.slf4j.MDC;

/**
 * The trace id of the current request, and the time it started, kept in the logging MDC.
 */
public final class TraceIdUtil {

    public static final String TRACE_ID = "traceId";
    public static final String TRACE_START_TIME = "traceStartTime";

    private TraceIdUtil() {
    }

    public static void set() {
        MDC.put(TRACE_ID, UUIDUtil.getUuid());
        MDC.put(TRACE_START_TIME, String.valueOf(System.currentTimeMillis()));
    }

    public static String get() {
        return MDC.get(TRACE_ID);
    }

    public static String getTraceStartTime() {
        return MDC.get(TRACE_START_TIME);
    }

    public static void remove() {
        MDC.remove(TRACE_ID);
        MDC.remove(TRACE_START_TIME);
    }
}
