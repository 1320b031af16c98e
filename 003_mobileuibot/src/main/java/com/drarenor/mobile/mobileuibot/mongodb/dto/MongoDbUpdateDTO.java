/*
 * Request body carrying an id and a map of data for a named collection; collectionName, id,
 * wordOfCommand and databaseName must be non-blank, while mapData is left unchecked.
 */
package com.drarenor.mobile.mobileuibot.mongodb.dto;

import java.util.Map;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class MongoDbUpdateDTO {

    @NotBlank(message = "collectionName不能为空")
    private String collectionName;

    @NotBlank(message = "id不能为空")
    private String id;

    private Map<String, Object> mapData;

    @NotBlank(message = "口令不能为空")
    private String wordOfCommand;

    @NotBlank(message = "主副库名称不能为空")
    private String databaseName;

}
