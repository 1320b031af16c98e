package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

/**
 * 查询信息 (paging of a data-source query)
 */
@Data
public class PcUiBotQueryInfo {

    private PcUiBotPageInfo pageInfo;
}
