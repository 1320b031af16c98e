/*
 * Request payload for TBDS: a list of TbdsQueryInfo entries, with Lombok supplying the accessors
 * and both constructors.
 */
package com.drarenor.mobile.mobileuibot.task.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * TBDS所需的參數
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TbdsParameter implements Serializable {

    private static final long serialVersionUID = -6436124728918180593L;

    /**
     * Named query_info for both Jackson and fastjson; starts as an empty list.
     */
    @JsonProperty("query_info")
    @JSONField(name = "query_info")
    private List<TbdsQueryInfo> queryInfo = new ArrayList<>(1);
}
