package com.drarenor.mobile.mobileuibot.versionManage.service;

import com.drarenor.mobile.mobileuibot.model.db2.AppUpdate;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppClientAddRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppClientUpdateRequest;

import java.util.List;
import java.util.Set;

/**
 * AppUpdate Service
 */
public interface AppUpdateService {

    /**
     * 根据app客户端id查询未备份的对象
     *
     * @param appClientId app客户端id
     * @return AppUpdate
     */
    AppUpdate getNotBakByAppClientId(Long appClientId);

    /**
     * 根据app客户端ids查询未备份的对象
     *
     * @param appClientIds app客户端ids
     * @return List
     */
    List<AppUpdate> getNotBakByAppClientIds(Set<Long> appClientIds);

    /**
     * 添加
     *
     * @param appClientId app客户端id
     * @param addRequest 参数
     */
    void add(Long appClientId, AppClientAddRequest addRequest);

    /**
     * 更新
     *
     * @param appClientId app客户端id
     * @param updateRequest 参数
     */
    void update(Long appClientId, AppClientUpdateRequest updateRequest);

    /**
     * 发布
     *
     * @param appClientId app客户端id
     * @param operator 操作者
     * @param updateRequest 参数
     */
    void release(Long appClientId, Integer operator, AppClientUpdateRequest updateRequest);

    /**
     * 根据app客户端id删除
     *
     * @param appClientId app客户端id
     */
    void deleteByAppClientId(Long appClientId);

    /**
     * 根据app客户端id查询备份后的对象
     *
     * @param appClientId app客户端id
     * @return List
     */
    List<AppUpdate> getBakByAppClientId(Long appClientId);

}
