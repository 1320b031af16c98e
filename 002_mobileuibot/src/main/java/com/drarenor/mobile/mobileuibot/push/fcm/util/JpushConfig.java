/*
 * Spring configuration bean that loads four push settings from application properties, with Lombok
 * generating getters and setters for other beans to read.
 */
package com.drarenor.mobile.mobileuibot.push.fcm.util;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

@Data
@Configuration
public class JpushConfig {

    /**
     * No default value is given, so each of these properties must be defined or the placeholder
     * cannot be resolved at startup.
     */
    @Value("${mobile.jpush.type}")
    private String type;

    @Value("${mobile.jpush.app.key}")
    private String jpushAppKey;

    @Value("${mobile.jpush.master.secret}")
    private String jpushMasterSecret;

    @Value("${mobile.jpush.android.intent.component}")
    private String jpushAndroidIntentComponent;

}
