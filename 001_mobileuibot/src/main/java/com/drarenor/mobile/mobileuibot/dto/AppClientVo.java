package com.drarenor.mobile.mobileuibot.dto;

import com.drarenor.mobile.mobileuibot.model.db2.AppClient;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One app client (app_client) with the release settings of its app_update row, as
 * AppClientMapper.listPage and queryById read it.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppClientVo extends AppClient {

    private static final long serialVersionUID = 1L;

    private Long appUpdateId;
    private Integer releaseType;
    private Integer strongUpdate;
    private Integer updateRange;
    private String conditions;
}
