/*
 * Declares two durable queues, a fanout exchange and a binding from each queue to it, so every
 * message published to mobileFanoutExchange is copied into both queues whatever its routing key.
 * With Spring Boot's auto-configured RabbitAdmin, these Queue, Exchange and Binding beans are
 * declared on the broker when the connection opens.
 */
package com.drarenor.mobile.mobileuibot.rabbitmq.config;

import org.springframework.amqp.core.Binding;
import org.springframework.amqp.core.BindingBuilder;
import org.springframework.amqp.core.FanoutExchange;
import org.springframework.amqp.core.Queue;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

//交换机为扇形交换机: 每个绑定的队列都收到一份
@Configuration
public class FanoutRabbitConfig {

    public static final String FANOUT_FCM_TENANT = "fanout.FCM.TENANT";

    public static final String FANOUT_FCM_COMPANY = "fanout.FCM.COMPANY";

    public static final String MOBILE_FANOUT_EXCHANGE = "mobileFanoutExchange";

    @Bean
    public Queue fanoutFcmTenantQueue() {
        // new Queue(name) is durable, non-exclusive and not auto-deleted.
        return new Queue(FANOUT_FCM_TENANT);
    }

    @Bean
    public Queue fanoutFcmCompanyQueue() {
        return new Queue(FANOUT_FCM_COMPANY);
    }

    @Bean
    FanoutExchange mobileFanoutExchange() {
        return new FanoutExchange(MOBILE_FANOUT_EXCHANGE);
    }

    @Bean
    Binding bindingFanoutFcmTenant() {
        // Because @Configuration classes are proxied, these calls return the container's singleton
        // queue and exchange, not new objects.
        return BindingBuilder.bind(fanoutFcmTenantQueue()).to(mobileFanoutExchange());
    }

    @Bean
    Binding bindingFanoutFcmCompany() {
        return BindingBuilder.bind(fanoutFcmCompanyQueue()).to(mobileFanoutExchange());
    }
}
