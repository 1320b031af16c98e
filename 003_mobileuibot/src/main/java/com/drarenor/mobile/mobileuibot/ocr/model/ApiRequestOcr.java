/*
 * Request payload for OCR calls that extends ApiRequest with an uploaded image file plus raw data,
 * cargo information and submit parameters as strings; Lombok supplies accessors, equals, hashCode,
 * toString and both the no-arg and all-args constructors.
 */
package com.drarenor.mobile.mobileuibot.ocr.model;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.web.multipart.MultipartFile;

/**
 * OCR 请求参数集合
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ApiRequestOcr extends ApiRequest {
    private static final long serialVersionUID = -6106711555869374486L;

    /**
     * 图片文件
     */
    private MultipartFile file;

    /**
     * 原始数据
     */
    private String rawDataStr;

    /**
     * 货物信息
     */
    @JsonProperty("cargo_information")
    private String cargoInformation;

    /**
     * 提交参数
     */
    private String submitParamsStr;

}
