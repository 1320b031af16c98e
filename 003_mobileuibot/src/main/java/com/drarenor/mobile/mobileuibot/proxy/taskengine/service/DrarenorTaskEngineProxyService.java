package com.drarenor.mobile.mobileuibot.proxy.taskengine.service;

import com.drarenor.mobile.mobileuibot.proxy.taskengine.model.DrarenorTaskEngineActivity;

import java.util.List;
import java.util.Map;

/**
 * DrareNor Task Engine相关操作接口
 *
 */
public interface DrarenorTaskEngineProxyService {

    /**
     * Interface fields are implicitly public static final, so every implementation shares these
     * values.
     */
    String TASKENGINE_PREFIX = "/restful/standard/taskengine";
    /**
     * This is a separate path root from the task engine prefix above, and the two are not
     * interchangeable.
     */
    String PTM_PREFIX = "/restful/standard/ptm";

    /**
     * 根据给定的条件获取Task Engine活动列表
     *
     * @param userId   用户ID
     * @param tenantId 租户ID
     * @param level 层级
     * @return Task Engine活动列表
     */
    List<DrarenorTaskEngineActivity> getTaskEngineActivityList(String userId, String tenantId, String level);

    /**
     * 根据给定的条件获取PTM活动列表
     *
     * @param userId   用户ID
     * @param tenantId 租户ID
     * @param level    层级
     */
    List<DrarenorTaskEngineActivity> getPtmActivityList(String userId, String tenantId, String level);

    /**
     * 创建一个Task Engine实例并提交它
     *
     * @param userId   用户ID
     * @param tenantId 租户ID
     * @param applyData     创建双擎实例的初始化数据
     * @return 提交的Task Engine实例的相关数据
     */
    Map<String, Object> submitData(String userId, String tenantId, Map<String, Object> applyData);

    /**
     * 根据给定的参数对UT进行手动分派
     *
     * @param userId   用户ID
     * @param tenantId 租户ID
     * @param requestData     待分派的UT相关的Task Engine实例的初始化数据
     * @return 分派结果的相关数据
     */
    Map<String, Object> manualDispatch(String userId, String tenantId, Map<String, Object> requestData);
}
