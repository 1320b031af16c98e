package com.drarenor.mobile.mobileuibot.proxy.fileparsing.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Data Transfer Object (DTO) for getting ppt data.
 *
 * <p>This DTO is used to encapsulate the data of a single ppt file.</p>
 *
 * @see Serializable
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AgileDataFileParsingPptResultDTO implements Serializable {

    /**
     * the file id
     */
    private String pptId;

    /**
     * the file name
     */
    private String pptName;

    /**
     * the DmcNo of the file
     */
    private String pptDocId;

    /**
     * the file type
     */
    private String pptType;

    /**
     * is file default
     */
    private Boolean defaultPpt;

    /**
     * tenant id
     */
    private String tenantId;

    /**
     * user id
     */
    private String userId;

    /**
     * the file url
     */
    private String pptUrl;

    /**
     * the file preview url
     */
    private String pptPreviewUrl;

    /**
     * file limit date
     */
    private String expireDate;

    /**
     * file create date
     */
    private String createDate;

    /**
     * delete file
     */
    private String deleteFile;

    /**
     * pptx page size
     */
    private String pptPageSize;

    /**
     * the parsing data types of the file
     */
    private String dataType;

}
