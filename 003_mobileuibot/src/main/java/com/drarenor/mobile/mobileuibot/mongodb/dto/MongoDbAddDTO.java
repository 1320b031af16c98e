/*
 * Request body holding a collection name, a map of data, a command word and a database name;
 * Lombok @Data supplies getters, setters and equality.
 */
package com.drarenor.mobile.mobileuibot.mongodb.dto;

import java.util.Map;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class MongoDbAddDTO {

    @NotBlank(message = "collectionName不能为空")
    private String collectionName;

    private Map<String, Object> mapData;

    @NotBlank(message = "口令不能为空")
    private String wordOfCommand;

    @NotBlank(message = "主副库名称不能为空")
    private String databaseName;

}
