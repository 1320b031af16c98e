/*
 * Holds one metadata element of a designer action as a serializable data bean. Lombok generates
 * its accessors, equals and hashCode, and both Jackson and fastjson map properties to snake_case,
 * so dataName reads and writes as data_name.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot;

import com.alibaba.fastjson.annotation.JSONType;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * UiBot Designer Action 的 Metadata Element Model
 *
 */
@Data
@JsonNaming(value = PropertyNamingStrategy.SnakeCaseStrategy.class)
@JSONType(naming = com.alibaba.fastjson.PropertyNamingStrategy.SnakeCase)
public class UiBotDesignerActionMetadataElement implements Serializable {
    private static final long serialVersionUID = 7400737077080202633L;
    private String dataName;
    private String dataType;
    private String required;
    private String isDatakey;
    private Boolean isArray;
    private Boolean isBusinesskey;
    private String description;
    private String remark;
    /**
     * Child elements of the same type, so one element can describe a tree of nested fields; it
     * stays null unless set.
     */
    private List<UiBotDesignerActionMetadataElement> field;
    private Object precision;
    private Object enumKey;
    private Boolean canSort;

}
