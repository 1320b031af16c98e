package com.drarenor.mobile.mobileuibot.rabbitmq.confirm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.rabbit.connection.CorrelationData;
import org.springframework.amqp.rabbit.core.RabbitTemplate;

/**
 * Publisher confirm callback. An ack means only that the exchange accepted the message, not that
 * any queue received it.
 */
public class ExchangeCallback implements RabbitTemplate.ConfirmCallback {

    private static final Logger log = LoggerFactory.getLogger(ExchangeCallback.class);

    @Override
    public void confirm(CorrelationData correlationData, boolean ack, String cause) {
        System.out.println("hello world");
        String id = correlationData.getId();
        // The body is read from the returned message attached to the correlation data, which is set
        // only when the message came back unroutable.
        String message = correlationData.getReturned() == null ? null : new String(correlationData.getReturned().getMessage().getBody());
        if (ack) {
            log.debug("交换机收到消息id为{}, 消息内容为{}", id, message);
        }else{
            log.debug("交换机未收到消息id为{}, 消息内容为{}, 原因为{}", id, message, cause);
        }
    }
}
