/*
 * Serializable bean for one picture in a precise search result: its url and a schema string.
 */
package com.drarenor.mobile.mobileuibot.core.component.search;

import lombok.Data;

import java.io.Serializable;

/**
 * 精准搜索结果中的一张图片
 */
@Data
public class Pic implements Serializable {

    private static final long serialVersionUID = 8206931286630180410L;

    private String url;

    private String schema;
}
