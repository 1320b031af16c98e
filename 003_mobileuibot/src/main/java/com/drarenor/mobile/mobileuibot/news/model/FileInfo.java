/*
 * Carries an attachment's id, file name and URL as a Lombok data bean.
 */
package com.drarenor.mobile.mobileuibot.news.model;

import lombok.Data;

/**
 * 新闻公告附件
 */
@Data
public class FileInfo {
    private String fileId;
    private String fileName;
    private String fileUrl;
}
