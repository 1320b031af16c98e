/*
 * Request body for reading a collection, optionally narrowed by id, a field map, and field lists
 * to include or exclude; only collectionName, wordOfCommand and databaseName are validated.
 */
package com.drarenor.mobile.mobileuibot.mongodb.dto;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class MongoDbQueryDTO {

    @NotBlank(message = "collectionName不能为空")
    private String collectionName;

    /**
     * A single field name, held apart from the includeFields list.
     */
    private String includeField;

    private List<String> includeFields;

    private List<String> excludeFields;

    private String id;

    private Map<String, Object> queryField;

    @NotBlank(message = "口令不能为空")
    private String wordOfCommand;

    @NotBlank(message = "主副库名称不能为空")
    private String databaseName;

}
