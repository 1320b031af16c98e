/*
 * Declares management of app client records: paged listing from AppClientPageDto, lookup, add,
 * update, release and unrelease, deletion, and update history for an id. Every write returns an
 * ApiResponse with a Boolean result.
 */
package com.drarenor.mobile.mobileuibot.versionManage;

import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.api.PageResult;
import com.drarenor.mobile.mobileuibot.dto.AppClientPageDto;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppClientAddRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppClientUpdateRequest;
import com.drarenor.mobile.mobileuibot.versionManage.response.AppClientResponse;
import com.drarenor.mobile.mobileuibot.versionManage.response.AppUpdateResponse;

import java.util.List;

public interface VersionManageClientService {


    PageResult<AppClientResponse> listPage(AppClientPageDto dto);

    AppClientResponse queryById(Long id);

    ApiResponse<Boolean> add(AppClientAddRequest appClientAddRequest);

    ApiResponse<Boolean> update(AppClientUpdateRequest appClientUpdateRequest);

    /**
     * Release takes the full update request, while unrelease needs only the id.
     */
    ApiResponse<Boolean> release(AppClientUpdateRequest appClientUpdateRequest);

    ApiResponse<Boolean> unrelease(Long id);

    ApiResponse<Boolean> deleteById(Long id);

    /**
     * Returns the client's AppUpdateResponse entries wrapped in an ApiResponse rather than a bare
     * list.
     */
    ApiResponse<List<AppUpdateResponse>> updateHistoryById(Long id);

}
