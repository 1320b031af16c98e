/*
 * Registers one reading converter through MongoCustomConversions and builds two templates on the
 * MongoConverter that Spring Boot makes with those conversions. The primary template uses the
 * auto-configured database factory. The second uses the same MongoClient with the database named
 * by a property.
 */
package com.drarenor.mobile.mobileuibot.config;

import com.mongodb.client.MongoClient;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.core.convert.converter.Converter;
import org.springframework.data.convert.ReadingConverter;
import org.springframework.data.mongodb.MongoDatabaseFactory;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.SimpleMongoClientDatabaseFactory;
import org.springframework.data.mongodb.core.convert.MongoConverter;
import org.springframework.data.mongodb.core.convert.MongoCustomConversions;

/**
 * The primary MongoDB database (spring.data.mongodb) and the second one (mobile.mongodb.second-database
 * on the same server). Both share one converter, which reads stored dates back into Timestamp fields
 * (such as those of a push payload kept in push_consume_log).
 */
@Configuration
public class MongoConfig {

    @ReadingConverter
    enum DateToTimestampConverter implements Converter<Date, Timestamp> {
        /**
         * A one-element enum gives a single stateless instance to register.
         */
        INSTANCE;

        @Override
        public Timestamp convert(Date source) {
            // getTime carries milliseconds only, so the Timestamp has no finer nanoseconds.
            return new Timestamp(source.getTime());
        }
    }

    @Bean
    public MongoCustomConversions mongoCustomConversions() {
        // Spring Boot applies this bean when it builds the MongoConverter that both templates
        // receive.
        return new MongoCustomConversions(List.of(DateToTimestampConverter.INSTANCE));
    }

    @Bean
    @Primary
    public MongoTemplate mongoTemplate(MongoDatabaseFactory factory, MongoConverter converter) {
        // @Primary makes this the template injected wherever no qualifier is given.
        return new MongoTemplate(factory, converter);
    }

    @Bean
    public MongoTemplate secondMongoTemplate(MongoClient client, MongoConverter converter,
                                             @Value("${mobile.mongodb.second-database}") String database) {
        // The second template shares the client and its connection pool, and only the database
        // name differs. The property has no default, so startup fails if it is missing.
        return new MongoTemplate(new SimpleMongoClientDatabaseFactory(client, database), converter);
    }
}
