package com.drarenor.mobile.mobileuibot.proxy.adt.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * The preview of one ADT data table: its columns and first rows.
 */
@Data
public class DrarenorAdtTablePreviewDataRes implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Map<String, Object>> columns;

    private List<Map<String, Object>> data;

    private Long total;
}
