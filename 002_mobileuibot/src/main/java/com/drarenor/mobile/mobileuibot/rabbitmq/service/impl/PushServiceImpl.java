/*
 * Publishes notifications and texts to RabbitMQ and waits for the broker's publisher confirm. A
 * send returns true only when an ack arrives within ten seconds. Direct sends carry the
 * Notification itself, while topic and fanout sends wrap the text in a map with a fresh UUID and a
 * creation time. The JPush path skips RabbitMQ: it builds a PushConfig from SysEnvConfig on each
 * call and passes it with the notification to the injected PushSupplierEnable. Every RabbitMQ send
 * blocks the calling thread until the confirm arrives or the wait times out.
 */
package com.drarenor.mobile.mobileuibot.rabbitmq.service.impl;

import com.drarenor.mobile.mobileuibot.common.datetime.DateTimeUtil;
import com.drarenor.mobile.mobileuibot.config.SysEnvConfig;
import com.drarenor.mobile.mobileuibot.push.jpush.PushConfig;
import com.drarenor.mobile.mobileuibot.push.jpush.model.Notification;
import com.drarenor.mobile.mobileuibot.push.jpush.service.PushSupplierEnable;
import com.drarenor.mobile.mobileuibot.rabbitmq.config.DirectRabbitConfig;
import com.drarenor.mobile.mobileuibot.rabbitmq.config.FanoutRabbitConfig;
import com.drarenor.mobile.mobileuibot.rabbitmq.config.TopicRabbitConfig;
import com.drarenor.mobile.mobileuibot.rabbitmq.service.PushService;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.rabbit.connection.CorrelationData;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Publishes to the exchanges of DirectRabbitConfig, TopicRabbitConfig and FanoutRabbitConfig; the
 * result of a send is the broker's publisher confirm. JPush pushes go straight to JPush.
 */
@Service("pushService")
public class PushServiceImpl implements PushService {

    private static final Logger log = LoggerFactory.getLogger(PushServiceImpl.class);

    /**
     * Upper bound on the per-message wait for a confirm, in seconds.
     */
    private static final long CONFIRM_TIMEOUT_SECONDS = 10;

    @Autowired
    private RabbitTemplate rabbitTemplate;

    @Autowired
    private PushSupplierEnable pushSupplierEnable;

    @Autowired
    private SysEnvConfig sysEnvConfig;

    @Override
    public Boolean sendMobileDirectMessage(Notification notification) {
        // The notification id becomes the correlation id, so a confirm can be matched to its
        // notification; a null id is replaced with a random UUID in send.
        return send(DirectRabbitConfig.MOBILE_DIRECT_EXCHANGE, DirectRabbitConfig.MOBILE_DIRECT_ROUTING, notification, notification.getNotificationID());
    }

    @Override
    public Boolean sendMobileDirectMessageJpush(Notification notification) {
        // A new PushConfig is built on each call, so the current SysEnvConfig values are read
        // every time.
        PushConfig pushConfig = new PushConfig(sysEnvConfig.getType(), sysEnvConfig.getJpushAppKey(),
                sysEnvConfig.getJpushMasterSecret(), sysEnvConfig.getJpushAndroidIntentComponent());
        return pushSupplierEnable.pushAlert(notification, pushConfig);
    }

    @Override
    public Boolean sendMobileDirectMessageFCM(Notification notification) {
        // FCM notifications take the same direct-exchange route as sendMobileDirectMessage.
        return sendMobileDirectMessage(notification);
    }

    @Override
    public Boolean sendTopicMessage(String message) {
        Map<String, Object> map = buildMessage(message);
        return send(TopicRabbitConfig.MOBILE_TOPIC_EXCHANGE, TopicRabbitConfig.MOBILE_TOPIC_TENANT, map, (String) map.get("messageId"));
    }

    @Override
    public Boolean sendFanoutMessage(String message) {
        Map<String, Object> map = buildMessage(message);
        // The routing key is empty because a fanout exchange ignores it.
        return send(FanoutRabbitConfig.MOBILE_FANOUT_EXCHANGE, "", map, (String) map.get("messageId"));
    }

    private Map<String, Object> buildMessage(String message) {
        Map<String, Object> map = new HashMap<>(4);
        // This UUID is both a field of the payload and the correlation id passed to send.
        map.put("messageId", UUID.randomUUID().toString());
        map.put("messageData", message);
        // LocalDateTime.now uses the server's default zone.
        map.put("createTime", LocalDateTime.now().format(DateTimeUtil.DEFAULT_DATETIME_FORMATTER));
        return map;
    }

    private Boolean send(String exchange, String routingKey, Object message, String id) {
        // The id is never null, so every confirm can be traced in the log.
        CorrelationData correlationData = new CorrelationData(id == null ? UUID.randomUUID().toString() : id);
        // Returns once the message is published; the confirm arrives later on a connection thread
        // and completes this CorrelationData's future.
        rabbitTemplate.convertAndSend(exchange, routingKey, message, correlationData);
        try {
            // An ack only means the exchange accepted the message: an unroutable message is still
            // acked, so true does not prove a queue received it. Without correlated publisher
            // confirms the future never completes, and every send returns false after ten seconds.
            return correlationData.getFuture().get(CONFIRM_TIMEOUT_SECONDS, TimeUnit.SECONDS).isAck();
        } catch (Exception e) {
            // A timeout, an interrupt or a failed future all count as not sent.
            log.error("no confirm for message {} to {}: {}", correlationData.getId(), exchange, e.getMessage(), e);
            return false;
        }
    }
}
