/*
 * Holds one item category together with the classification method it belongs to, with Lombok @Data
 * generating accessors, equals, hashCode and toString, and Jackson mapping each field to a
 * snake_case JSON key such as category_no.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

@Data
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class DrarenorItemCategory {
    private String classificationMethodNo;
    private String classificationMethodName;
    private String categoryNo;
    private String categoryName;
}
