/*
 * Manages app clients together with their release settings, keeping the two stores in step. add,
 * update and delete each call AppClientService first and then AppUpdateService for the same client
 * id, while release calls them in the other order. Lookups return AppClientResponse objects built
 * from AppClientVo rows, and the history call maps backed-up app_update rows to AppUpdateResponse.
 * Missing clients are reported as the CLIENT_NOT_FOUND error rather than as exceptions.
 */
package com.drarenor.mobile.mobileuibot.versionManage;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.api.PageResult;
import com.drarenor.mobile.mobileuibot.dto.AppClientPageDto;
import com.drarenor.mobile.mobileuibot.dto.AppClientVo;
import com.drarenor.mobile.mobileuibot.model.db2.AppClient;
import com.drarenor.mobile.mobileuibot.model.db2.AppUpdate;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppClientAddRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppClientUpdateRequest;
import com.drarenor.mobile.mobileuibot.versionManage.response.AppClientResponse;
import com.drarenor.mobile.mobileuibot.versionManage.response.AppUpdateResponse;
import com.drarenor.mobile.mobileuibot.versionManage.service.AppClientService;
import com.drarenor.mobile.mobileuibot.versionManage.service.AppUpdateService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 版本管理-客户端: the app clients (app_client) and their release settings (app_update) through
 * AppClientService and AppUpdateService.
 */
@Service("versionManageClientService")
public class VersionManageClientServiceImpl implements VersionManageClientService {

    private static final String CLIENT_NOT_FOUND = "客户端版本不存在";

    @Autowired
    private AppClientService appClientService;

    @Autowired
    private AppUpdateService appUpdateService;

    @Override
    public PageResult<AppClientResponse> listPage(AppClientPageDto dto) {
        Page<AppClientVo> page = appClientService.listPage(dto);
        // Each row is converted on its own, and the paging figures are taken from the Page
        // unchanged, so total counts all matching rows, not just this page's list.
        List<AppClientResponse> list = page.getRecords().stream().map(AppClientResponse::convert).collect(Collectors.toList());
        return new PageResult<>(page.getCurrent(), page.getSize(), page.getTotal(), list);
    }

    @Override
    public AppClientResponse queryById(Long id) {
        // If queryById gives null, convert passes null back to the caller.
        return AppClientResponse.convert(appClientService.queryById(id));
    }

    @Override
    public ApiResponse<Boolean> add(AppClientAddRequest appClientAddRequest) {
        if (appClientAddRequest == null) {
            return ApiResponse.buildError("参数不能为空");
        }
        // The client row is added first because its id is what ties the release settings row to
        // it.
        AppClient appClient = appClientService.add(appClientAddRequest);
        appUpdateService.add(appClient.getId(), appClientAddRequest);
        return ApiResponse.buildOK(Boolean.TRUE);
    }

    @Override
    public ApiResponse<Boolean> update(AppClientUpdateRequest appClientUpdateRequest) {
        // A null request is treated as a missing client, so getId is never called on null.
        AppClient appClient = appClientUpdateRequest == null ? null : appClientService.selectById(appClientUpdateRequest.getId());
        if (appClient == null) {
            return ApiResponse.buildError(CLIENT_NOT_FOUND);
        }
        appClientService.update(appClient, appClientUpdateRequest);
        appUpdateService.update(appClient.getId(), appClientUpdateRequest);
        return ApiResponse.buildOK(Boolean.TRUE);
    }

    /**
     * The release settings are backed up when the client is published already (and edited in
     * place otherwise), so they are handed the publish state from before this release.
     */
    @Override
    public ApiResponse<Boolean> release(AppClientUpdateRequest appClientUpdateRequest) {
        AppClient appClient = appClientUpdateRequest == null ? null : appClientService.selectById(appClientUpdateRequest.getId());
        if (appClient == null) {
            return ApiResponse.buildError(CLIENT_NOT_FOUND);
        }
        // getPublish is read and passed here before appClientService.release is called with the
        // same object, so the settings see the publish state from before this release.
        appUpdateService.release(appClient.getId(), appClient.getPublish(), appClientUpdateRequest);
        appClientService.release(appClient, appClientUpdateRequest);
        return ApiResponse.buildOK(Boolean.TRUE);
    }

    @Override
    public ApiResponse<Boolean> unrelease(Long id) {
        // Unpublishing touches only the client row; its release settings are left as they are.
        AppClient appClient = appClientService.selectById(id);
        if (appClient == null) {
            return ApiResponse.buildError(CLIENT_NOT_FOUND);
        }
        appClientService.unrelease(appClient);
        return ApiResponse.buildOK(Boolean.TRUE);
    }

    @Override
    public ApiResponse<Boolean> deleteById(Long id) {
        if (appClientService.selectById(id) == null) {
            return ApiResponse.buildError(CLIENT_NOT_FOUND);
        }
        // The client row is deleted first, then the release settings rows keyed by its id.
        appClientService.deleteById(id);
        appUpdateService.deleteByAppClientId(id);
        return ApiResponse.buildOK(Boolean.TRUE);
    }

    @Override
    public ApiResponse<List<AppUpdateResponse>> updateHistoryById(Long id) {
        List<AppUpdate> appUpdates = appUpdateService.getBakByAppClientId(id);
        // A null history is answered with an empty list, so the OK response carries a list in both
        // cases.
        if (appUpdates == null) {
            return ApiResponse.buildOK(new ArrayList<>());
        }
        return ApiResponse.buildOK(appUpdates.stream().map(AppUpdateResponse::convert).collect(Collectors.toList()));
    }
}
