package com.drarenor.mobile.mobileuibot.versionManage.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.drarenor.mobile.mobileuibot.model.db2.AppConfig;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConfigAddRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConfigPageRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConfigUpdateRequest;

import java.util.List;

/**
 * AppConfig Service
 */
public interface AppConfigService {

    /**
     * 根据code查询
     *
     * @param code code
     * @return AppConfig
     */
    AppConfig getByCode(String code);

    /**
     * 列表
     *
     * @param request 参数
     * @return List
     */
    List<AppConfig> list(AppConfigPageRequest request);

    /**
     * 分页列表
     *
     * @param pageRequest 分页参数
     * @return Page
     */
    Page<AppConfig> listPage(AppConfigPageRequest pageRequest);

    /**
     * 查询对象
     *
     * @param id id
     * @return AppConfig
     */
    AppConfig selectById(Long id);

    /**
     * 添加
     *
     * @param code code
     * @param addRequest 参数
     */
    void add(String code, AppConfigAddRequest addRequest);

    /**
     * 查询对象
     *
     * @param id id
     * @param code code
     * @return AppConfig
     */
    AppConfig selectByIdAndCode(Long id, String code);

    /**
     * 更新
     *
     * @param appConfig 对象
     * @param updateRequest 参数
     */
    void update(AppConfig appConfig, AppConfigUpdateRequest updateRequest);

    /**
     * 删除
     *
     * @param id id
     */
    void deleteById(Long id);

    /**
     * 更新应用id
     *
     * @param id id
     * @param appId 应用id
     */
    void updateAppId(Long id, String appId);

}
