package com.drarenor.mobile.mobileuibot.proxy.cam.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * The goods mappings of one platform (see DrarenorCamDingDingMapperEnum).
 */
@Data
public class DrarenorCamDingDingMapperResult implements Serializable {

    private static final long serialVersionUID = -8735262306150963520L;

    private Integer platform;

    private List<MapperData> datas;

    /**
     * A goods code of the platform.
     */
    @Data
    public static class MapperData implements Serializable {

        private static final long serialVersionUID = 2977651808470373310L;

        private String code;
    }
}
