/*
 * Declares version-management operations on AppConfig records. It lists them plain or paged from
 * the same request, looks one up by id, adds and updates them with a Boolean ApiResponse, deletes
 * them, and sets a record's appId.
 */
package com.drarenor.mobile.mobileuibot.versionManage;

import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.api.PageResult;
import com.drarenor.mobile.mobileuibot.model.db2.AppConfig;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConfigAddRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConfigPageRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConfigUpdateRequest;

import java.util.List;

public interface VersionManageApplicationService {

    /**
     * Takes the same request type as listPage but returns a plain list with no paging totals.
     */
    List<AppConfig> list(AppConfigPageRequest appConfigPageRequest);

    /**
     * 版本管理-版本列表分页查询
     */
     PageResult<AppConfig> listPage(AppConfigPageRequest appConfigPageRequest);

    /**
     * 版本管理的详情查询接口
     */
    AppConfig selectById(Long id);

    ApiResponse<Boolean> add(AppConfigAddRequest appConfigAddRequest);

    ApiResponse<Boolean> update(AppConfigUpdateRequest appConfigUpdateRequest);

    /**
     * Returns void, unlike add and update, so callers get no status value back.
     */
    void deleteById(Long id);

    /**
     * Narrower than update: it takes just the id and a new appId rather than a full request.
     */
    void updateAppId(Long id, String appId);

}
