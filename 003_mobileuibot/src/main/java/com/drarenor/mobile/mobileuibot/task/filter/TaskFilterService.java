/*
 * Declares boolean checks that decide, against a list of TaskFilter entries, whether a backlog, a
 * backlog detail or a task is supported. A fourth check judges a backlog without any filters.
 */
package com.drarenor.mobile.mobileuibot.task.filter;

import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklog;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklogDetail;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTask;

import java.util.List;

/**
 * 待办过滤服务
 **/
public interface TaskFilterService {

    boolean isSupportedTaskByDrarenorAtmcBacklog(final DrarenorAtmcBacklog drarenorAtmcBacklog, final List<TaskFilter> taskFilters);

    boolean isSupportedTaskByDrarenorAtmcBacklogDetail(final DrarenorAtmcBacklogDetail drarenorAtmcBacklogDetail, final List<TaskFilter> taskFilters);

    boolean isSupportedTaskByDrarenorAtmcTask(final DrarenorAtmcTask drarenorAtmcTask, final List<TaskFilter> taskFilters);

    /**
     * Unlike the three checks above, this one takes no filter list, so its answer can depend only
     * on the backlog passed in.
     */
    boolean isCanlderTaskByDrarenorAtmcBacklog(final DrarenorAtmcBacklog drarenorAtmcBacklog);


}
