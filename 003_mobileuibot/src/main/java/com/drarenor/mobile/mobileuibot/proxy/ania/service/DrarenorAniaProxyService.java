/*
 * Declares one call that publishes a message string to a named topic.
 */
package com.drarenor.mobile.mobileuibot.proxy.ania.service;

public interface DrarenorAniaProxyService {

    void sendMessage(String topic, String drarenorMessage);
}
