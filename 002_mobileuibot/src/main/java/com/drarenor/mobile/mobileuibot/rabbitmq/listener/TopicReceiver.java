/*
 * Prints each Map payload consumed from the mobile.topic.tenant queue, which the topic
 * configuration binds to its exchange with that same key.
 */
package com.drarenor.mobile.mobileuibot.rabbitmq.listener;

import com.drarenor.mobile.mobileuibot.push.log.aop.CaptureConsumeLog;
import com.drarenor.mobile.mobileuibot.rabbitmq.config.TopicRabbitConfig;

import java.util.Map;

import org.springframework.amqp.rabbit.annotation.RabbitHandler;
import org.springframework.amqp.rabbit.annotation.RabbitListener;
import org.springframework.stereotype.Component;

@Component
@RabbitListener(queues = TopicRabbitConfig.MOBILE_TOPIC_TENANT)
public class TopicReceiver {

    /**
     * A payload that does not convert to a Map finds no matching handler here.
     */
    @RabbitHandler
    @CaptureConsumeLog(queue = TopicRabbitConfig.MOBILE_TOPIC_TENANT)
    public void process(Map testMessage) {
        System.out.println("TopicpReceiver消费者收到消息  : " + testMessage.toString());
    }
}
