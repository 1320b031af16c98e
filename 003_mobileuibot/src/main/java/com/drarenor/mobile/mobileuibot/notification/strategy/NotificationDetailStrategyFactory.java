/*
 * Looks up NotificationDetailStrategy implementations by Spring bean name; Spring fills
 * strategyMap with every bean of that type, keyed by its bean name, so get returns null for a name
 * with no matching bean.
 */
package com.drarenor.mobile.mobileuibot.notification.strategy;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("notificationDetailStrategyFactory")
public class NotificationDetailStrategyFactory {

    /**
     * byName注入
     */
    @Autowired
    private Map<String, NotificationDetailStrategy> strategyMap;

    /**
     * get方法
     *
     * @param beanName 名称
     * @return NotificationDetailStrategy
     */
    public NotificationDetailStrategy get(String beanName) {
        return strategyMap.get(beanName);
    }
}
