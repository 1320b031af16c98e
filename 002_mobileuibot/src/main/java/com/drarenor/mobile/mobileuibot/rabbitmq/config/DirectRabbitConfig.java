/*
 * Declares the direct routing setup for mobile pushes: a durable queue bound to a durable direct
 * exchange under one routing key, plus a second direct exchange with no binding. Because
 * bindingDirect calls the queue and exchange methods inside this @Configuration class, Spring
 * hands it the same registered bean instances, not new ones.
 */
package com.drarenor.mobile.mobileuibot.rabbitmq.config;

import org.springframework.amqp.core.Binding;
import org.springframework.amqp.core.BindingBuilder;
import org.springframework.amqp.core.DirectExchange;
import org.springframework.amqp.core.Queue;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

//交换机为直接交换机
@Configuration
public class DirectRabbitConfig {

    //Direct队列 起名：mobileDirectQueue
    public static final String MOBILE_DIRECT_QUEUE = "mobileDirectQueue";

    //Direct交换机 起名：mobileDirectExchange
    public static final String MOBILE_DIRECT_EXCHANGE = "mobileDirectExchange";

    // direct 交换机队列的 routing key
    public static final String MOBILE_DIRECT_ROUTING = "mobileDirectRouting";

    /**
     * No binding uses this exchange, so a message sent to it matches no queue.
     */
    public static final String LONELY_DIRECT_EXCHANGE = "lonelyDirectExchange"; // 这样初始化返回的是不绑定任何queue的exchange

    //队列 起名：mobileDirectQueue
    @Bean
    public Queue mobileDirectQueue() {
        // durable:是否持久化,默认是false,持久化队列：会被存储在磁盘上，当消息代理重启时仍然存在，暂存队列：当前连接有效
        // exclusive:默认也是false，只能被当前创建的连接使用，而且当连接关闭后队列即被删除。
        // autoDelete:是否自动删除，当没有生产者或者消费者使用此队列，该队列会自动删除。

        //一般设置一下队列的持久化就好,其余两个就是默认false
        return new Queue(MOBILE_DIRECT_QUEUE, true);
    }

    //Direct交换机
    @Bean
    DirectExchange mobileDirectExchange() {
        // durable:是否持久化,持久化的交换机在消息代理重启时仍然存在
        // autoDelete:是否自动删除
        return new DirectExchange(MOBILE_DIRECT_EXCHANGE, true, false);
    }

    /**
     * 绑定ExChange和Queue
     */
    //绑定  将队列和交换机绑定, 并设置用于匹配键：mobileDirectRouting
    @Bean
    Binding bindingDirect() {
        // A direct exchange routes only on an exact key match, so a message sent to
        // mobileDirectExchange with key mobileDirectRouting lands in mobileDirectQueue, and any
        // other key reaches no queue.
        return BindingBuilder.bind(mobileDirectQueue()).to(mobileDirectExchange()).with(MOBILE_DIRECT_ROUTING);
    }

    // direct交换机，不绑定任何queue
    @Bean
    DirectExchange lonelyDirectExchange() {
        return new DirectExchange(LONELY_DIRECT_EXCHANGE);
    }
}
