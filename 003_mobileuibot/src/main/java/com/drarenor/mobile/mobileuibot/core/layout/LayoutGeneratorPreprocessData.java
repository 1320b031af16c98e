/*
 * Carries the inputs for layout generation: the API request, the render version, the original PC
 * model, and four string-keyed maps for business and scenario data and metadata. addData puts a
 * key/value pair into the map chosen by the type enum and returns this, so calls can be chained.
 * Only the no-arg constructor creates the four maps; the Lombok builder and all-args constructor
 * leave unset maps null, so addData needs them supplied there.
 */
package com.drarenor.mobile.mobileuibot.core.layout;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.extern.slf4j.Slf4j;

@Data
@Slf4j
@Builder
@AllArgsConstructor
public class LayoutGeneratorPreprocessData implements Serializable {
    private static final long serialVersionUID = -1424391806254765919L;

    /**
     * api请求数据
     */
    private ApiRequest apiRequest;

    /**
     * layout渲染版本
     */
    private Integer renderVersion;

    /**
     * 原始的pc版本的ui bot model
     */
    private UiBotModel pcUiBotModel;

    /**
     * layout的块数据
     */
    private Map<String, Object> bizDataMap;

    /**
     * layout的块元数据
     */
    private Map<String, Object> bizMetadataMap;

    /**
     * screenrio场景的块数据
     */
    private Map<String, Object> scenerioDataMap;

    /**
     * screenrio场景的块元数据
     */
    private Map<String, Object> scenerioMetadataMap;

    public LayoutGeneratorPreprocessData() {
        this.bizDataMap = new HashMap<>(1);
        this.bizMetadataMap = new HashMap<>(1);
        this.scenerioDataMap = new HashMap<>(1);
        this.scenerioMetadataMap = new HashMap<>(1);
    }

    public LayoutGeneratorPreprocessData addData(LayoutGeneratorPreprocessDataTypeEnum dataTypeEnum, String key, Object data) {
        switch (dataTypeEnum) {
            case BIZ_DATA_TYPE:
                this.bizDataMap.put(key, data);
                break;
            case BIZ_METADATA_TYPE:
                this.bizMetadataMap.put(key, data);
                break;
            case SCENERIO_DATA_TYPE:
                this.scenerioDataMap.put(key, data);
                break;
            case SCENERIO_METADATA_TYPE:
                this.scenerioMetadataMap.put(key, data);
                break;
            // Reached only by a constant with no case above; the pair is dropped with a debug log.
            // A null dataTypeEnum throws NullPointerException at the switch instead.
            default:
                log.debug("传入的LayoutGeneratorPreprocessDataTypeEnum不存在，不会保存任何数据……");
        }
        return this;
    }
}
