package com.drarenor.mobile.mobileuibot.config;

import com.mongodb.client.MongoClient;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.data.mongodb.MongoDatabaseFactory;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.SimpleMongoClientDatabaseFactory;
import org.springframework.data.mongodb.core.convert.MongoConverter;

/**
 * The primary MongoDB database (spring.data.mongodb) and the second one (mobile.mongodb.second-database
 * on the same server).
 */
@Configuration
public class MongoConfig {

    @Bean
    @Primary
    public MongoTemplate mongoTemplate(MongoDatabaseFactory factory, MongoConverter converter) {
        return new MongoTemplate(factory, converter);
    }

    @Bean
    public MongoTemplate secondMongoTemplate(MongoClient client, MongoConverter converter,
                                             @Value("${mobile.mongodb.second-database}") String database) {
        return new MongoTemplate(new SimpleMongoClientDatabaseFactory(client, database), converter);
    }
}
