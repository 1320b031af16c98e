/*
 * Declares a single operation that publishes a string body to a named topic.
 */
package com.drarenor.mobile.mobileuibot.config.mqtt.service;

public interface MQTTService {

    void sendMQTTMessage(String topic, String body);

}
