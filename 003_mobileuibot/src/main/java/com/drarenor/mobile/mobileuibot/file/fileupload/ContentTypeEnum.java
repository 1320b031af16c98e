/*
 * Maps a file extension without its dot to the MIME content type used for an upload. Several
 * extensions share one type: jpg and jpeg, and txt and log. getContentTypeByName checks the
 * constants in declaration order, so "PDF" and "pdf" both give application/pdf.
 */
package com.drarenor.mobile.mobileuibot.file.fileupload;

/**
 * The content type of a file by its extension.
 */
public enum ContentTypeEnum {

    JPG("jpg", "image/jpeg"),
    JPEG("jpeg", "image/jpeg"),
    PNG("png", "image/png"),
    GIF("gif", "image/gif"),
    BMP("bmp", "image/bmp"),
    PDF("pdf", "application/pdf"),
    TXT("txt", "text/plain"),
    LOG("log", "text/plain"),
    ZIP("zip", "application/zip"),
    DOC("doc", "application/msword"),
    DOCX("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    XLS("xls", "application/vnd.ms-excel"),
    XLSX("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
    PPT("ppt", "application/vnd.ms-powerpoint"),
    PPTX("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"),
    MP4("mp4", "video/mp4"),
    MP3("mp3", "audio/mpeg");

    private final String name;
    private final String contentType;

    ContentTypeEnum(String name, String contentType) {
        this.name = name;
        this.contentType = contentType;
    }

    /**
     * The content type of the extension, ignoring case; null for an extension not listed.
     */
    public static String getContentTypeByName(String name) {
        for (ContentTypeEnum value : values()) {
            // equalsIgnoreCase is false for a null argument, so a null extension gives null rather
            // than throwing. ".jpg" with its dot also gives null.
            if (value.name.equalsIgnoreCase(name)) {
                return value.contentType;
            }
        }
        return null;
    }
}
