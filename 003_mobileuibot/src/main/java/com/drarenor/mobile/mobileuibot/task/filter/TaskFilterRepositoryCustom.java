/*
 * Declares filter queries, deletion and batch insert, each scoped by a fromSystem string passed
 * with the call.
 */
package com.drarenor.mobile.mobileuibot.task.filter;

import java.util.List;

/**
 * TaskFilterRepositoryCustom
 * 代办过滤器查询扩展接口类
 */
public interface TaskFilterRepositoryCustom {

    /**
     * 查询有效的企业代办过滤器
     *
     * @return List<TaskFilter>
     */
    List<TaskFilter> listValidInAthena(String fromSystem);

    /**
     * Takes the same code and fromSystem pair as selectByCode.
     */
    void deleteByCode(String code, String fromSystem);

    /**
     * 按编码查询企业代办过滤器
     *
     * @return List<TaskFilter>
     */
    List<TaskFilter> selectByCode(String code, String fromSystem);

    /**
     * 批量新增企业内代办过滤
     */
    void batchInsert(List<TaskFilter> taskFilters, String fromSystem);

}
