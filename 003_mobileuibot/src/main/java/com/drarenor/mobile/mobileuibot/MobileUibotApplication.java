package com.drarenor.mobile.mobileuibot;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Starts the mobile UI-bot web service.
 */
@SpringBootApplication
public class MobileUibotApplication {

    public static void main(String[] args) {
        SpringApplication.run(MobileUibotApplication.class, args);
    }

}
