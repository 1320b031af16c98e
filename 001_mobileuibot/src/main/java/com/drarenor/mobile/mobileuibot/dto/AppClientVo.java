package com.drarenor.mobile.mobileuibot.dto;

import com.drarenor.mobile.mobileuibot.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One app client (app_client) with the release settings of its app_update row, as
 * AppClientMapper.listPage and queryById read it.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class AppClientVo extends BaseModel {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long appId;
    private String version;
    private Integer sequence;
    private String descr;
    private Integer methods;
    private String url32;
    private String url64;
    private String md532;
    private String md564;
    private String brand;
    private String tipsTitle;
    private String tips;
    private String lang;
    private Integer valid;
    private Integer publish;
    private Integer delFlag;

    private Long appUpdateId;
    private Integer releaseType;
    private Integer strongUpdate;
    private Integer updateRange;
    private String conditions;
}
