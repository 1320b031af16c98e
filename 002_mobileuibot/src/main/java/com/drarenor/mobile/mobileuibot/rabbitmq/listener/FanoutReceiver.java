/*
 * Prints every Map payload that arrives on the two fanout FCM queues. The class-level listener
 * lets @RabbitHandler pick process by payload type.
 */
package com.drarenor.mobile.mobileuibot.rabbitmq.listener;

import com.drarenor.mobile.mobileuibot.push.log.aop.CaptureConsumeLog;
import com.drarenor.mobile.mobileuibot.rabbitmq.config.FanoutRabbitConfig;

import java.util.Map;

import org.springframework.amqp.rabbit.annotation.RabbitHandler;
import org.springframework.amqp.rabbit.annotation.RabbitListener;
import org.springframework.stereotype.Component;

@Component
@RabbitListener(queues = {"fanout.FCM.TENANT", "fanout.FCM.COMPANY"})
public class FanoutReceiver {
    @RabbitHandler
    @CaptureConsumeLog(queue = FanoutRabbitConfig.FANOUT_FCM_TENANT + "," + FanoutRabbitConfig.FANOUT_FCM_COMPANY)
    public void process(Map testMessage) {
        System.out.println("FanoutReceiver消费者收到消息  : " + testMessage.toString());
    }
}
