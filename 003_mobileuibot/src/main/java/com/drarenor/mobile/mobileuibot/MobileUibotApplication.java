/*
 * Boots the Spring application and registers two MyBatis mapper packages, each bound to its own
 * SqlSessionFactory bean, so db1 and db2 mappers use separate session factories.
 */
package com.drarenor.mobile.mobileuibot;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Starts the mobile UI-bot web service.
 */
@SpringBootApplication
@MapperScan(basePackages = "com.drarenor.mobile.mobileuibot.mapper.db1", sqlSessionFactoryRef = "db1SqlSessionFactory")
@MapperScan(basePackages = "com.drarenor.mobile.mobileuibot.mapper.db2", sqlSessionFactoryRef = "db2SqlSessionFactory")
public class MobileUibotApplication {

    /**
     * Arguments pass through to Spring Boot, so they can override application properties.
     */
    public static void main(String[] args) {
        SpringApplication.run(MobileUibotApplication.class, args);
    }

}
