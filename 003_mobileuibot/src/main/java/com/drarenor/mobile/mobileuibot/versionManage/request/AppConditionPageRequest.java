package com.drarenor.mobile.mobileuibot.versionManage.request;

import com.drarenor.mobile.mobileuibot.dto.QueryPageDto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Filters of the app condition list (each one only when given) and its paging.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppConditionPageRequest extends QueryPageDto {

    private static final long serialVersionUID = 1L;

    private String name;

    private String descr;
}
