/*
 * Request body for a keyword search, filtered by product, permission codes, observers, categories
 * and relation type. Lombok @Data generates the accessors, equals, hashCode and toString. The
 * acCodes, enabledAcCodes, disabledAcCodes, observers and tenants fields start as empty
 * collections. The pattern, product, fields, categories and relationType fields start as null, so
 * callers must check those before use.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Data
public class PcUiBotWordQuery {

    /** 关键字 **/
    private String                 pattern;
    /** 探究服务（非探究服务） **/
    private List<String>           product;
    /** 赋予权限工作+禁用权限工作 **/
    private List<String>           acCodes        = new ArrayList<>();
    /** 赋予权限工作 **/
    private List<String>           enabledAcCodes = new ArrayList<>();
    /** 禁用权限工作 **/
    private List<String>           disabledAcCodes = new ArrayList<>();
    /** 查询的字段 **/
    private List<String>           fields;
    /**
     * 订阅者id列表
     * K:订阅者type；V:订阅者id列表
     **/
    private Map<String, List<String>> observers      = new HashMap<>();
    /** 访问中心分类 **/
    private List<String>           categories;
    /** "选择所有工作和服务：T” 选择所有赋予产品防伪和禁用作为产品防伪： S”  所有人：A” 专属: P” 所有人并有权限控管: U” 可见账套:TA **/
    private String                 relationType;
    /** 可见账套:TA 的账套sid **/
    private List<String>           tenants        = new ArrayList<>();

}
