/*
 * Holds the navigation settings for a search field: a route, a URL, route parameters and task,
 * query, page and data identifiers. Lombok generates the accessors and both constructors, and the
 * all-args constructor replaces the default empty params map with whatever it is passed, including
 * null.
 */
package com.drarenor.mobile.mobileuibot.core.component.search;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description 跳转配置
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SkipConfig implements Serializable {

    /**
     * Fixed serial version, so previously serialized instances stay readable; changing it makes
     * them fail to deserialize.
     */
    private static final long serialVersionUID = -5697537207435841079L;

    /**
     * 跳转路由
     */
    private String skipUrl;

    /**
     * URL
     */
    private String jumpUrl;

    /**
     * 路由参数
     */
    private Map<String, Object> params = new HashMap<>();

    /**
     * taskCode
     */
    private String taskCode;

    /**
     * queryName
     */
    private String queryName;

    /**
     * type
     */
    private Integer requestType;

    /**
     * pageId
     */
    private String pageId;

    /**
     * dataId
     */
    private String dataId;
}
