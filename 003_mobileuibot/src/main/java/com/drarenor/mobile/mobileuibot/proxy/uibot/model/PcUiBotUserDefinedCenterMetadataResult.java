package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.tag.PcUiBotMetadataTagResult;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Map;

/**
 * 自定义中心查询元数据结果
 */
@Getter
@Setter
@ToString(callSuper = true)
public class PcUiBotUserDefinedCenterMetadataResult extends PcUiBotMetadataTagResult {

    /**
     * 数据表格schema
     **/
    private String              tableSchema;

    /**
     * 扩展属性
     **/
    private Map<String, Object> extendedAttributes;
}
