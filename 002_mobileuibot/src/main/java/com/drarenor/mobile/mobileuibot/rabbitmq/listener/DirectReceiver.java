/*
 * Consumes Notification messages from mobileDirectQueue with manual acknowledgement and sends one
 * FCM push for each Firebase token the message carries. The message is acked after the loop even
 * if single pushes fail; only a failure outside the per-token loop leads to a nack without
 * requeue.
 */
package com.drarenor.mobile.mobileuibot.rabbitmq.listener;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.push.fcm.util.FcmClientUtil;
import com.drarenor.mobile.mobileuibot.push.jpush.model.Notification;
import com.drarenor.mobile.mobileuibot.push.log.aop.CaptureConsumeLog;
import com.drarenor.mobile.mobileuibot.rabbitmq.config.DirectRabbitConfig;
import com.rabbitmq.client.Channel;

import java.io.IOException;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.rabbit.annotation.RabbitHandler;
import org.springframework.amqp.rabbit.annotation.RabbitListener;
import org.springframework.messaging.Message;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class DirectReceiver {

    private static final Logger log = LoggerFactory.getLogger(DirectReceiver.class);

    // ackMode="MANUAL": 手动ack确认消息消费完成, 保证不会把消息丢失
    @RabbitHandler
    @RabbitListener(queues = DirectRabbitConfig.MOBILE_DIRECT_QUEUE, ackMode = "MANUAL" )
    @CaptureConsumeLog(queue = DirectRabbitConfig.MOBILE_DIRECT_QUEUE)
    public void process(Message<Notification> testMessage, Channel channel) throws IOException {
        long deliveryTag = 0;
        try {
            log.debug("DirectReceiver消费者收到消息  : " + JSONObject.toJSON(testMessage.getPayload()));
            // The delivery tag comes from the amqp_deliveryTag header, and the ack or nack must
            // use it to settle this exact delivery on the channel.
            deliveryTag = Long.parseLong(Objects.requireNonNull(testMessage.getHeaders().get("amqp_deliveryTag")).toString());
            Notification notification = JsonUtil.objectToJavaObject(testMessage.getPayload(), Notification.class);

            //fcm 推送
            if(!CollectionUtils.isEmpty(notification.getFireBaseTokenList())){
                // Each token gets its own push carrying the title and the whole notification
                // serialized to JSON.
                notification.getFireBaseTokenList().forEach(fireBaseToken -> {
                    try {
                        FcmClientUtil.pushSingle("com.drarenor.enterprise.athena.atn", fireBaseToken, notification.getTitle(), JSONObject.toJSONString(notification));
                    } catch (Exception e) {
                        // A failed push is logged and swallowed, so the remaining tokens are still
                        // tried and the message is still acked.
                        log.error("DirectReceiver消费者 failed: " + e.getMessage(), e);
                    }
                });
            }
        } catch (Exception e) {
            log.error("DirectReceiver消费者 failed: " + e.getMessage(), e);
            // Requeue is false, so the broker does not put the message back on the queue for
            // another attempt; multiple is false, so only this delivery is rejected.
            channel.basicNack(deliveryTag,  false, false);
            return;
        }
        channel.basicAck(deliveryTag, false);
    }
}
