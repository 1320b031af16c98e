/*
 * Serves app management over app_config by passing each call to AppConfigService. It adds only a
 * null check on add, an existence check on update, and the conversion of a MyBatis-Plus page into
 * a PageResult. add and update report failure as ApiResponse errors rather than exceptions, while
 * deleteById and updateAppId pass straight through with no checks.
 */
package com.drarenor.mobile.mobileuibot.versionManage;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.api.PageResult;
import com.drarenor.mobile.mobileuibot.common.calculate.UUIDUtil;
import com.drarenor.mobile.mobileuibot.model.db2.AppConfig;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConfigAddRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConfigPageRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConfigUpdateRequest;
import com.drarenor.mobile.mobileuibot.versionManage.service.AppConfigService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 版本管理-应用: the apps (app_config) through AppConfigService.
 */
@Service("versionManageApplicationService")
public class VersionManageApplicationServiceImpl implements VersionManageApplicationService {

    @Autowired
    private AppConfigService appConfigService;

    @Override
    public List<AppConfig> list(AppConfigPageRequest appConfigPageRequest) {
        return appConfigService.list(appConfigPageRequest);
    }

    @Override
    public PageResult<AppConfig> listPage(AppConfigPageRequest appConfigPageRequest) {
        Page<AppConfig> page = appConfigService.listPage(appConfigPageRequest);
        // Copies the page number, page size, total row count and the records of the current page
        // into the API's page type.
        return new PageResult<>(page.getCurrent(), page.getSize(), page.getTotal(), page.getRecords());
    }

    @Override
    public AppConfig selectById(Long id) {
        return appConfigService.selectById(id);
    }

    /**
     * The new app's code (its app id, which the app clients carry as a number) is a random long.
     */
    @Override
    public ApiResponse<Boolean> add(AppConfigAddRequest appConfigAddRequest) {
        // A null request is answered with an error before any code is generated or any row is
        // written.
        if (appConfigAddRequest == null) {
            return ApiResponse.buildError("参数不能为空");
        }
        appConfigService.add(String.valueOf(UUIDUtil.getLongUuid()), appConfigAddRequest);
        return ApiResponse.buildOK(Boolean.TRUE);
    }

    @Override
    public ApiResponse<Boolean> update(AppConfigUpdateRequest appConfigUpdateRequest) {
        // A null request and an id with no app row both end in the same 应用不存在 error; the loaded
        // row is handed to update along with the request.
        AppConfig appConfig = appConfigUpdateRequest == null ? null : appConfigService.selectById(appConfigUpdateRequest.getId());
        if (appConfig == null) {
            return ApiResponse.buildError("应用不存在");
        }
        appConfigService.update(appConfig, appConfigUpdateRequest);
        return ApiResponse.buildOK(Boolean.TRUE);
    }

    @Override
    public void deleteById(Long id) {
        appConfigService.deleteById(id);
    }

    @Override
    public void updateAppId(Long id, String appId) {
        appConfigService.updateAppId(id, appId);
    }
}
