package com.drarenor.mobile.mobileuibot.versionManage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.drarenor.mobile.mobileuibot.model.db2.AppConditionItem;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConditionItemRequest;

import java.util.List;
import java.util.Set;

/**
 * AppConditionItem Service
 */
public interface AppConditionItemService extends IService<AppConditionItem> {

    /**
     * 根据app条件id查询列表
     *
     * @param appConditionId app条件id
     * @return List
     */
    List<AppConditionItem> selectByAppConditionId(Long appConditionId);

    /**
     * 根据app条件ids查询列表
     *
     * @param appConditionIds app条件ids
     * @return List
     */
    List<AppConditionItem> selectByAppConditionIds(Set<Long> appConditionIds);

    /**
     * 添加
     *
     * @param appConditionId     app条件id
     * @param itemRequests 参数
     */
    void add(Long appConditionId, List<AppConditionItemRequest> itemRequests);

    /**
     * 更新
     *
     * @param appConditionId     app条件id
     * @param itemRequests 参数
     */
    void update(Long appConditionId, List<AppConditionItemRequest> itemRequests);

    /**
     * 根据app条件id删除
     *
     * @param appConditionId app条件id
     */
    void deleteByAppConditionId(Long appConditionId);

}
