/*
 * Carries an image's id and URL as a plain Lombok data bean.
 */
package com.drarenor.mobile.mobileuibot.news.model;

import lombok.Data;

/**
 * 新闻公告封面图
 */
@Data
public class CoverImageInfo {
    private String imageId;
    private String imageUrl;
}
