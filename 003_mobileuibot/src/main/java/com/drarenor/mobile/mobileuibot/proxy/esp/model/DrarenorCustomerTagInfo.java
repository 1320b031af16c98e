/*
 * Holds one customer tag, its number and its name, exchanged as JSON with snake_case keys, so
 * tagNo travels as tag_no and tagName as tag_name.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 客户标签信息
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
@AllArgsConstructor
@NoArgsConstructor
@Data
public class DrarenorCustomerTagInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 标签编号
     */
    private String tagNo;
    /**
     * 标签名称
     */
    private String tagName;
}
