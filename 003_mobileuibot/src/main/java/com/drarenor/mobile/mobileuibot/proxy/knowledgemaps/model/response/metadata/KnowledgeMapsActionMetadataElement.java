/*
 * Describes one field of an action's metadata and can nest child fields. Both Jackson and fastjson
 * map it with snake_case names, so JSON key data_name fills dataName and is_array fills isArray.
 */
package com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response.metadata;

import com.alibaba.fastjson.annotation.JSONType;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
@JSONType(naming = com.alibaba.fastjson.PropertyNamingStrategy.SnakeCase)
@Data
public class KnowledgeMapsActionMetadataElement implements Serializable {
    private static final long serialVersionUID = -7823609544535777721L;

    private String dataName;
    private String dataType;
    /**
     * Declared as Object, like isBusinesskey, precision and enumKey, so whatever JSON value
     * arrives is stored without conversion.
     */
    private Object required;
    private String isDatakey;
    private Boolean isArray;
    private Object isBusinesskey;
    private String description;
    private String remark;
    /**
     * Holds child elements of the same type, so a structure can nest to any depth; it is read from
     * and written to the key field.
     */
    private List<KnowledgeMapsActionMetadataElement> field;
    private Object precision;
    private Object enumKey;
    private Boolean canSort;
}
