package com.drarenor.mobile.mobileuibot.versionManage.request;

import com.drarenor.mobile.mobileuibot.dto.QueryPageDto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Filters of the app list (each one only when given) and its paging.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppConfigPageRequest extends QueryPageDto {

    private static final long serialVersionUID = 1L;

    private String code;

    private String name;

    private String osType;

    private String env;

    private String descr;

    private Integer valid;
}
