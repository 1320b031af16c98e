/*
 * Request body naming one document by id in a named collection and database; all four fields are
 * @NotBlank, so null, empty or whitespace-only strings fail validation.
 */
package com.drarenor.mobile.mobileuibot.mongodb.dto;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class MongoDbDeleteDTO {

    @NotBlank(message = "collectionName不能为空")
    private String collectionName;

    @NotBlank(message = "id不能为空")
    private String id;

    @NotBlank(message = "口令不能为空")
    private String wordOfCommand;

    @NotBlank(message = "主副库名称不能为空")
    private String databaseName;

}
