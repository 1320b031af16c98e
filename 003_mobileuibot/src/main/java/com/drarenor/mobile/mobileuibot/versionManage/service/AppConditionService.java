package com.drarenor.mobile.mobileuibot.versionManage.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.drarenor.mobile.mobileuibot.model.db2.AppCondition;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConditionAddRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConditionPageRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConditionUpdateRequest;

import java.util.List;

/**
 * AppCondition Service
 */
public interface AppConditionService {

    /**
     * 列表
     *
     * @param request 参数
     * @return List
     */
    List<AppCondition> list(AppConditionPageRequest request);

    /**
     * 分页列表
     *
     * @param pageRequest 分页参数
     * @return Page
     */
    Page<AppCondition> listPage(AppConditionPageRequest pageRequest);

    /**
     * 查询对象
     *
     * @param id id
     * @return AppCondition
     */
    AppCondition selectById(Long id);

    /**
     * 添加
     *
     * @param addRequest 参数
     * @return AppCondition
     */
    AppCondition add(AppConditionAddRequest addRequest);

    /**
     * 更新
     *
     * @param appCondition 对象
     * @param updateRequest 参数
     */
    void update(AppCondition appCondition, AppConditionUpdateRequest updateRequest);

    /**
     * 删除
     *
     * @param id id
     */
    void deleteById(Long id);

}
