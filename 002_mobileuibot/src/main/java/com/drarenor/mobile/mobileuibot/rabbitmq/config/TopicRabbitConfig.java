/*
 * Declares a topic exchange and one queue, then binds them with a key that is also the queue's
 * name.
 */
package com.drarenor.mobile.mobileuibot.rabbitmq.config;

import org.springframework.amqp.core.Binding;
import org.springframework.amqp.core.BindingBuilder;
import org.springframework.amqp.core.Queue;
import org.springframework.amqp.core.TopicExchange;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

//交换机为主题交换机
@Configuration
public class TopicRabbitConfig {

    //绑定键
    public final static String MOBILE_TOPIC_TENANT = "mobile.topic.tenant";

    public final static String MOBILE_TOPIC_EXCHANGE = "mobileTopicExchange";

    @Bean
    public Queue mobileTopicTenantQueue() {
        // The one-argument constructor makes a durable, non-exclusive, non-auto-delete queue named
        // mobile.topic.tenant.
        return new Queue(MOBILE_TOPIC_TENANT);
    }

    @Bean
    TopicExchange exchange() {
        return new TopicExchange(MOBILE_TOPIC_EXCHANGE);
    }

    //将队列mobile.topic.tenant与交换机绑定, 并设置用于匹配键：mobile.topic.tenant
    @Bean
    Binding bindingExchangeMessage() {
        // The key has no * or # wildcards, so only messages whose routing key is exactly
        // mobile.topic.tenant reach this queue.
        return BindingBuilder.bind(mobileTopicTenantQueue()).to(exchange()).with(MOBILE_TOPIC_TENANT);
    }
}
