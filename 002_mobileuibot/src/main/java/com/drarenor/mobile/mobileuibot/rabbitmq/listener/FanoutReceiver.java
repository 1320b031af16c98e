package com.drarenor.mobile.mobileuibot.rabbitmq.listener;

import java.util.Map;

import org.springframework.amqp.rabbit.annotation.RabbitHandler;
import org.springframework.amqp.rabbit.annotation.RabbitListener;
import org.springframework.stereotype.Component;

/**
 * One handler consumes both queues. Each payload is converted to a Map.
 */
@Component
@RabbitListener(queues = {"fanout.FCM.TENANT", "fanout.FCM.COMPANY"})
public class FanoutReceiver {
    @RabbitHandler
    public void process(Map testMessage) {
        System.out.println("FanoutReceiver消费者收到消息  : " + testMessage.toString());
    }
}
