/*
 * Holds a list of data sources together with the title of the main one; it has no logic of its
 * own.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import java.util.List;
import lombok.Data;

/**
 * 数据源集合
 */
@Data
public class PcUiBotDataSourceSetDTO {

    private String mainDatasourceTitle;
    private List<PcUiBotDataSourceDTO> dataSourceList;
}
