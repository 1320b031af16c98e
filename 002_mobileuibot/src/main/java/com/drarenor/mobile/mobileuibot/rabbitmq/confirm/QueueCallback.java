/*
 * Logs, at debug level, each message the broker hands back because the exchange could not route it
 * to any queue, with the exchange, the routing key and the broker's reply code and text.
 */
package com.drarenor.mobile.mobileuibot.rabbitmq.confirm;

import com.alibaba.fastjson.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.core.ReturnedMessage;
import org.springframework.amqp.rabbit.core.RabbitTemplate;

public class QueueCallback implements RabbitTemplate.ReturnsCallback
{

    private static final Logger log = LoggerFactory.getLogger(QueueCallback.class);

    @Override
    public void returnedMessage(ReturnedMessage returnedMessage)
    {
        // Only the body is logged, not the message properties.
        log.debug("消息 {} 经交换机 {} 通过routingKey={} 路由到队列失败，失败code为：{}， 失败原因为：{}",
                JSONObject.toJSON(returnedMessage.getMessage().getBody()),
                returnedMessage.getExchange(),
                returnedMessage.getRoutingKey(),
                returnedMessage.getReplyCode(),
                returnedMessage.getReplyText());
    }
}
