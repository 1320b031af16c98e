/*
 * Declares the push contract: a pass-through push and an alert push, each in a two-argument form
 * and an overload that adds an Integer aliveTime, all taking a Notification with a PushConfig and
 * reporting a boolean result.
 */
package com.drarenor.mobile.mobileuibot.push.jpush.service;

import com.drarenor.mobile.mobileuibot.push.jpush.PushConfig;
import com.drarenor.mobile.mobileuibot.push.jpush.model.Notification;

/**
 * @Description: 推送接口
 */
public interface PushSupplierEnable {

    /**
     * 透传推送
     *
     * @param notification
     * @return
     */
    boolean pushMessage(Notification notification, PushConfig pushConfig);

    boolean pushMessage(Notification notification, PushConfig pushConfig, Integer aliveTime);

    /**
     * 普通带header推送
     * pushMessage 没有提示标识
     *
     * @param notification
     * @return
     */
    boolean pushAlert(Notification notification, PushConfig pushConfig);

    boolean pushAlert(Notification notification, PushConfig pushConfig, Integer aliveTime);

}
