/*
 * Serializable rule mapping settings: search field type, card type, placeholder and an OCR data
 * list, with Lombok accessors and constructors.
 */
package com.drarenor.mobile.mobileuibot.core.rule;

import com.drarenor.mobile.mobileuibot.proxy.ocr.model.OcrData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 规则映射配置封装.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RuleMappingConfig implements Serializable {
    private static final long serialVersionUID = 2228939409602989713L;

    /**
     * 搜索字段类型.
     */
    private String searchFieldType;

    /**
     * 卡片类型.
     */
    private Integer cardType;

    /**
     * 占位符.
     */
    private String placeholder;

    /**
     * Initialized empty, so no-arg instances start with a list; the all-args constructor or setter
     * may still set null.
     */
    List<OcrData> dataList = new ArrayList<>();

}
