/*
 * Runs one backlog against TaskFilterServiceImpl with single filters that vary the match type or
 * pattern, with a taking-in filter plus a matching "!=" filter, and with no filters; the helper
 * builds one-param filters.
 */
package com.drarenor.mobile.mobileuibot.task.filter;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklog;
import com.drarenor.mobile.mobileuibot.task.filter.impl.TaskFilterServiceImpl;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * Which ATMC tasks the app supports: a taking-in filter must match by its param's match types, and
 * a leaving-out ("!=") filter that matches wins.
 */
class TaskFilterServiceTest {

    private final TaskFilterService service = new TaskFilterServiceImpl();

    @Test
    void takesInByMatchTypeAndLeavesOutByNotEquals() {
        DrarenorAtmcBacklog backlog = new DrarenorAtmcBacklog();
        backlog.setTmTaskId("purchase_approval");
        backlog.setTmActivityId("purchase_approval_sign");
        backlog.setTmPattern("BUSINESS");

        // "purchase_approval" begins with "purchase" and the pattern BUSINESS agrees, so this
        // filter alone is expected to take the backlog in.
        TaskFilter byPrefix = filter(null, "purchase", "prefix", "BUSINESS");
        assertTrue(service.isSupportedTaskByDrarenorAtmcBacklog(backlog, Collections.singletonList(byPrefix)));
        // Same value with equals: "purchase" is not the whole task id, so no match.
        assertFalse(service.isSupportedTaskByDrarenorAtmcBacklog(backlog, Collections.singletonList(filter(null, "purchase", "equals", "BUSINESS"))));
        assertFalse(service.isSupportedTaskByDrarenorAtmcBacklog(backlog, Collections.singletonList(filter(null, "purchase", "prefix", "CUSTOM"))));
        // The activity id ends with "sign", so the "!=" filter matches and is expected to leave
        // the backlog out even though byPrefix takes it in.
        assertFalse(service.isSupportedTaskByDrarenorAtmcBacklog(backlog,
                Arrays.asList(byPrefix, filter("!=", "sign", "suffix", null))));
        // With no filters at all, nothing is supported.
        assertFalse(service.isSupportedTaskByDrarenorAtmcBacklog(backlog, Collections.emptyList()));
    }

    private static TaskFilter filter(String op, String tmTaskId, String match, String pattern) {
        TaskFilterParam param = new TaskFilterParam();
        param.setTmPattern(pattern);
        // A suffix match is set on the activity id and any other match on the task id; the
        // tmTaskId argument carries the value in both cases.
        if ("suffix".equals(match)) {
            param.setTmActivityId(tmTaskId);
            param.setTmActivityIdMatch(match);
        } else {
            param.setTmTaskId(tmTaskId);
            param.setTmTaskIdMatch(match);
        }
        TaskFilter filter = new TaskFilter();
        filter.setOp(op);
        filter.setParams(Collections.singletonList(param));
        return filter;
    }
}
