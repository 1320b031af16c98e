/*
 * Sends MQTT messages by delegating to the MqttGateway messaging gateway. The gateway places each
 * message on the mqttOutboundChannel with topic and QoS headers.
 */
package com.drarenor.mobile.mobileuibot.config.mqtt.service.impl;

import com.drarenor.mobile.mobileuibot.config.mqtt.MqttGateway;
import com.drarenor.mobile.mobileuibot.config.mqtt.service.MQTTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MQTTServiceImpl implements MQTTService {

    private static final Logger log = LoggerFactory.getLogger(MQTTServiceImpl.class);

    @Autowired
    private MqttGateway mqttGateway;

    @Override
    public void sendMQTTMessage(String topic, String body) {
        // Uses the overload that sets the mqtt_qos header to 1, so every message sent through this
        // service asks for QoS 1 (at-least-once) delivery.
        mqttGateway.sendToMqtt( topic, 1,body);
    }

}
