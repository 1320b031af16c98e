/*
 * Decides whether an ATMC backlog, backlog detail or task is supported by the mobile app, given a
 * list of task filters. Each of the three public checks reads the same four TM fields and hands
 * them to one shared evaluation, and a null item is never supported. A separate check marks a
 * backlog as a calendar task when its TM activity id is missing.
 */
package com.drarenor.mobile.mobileuibot.task.filter.impl;

import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklog;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklogDetail;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTask;
import com.drarenor.mobile.mobileuibot.task.filter.TaskFilter;
import com.drarenor.mobile.mobileuibot.task.filter.TaskFilterParamOpEnum;
import com.drarenor.mobile.mobileuibot.task.filter.TaskFilterService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * A task is supported when a filter taking tasks in ("==", the default) matches it and no filter
 * leaving tasks out ("!=") does.
 */
@Service("taskFilterService")
public class TaskFilterServiceImpl implements TaskFilterService {

    @Override
    public boolean isSupportedTaskByDrarenorAtmcBacklog(DrarenorAtmcBacklog drarenorAtmcBacklog, List<TaskFilter> taskFilters) {
        return drarenorAtmcBacklog != null && isSupported(drarenorAtmcBacklog.getTmTaskId(), drarenorAtmcBacklog.getTmActivityId(),
                drarenorAtmcBacklog.getTmPattern(), drarenorAtmcBacklog.getTmCategory(), taskFilters);
    }

    @Override
    public boolean isSupportedTaskByDrarenorAtmcBacklogDetail(DrarenorAtmcBacklogDetail drarenorAtmcBacklogDetail, List<TaskFilter> taskFilters) {
        return drarenorAtmcBacklogDetail != null && isSupported(drarenorAtmcBacklogDetail.getTmTaskId(), drarenorAtmcBacklogDetail.getTmActivityId(),
                drarenorAtmcBacklogDetail.getTmPattern(), drarenorAtmcBacklogDetail.getTmCategory(), taskFilters);
    }

    @Override
    public boolean isSupportedTaskByDrarenorAtmcTask(DrarenorAtmcTask drarenorAtmcTask, List<TaskFilter> taskFilters) {
        return drarenorAtmcTask != null && isSupported(drarenorAtmcTask.getTmTaskId(), drarenorAtmcTask.getTmActivityId(),
                drarenorAtmcTask.getTmPattern(), drarenorAtmcTask.getTmCategory(), taskFilters);
    }

    /**
     * A calendar task is one the user put in the calendar by hand: it comes from no TM activity.
     */
    @Override
    public boolean isCanlderTaskByDrarenorAtmcBacklog(DrarenorAtmcBacklog drarenorAtmcBacklog) {
        // A blank or whitespace-only activity id counts as missing, because hasText needs at least
        // one non-whitespace character.
        return drarenorAtmcBacklog != null && !StringUtils.hasText(drarenorAtmcBacklog.getTmActivityId());
    }

    private static boolean isSupported(String tmTaskId, String tmActivityId, String tmPattern, String tmCategory, List<TaskFilter> taskFilters) {
        // A null list supports nothing. An empty list also gives false, because no filter is there
        // to take the task in.
        if (taskFilters == null) {
            return false;
        }
        boolean taken = false;
        // One matching "!=" filter rejects the task whatever its position. For example, filters
        // [== matches, != matches] give false, and so does the reverse order.
        for (TaskFilter filter : taskFilters) {
            if (filter.matchTask(tmTaskId, tmActivityId, tmPattern, tmCategory)) {
                if (TaskFilterParamOpEnum.NOT_EQUALS.getValue().equals(filter.getOp())) {
                    return false;
                }
                // Any op other than the NOT_EQUALS value, including null, counts as taking the
                // task in.
                taken = true;
            }
        }
        return taken;
    }
}
