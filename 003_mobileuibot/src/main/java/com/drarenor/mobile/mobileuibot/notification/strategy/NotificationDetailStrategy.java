package com.drarenor.mobile.mobileuibot.notification.strategy;

import com.drarenor.mobile.mobileuibot.notification.model.NotificationDetail;

import java.io.IOException;
import java.util.List;

/**
 * Implementations are looked up by Spring bean name through NotificationDetailStrategyFactory.
 * IOException reports a failed query rather than an empty result.
 */
public interface NotificationDetailStrategy {

    /**
     * 获取用户消息列表或者信息列表
     *
     * @param tenantId         租户
     * @param userId           用户
     * @param notificationType 消息类型
     * @param startTime        开始时间
     * @param endTime          结束时间
     * @param keyword          关键词
     * @param sortField        排序字段
     * @param pageNum          页码
     * @param pageSize         数据条数
     * @throws IOException 查询报错
     */
    List<NotificationDetail> listNotificationDetails(String tenantId, String userId, String notificationType,
                                                     String startTime, String endTime, String keyword,
                                                     String sortField, Integer pageNum, Integer pageSize) throws IOException;
}
