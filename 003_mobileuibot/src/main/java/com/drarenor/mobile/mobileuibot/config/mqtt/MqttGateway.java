package com.drarenor.mobile.mobileuibot.config.mqtt;

import org.springframework.integration.annotation.MessagingGateway;
import org.springframework.messaging.handler.annotation.Header;
import org.springframework.stereotype.Component;

@Component
@MessagingGateway(defaultRequestChannel = "mqttOutboundChannel")
public interface MqttGateway {
    /**
     * 发送消息
     * @param topic topic
     * @param data data
     */
    public void sendToMqtt(@Header("mqtt_topic") String topic, String data);

    /**
     * 自定义qos
     * @param topic topic
     * @param qos qos
     * @param data data
     */
    public void sendToMqtt(@Header("mqtt_topic") String topic, @Header("mqtt_qos") int qos, String data);

    /**
     * 自定义 QOS ,发送消息二进制
     * @param topic
     * @param qos
     * @param data
     */
    public void sendToMqtt(@Header("mqtt_topic") String topic, @Header("mqtt_qos") int qos, byte[] data);

}
