/*
 * Pairs a numeric type id with its display name as a Lombok data bean.
 */
package com.drarenor.mobile.mobileuibot.news.model;

import lombok.Data;

/**
 * 新闻公告类型
 */
@Data
public class MobileNewsType {
    private Long id;
    private String typeName;
}
