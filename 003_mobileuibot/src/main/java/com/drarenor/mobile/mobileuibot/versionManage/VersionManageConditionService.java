/*
 * Declares condition management for app versions, in the same shape as the AppConfig service:
 * plain and paged listing, detail by id, add, update and delete. Results are AppConditionResponse
 * objects, and writes return an ApiResponse with a Boolean.
 */
package com.drarenor.mobile.mobileuibot.versionManage;

import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.api.PageResult;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConditionAddRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConditionPageRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConditionUpdateRequest;
import com.drarenor.mobile.mobileuibot.versionManage.response.AppConditionResponse;

import java.util.List;

public interface VersionManageConditionService {

    /**
     * Takes the same request as listPage and returns a plain list without paging totals.
     */
    List<AppConditionResponse> list(AppConditionPageRequest appConditionPageRequest);

    /**
     * 版本管理-条件列表分页查询
     */
    PageResult<AppConditionResponse> listPage(AppConditionPageRequest dto);

    /**
     * 版本管理的条件详情查询接口
     */
    AppConditionResponse selectById(Long id);

    ApiResponse<Boolean> add(AppConditionAddRequest appConditionAddRequest);

    ApiResponse<Boolean> update(AppConditionUpdateRequest appConditionUpdateRequest);

    /**
     * Unlike the AppConfig service, deletion here returns an ApiResponse.
     */
    ApiResponse<Boolean> deleteById(Long id);

}
