/*
 * Loads every EnvironmentConfig document from MongoDB via MongoTemplate, with no filtering or
 * caching, so each call reads the database.
 */
package com.drarenor.mobile.mobileuibot.environment;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.stereotype.Service;

/**
 * 云端、内网、本地环境配置查询
 */
@Service("environmentConfigService")
public class EnvironmentConfigServiceImpl implements EnvironmentConfigService {

    private static final Logger logger = LoggerFactory.getLogger(EnvironmentConfigServiceImpl.class);

    @Autowired
    private MongoTemplate mongoTemplate;

    @Override
    public List<EnvironmentConfig> getEnvironmentConfig() {
        // findAll reads the whole collection mapped to EnvironmentConfig; an empty collection
        // yields an empty list.
        return mongoTemplate.findAll(EnvironmentConfig.class);
    }
}
