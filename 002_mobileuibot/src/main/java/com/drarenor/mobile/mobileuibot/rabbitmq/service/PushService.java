package com.drarenor.mobile.mobileuibot.rabbitmq.service;

import com.drarenor.mobile.mobileuibot.push.jpush.model.Notification;

/**
 * There is one send style per exchange type, and each returns the send result as a Boolean.
 */
public interface PushService {
    /**
     * 推送方式之一：direct
     * @param notification 推送内容
     * @return 发送结果
     */
    Boolean sendMobileDirectMessage(Notification notification);

    /**
     * direct 推送给 JPush 别名(notification.alias)
     * @param notification 推送内容
     * @return 发送结果
     */
    Boolean sendMobileDirectMessageJpush(Notification notification);

    /**
     * direct 推送给 FCM token(notification.fireBaseTokenList), 经 mobileDirectQueue
     * @param notification 推送内容
     * @return 发送结果
     */
    Boolean sendMobileDirectMessageFCM(Notification notification);

    /**
     * 推送方式之二：topic
     * @param message 消息内容
     * @return 发送结果
     */
    Boolean sendTopicMessage(String message);


    /**
     * 推送方式之三：fanout
     * @param message 消息内容
     * @return 发送结果
     */
    Boolean sendFanoutMessage(String message);
}
