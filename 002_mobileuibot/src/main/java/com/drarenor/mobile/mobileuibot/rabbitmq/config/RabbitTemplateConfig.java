/*
 * Provides the JSON message converter and the RabbitTemplate that all publishing uses. Spring
 * Boot's RabbitTemplateConfigurer applies the spring.rabbitmq settings and the MessageConverter
 * bean to the template, and the confirm and return callbacks are attached after that.
 */
package com.drarenor.mobile.mobileuibot.rabbitmq.config;

import com.drarenor.mobile.mobileuibot.rabbitmq.confirm.ExchangeCallback;
import com.drarenor.mobile.mobileuibot.rabbitmq.confirm.QueueCallback;

import org.springframework.amqp.rabbit.connection.ConnectionFactory;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.amqp.support.converter.Jackson2JsonMessageConverter;
import org.springframework.amqp.support.converter.MessageConverter;
import org.springframework.boot.autoconfigure.amqp.RabbitTemplateConfigurer;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Messages travel as JSON (the listeners take Message&lt;Notification&gt; and Map); the template reports
 * publisher confirms to ExchangeCallback and unroutable messages to QueueCallback
 * (spring.rabbitmq.publisher-confirm-type=correlated, publisher-returns=true).
 */
@Configuration
public class RabbitTemplateConfig {

    @Bean
    public MessageConverter jsonMessageConverter() {
        // Jackson2JsonMessageConverter adds a __TypeId__ header with the payload's class name,
        // which receivers can use to pick the target type.
        return new Jackson2JsonMessageConverter();
    }

    @Bean
    public RabbitTemplate rabbitTemplate(RabbitTemplateConfigurer configurer, ConnectionFactory connectionFactory) {
        // Declaring this bean makes Boot skip its own template, so the configurer call is what
        // keeps the spring.rabbitmq.template settings and the JSON converter.
        RabbitTemplate template = new RabbitTemplate();
        configurer.configure(template, connectionFactory);
        // A RabbitTemplate accepts only one confirm callback; setting another elsewhere throws
        // IllegalStateException.
        template.setConfirmCallback(new ExchangeCallback());
        // Returns arrive only for messages published as mandatory; the configurer sets mandatory
        // from spring.rabbitmq.template.mandatory, falling back to publisher-returns.
        template.setReturnsCallback(new QueueCallback());
        return template;
    }
}
