package com.drarenor.mobile.mobileuibot.versionManage.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.drarenor.mobile.mobileuibot.dto.AppClientPageDto;
import com.drarenor.mobile.mobileuibot.dto.AppClientVo;
import com.drarenor.mobile.mobileuibot.model.db2.AppClient;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppClientAddRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppClientUpdateRequest;

import java.util.List;

/**
 * AppClient Service
 */
public interface AppClientService {

    /**
     * 根据appId查询发布的app client对象
     *
     * @param appId appId
     * @return AppClient
     */
    AppClient getPublishByAppId(Long appId);

    /**
     * 根据appId和version查询有效的app client对象
     *
     * @param appId   appId
     * @param version version
     * @return AppClient
     */
    AppClient getValidByAppIdAndVersion(Long appId, String version);

    /**
     * 查询中间版本(sequence大于当前版本号且不大于最新版本号的有效数据)<br>
     * 按照sequence倒序返回<br>
     *
     * @param appId         appId
     * @param latestSequence 最新版本号
     * @param sequence         当前版本号
     * @return List
     */
    List<AppClient> getValidMiddleVersion(Long appId, Integer latestSequence, Integer sequence);

    /**
     * 分页列表
     *
     * @param pageRequest 分页参数
     * @return Page
     */
    Page<AppClientVo> listPage(AppClientPageDto pageRequest);

    /**
     * 查询对象
     *
     * @param id id
     * @return AppClientVo
     */
    AppClientVo queryById(Long id);

    /**
     * 查询对象
     *
     * @param id id
     * @return AppClient
     */
    AppClient selectById(Long id);

    /**
     * 添加
     *
     * @param addRequest 参数
     * @return AppClient
     */
    AppClient add(AppClientAddRequest addRequest);

    /**
     * 更新
     *
     * @param appClient 对象
     * @param updateRequest 参数
     */
    void update(AppClient appClient, AppClientUpdateRequest updateRequest);

    /**
     * 发布
     *
     * @param appClient 对象
     * @param releaseRequest 参数
     */
    void release(AppClient appClient, AppClientUpdateRequest releaseRequest);

    /**
     * 取消发布
     *
     * @param appClient 对象
     */
    void unrelease(AppClient appClient);

    /**
     * 删除
     *
     * @param id id
     */
    void deleteById(Long id);

}
