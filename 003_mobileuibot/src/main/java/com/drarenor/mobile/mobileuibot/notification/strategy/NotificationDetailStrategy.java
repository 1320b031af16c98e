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
     * @param userId                       用户
     * @param clientId                     客户端
     * @param locale                       语系
     * @param iamUserToken                 用户token
     * @param tenantId                     租户
     * @param mobileNotificationCategoryId 消息分类
     * @param dataId                       数据id
     * @param pageNum                      页码
     * @param pageSize                     数据条数
     * @throws IOException 查询报错
     */
    List<NotificationDetail> listNotificationDetails(String userId, String clientId, String locale,
                                                     String iamUserToken, String tenantId, String mobileNotificationCategoryId,
                                                     String dataId, Integer pageNum, Integer pageSize) throws IOException;
}
