package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * pc uiBot business key mapping data object
 */
@Data
public class PcUiBotBusinessKeyMappingDTO implements Serializable {

    /**
     * Keep this fixed: a changed value makes Java reject previously serialized instances with
     * InvalidClassException when reading them back.
     */
    private static final long serialVersionUID = -3701187991781155726L;

    /**
     * data name
     */
    private String dataName;

    /**
     * data type
     */
    private String dataType;

    /**
     * Business Key Name
     */
    private String bkName;

    /**
     * 子欄位的映射資訊
     */
    private List<PcUiBotBusinessKeyMappingDTO> field;

}
