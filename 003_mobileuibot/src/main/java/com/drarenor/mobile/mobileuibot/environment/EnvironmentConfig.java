/*
 * Stored as a MongoDB document keyed by id, with the whole environment setting kept as one nested
 * EnvConfigModel under config.
 */
package com.drarenor.mobile.mobileuibot.environment;

import com.drarenor.mobile.mobileuibot.environment.config.EnvConfigModel;

import java.io.Serializable;

import lombok.Data;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 云端、内网、本地环境配置 (MongoDB collection environmentConfig)
 */
@Data
@Document(collection = "environmentConfig")
public class EnvironmentConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String id;

    private EnvConfigModel config;
}
