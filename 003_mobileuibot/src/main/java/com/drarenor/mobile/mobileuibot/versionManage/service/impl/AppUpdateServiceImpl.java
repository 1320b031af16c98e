/*
 * Keeps the update settings of each app client as versioned rows: one current row flagged UNBAK,
 * plus any number of earlier rows flagged BAK as history. add creates the current row and update
 * edits it in place. release either edits the current row or, when publishing, archives it as BAK
 * and inserts a fresh UNBAK row from the request. Every query also requires the UNDELETE flag, and
 * deleteByAppClientId soft-deletes all of a client's rows at once. The current-row lookups expect
 * one UNBAK row per client; if several exist, one is picked without error.
 */
package com.drarenor.mobile.mobileuibot.versionManage.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.drarenor.mobile.mobileuibot.mapper.db2.AppUpdateMapper;
import com.drarenor.mobile.mobileuibot.mock.enums.DelFlagEnum;
import com.drarenor.mobile.mobileuibot.model.db2.AppUpdate;
import com.drarenor.mobile.mobileuibot.versionManage.enums.BakFlagEnum;
import com.drarenor.mobile.mobileuibot.versionManage.enums.PublishEnum;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppClientAddRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppClientUpdateRequest;
import com.drarenor.mobile.mobileuibot.versionManage.service.AppUpdateService;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppUpdateServiceImpl implements AppUpdateService {

    /**
     * All reads and writes of update rows go through this single mapper.
     */
    @Autowired
    private AppUpdateMapper appUpdateMapper;

    /**
     * 根据appClientId获取未备份数据
     * @param appClientId
     * @return
     */
    @Override
    public AppUpdate getNotBakByAppClientId(Long appClientId) {
        if (appClientId == null) {
            return null;
        }
        LambdaQueryWrapper<AppUpdate> appUpdateLambdaQueryWrapper = new LambdaQueryWrapper<>();
        appUpdateLambdaQueryWrapper.eq(AppUpdate::getAppClientId,appClientId);
        appUpdateLambdaQueryWrapper.eq(AppUpdate::getDelFlag, DelFlagEnum.UNDELETE.getValue());
        appUpdateLambdaQueryWrapper.eq(AppUpdate::getBakFlag, BakFlagEnum.UNBAK.getValue());
        // Returns the client's current, unarchived settings, or null when none exist or all are
        // archived or deleted.
        return appUpdateMapper.selectOne(appUpdateLambdaQueryWrapper,false);
    }

    /**
     * 根据appClientIds获取未备份数据
     * @param appClientIds
     * @return
     */
    @Override
    public List<AppUpdate> getNotBakByAppClientIds(Set<Long> appClientIds) {
        // An empty or null set returns null rather than an empty list, so callers must handle
        // null.
        if (CollectionUtils.isEmpty(appClientIds)) {
            return null;
        }
        LambdaQueryWrapper<AppUpdate> appUpdateLambdaQueryWrapper = new LambdaQueryWrapper<>();
        // One query covers every listed client, sorted by id descending; normally there is one
        // current row per client.
        appUpdateLambdaQueryWrapper.in(AppUpdate::getAppClientId,appClientIds);
        appUpdateLambdaQueryWrapper.eq(AppUpdate::getDelFlag, DelFlagEnum.UNDELETE.getValue());
        appUpdateLambdaQueryWrapper.eq(AppUpdate::getBakFlag, BakFlagEnum.UNBAK.getValue());
        appUpdateLambdaQueryWrapper.orderByDesc(AppUpdate::getId);
        return appUpdateMapper.selectList(appUpdateLambdaQueryWrapper);
    }

    /**
     * 新增
     * @param appClientId
     * @param addRequest
     */
    @Override
    public void add(Long appClientId, AppClientAddRequest addRequest) {
        if(appClientId == null || addRequest == null){
            return;
        }
        // New rows always start as current (UNBAK) and live. Conditions come from the request's
        // convertConditions rather than from a raw field.
        AppUpdate appUpdate = new AppUpdate()
                .setId(null)
                .setAppClientId(appClientId)
                .setReleaseType(addRequest.getReleaseType())
                .setStrongUpdate(addRequest.getStrongUpdate())
                .setUpdateRange(addRequest.getUpdateRange())
                .setConditions(addRequest.convertConditions())
                .setBakFlag(BakFlagEnum.UNBAK.getValue())
                .setDelFlag(DelFlagEnum.UNDELETE.getValue());
        appUpdateMapper.insert(appUpdate);
    }

    /**
     * 修改，只能修改未备份的
     * @param appClientId
     * @param updateRequest
     */
    @Override
    public void update(Long appClientId, AppClientUpdateRequest updateRequest) {
        if(appClientId == null || updateRequest == null){
            return;
        }
        LambdaQueryWrapper<AppUpdate> appUpdateLambdaQueryWrapper = new LambdaQueryWrapper<>();
        appUpdateLambdaQueryWrapper.eq(AppUpdate::getAppClientId,appClientId);
        appUpdateLambdaQueryWrapper.eq(AppUpdate::getDelFlag, DelFlagEnum.UNDELETE.getValue());
        appUpdateLambdaQueryWrapper.eq(AppUpdate::getBakFlag, BakFlagEnum.UNBAK.getValue());
        // Finds the same current row that getNotBakByAppClientId finds. If there is none, the
        // request is ignored without error, so archived history rows are never edited here.
        AppUpdate appUpdate = appUpdateMapper.selectOne(appUpdateLambdaQueryWrapper,false);
        if(appUpdate == null){
            return;
        }
        appUpdate.setReleaseType(updateRequest.getReleaseType())
                .setStrongUpdate(updateRequest.getStrongUpdate())
                .setUpdateRange(updateRequest.getUpdateRange())
                .setConditions(updateRequest.convertConditions())
                .clearTime();
        appUpdateMapper.updateById(appUpdate);

    }

    /**
     * 发布版本
     * @param appClientId
     * @param publish
     * @param releaseRequest
     */
    @Override
    public void release(Long appClientId, Integer publish, AppClientUpdateRequest releaseRequest) {
        if(appClientId == null || releaseRequest == null){
            return;
        }
        LambdaQueryWrapper<AppUpdate> appUpdateLambdaQueryWrapper = new LambdaQueryWrapper<>();
        appUpdateLambdaQueryWrapper.eq(AppUpdate::getAppClientId,appClientId);
        appUpdateLambdaQueryWrapper.eq(AppUpdate::getDelFlag, DelFlagEnum.UNDELETE.getValue());
        appUpdateLambdaQueryWrapper.eq(AppUpdate::getBakFlag, BakFlagEnum.UNBAK.getValue());
        AppUpdate appUpdate = appUpdateMapper.selectOne(appUpdateLambdaQueryWrapper,false);
        if(appUpdate == null){
            return;
        }
        // The comparison starts from the enum value, so a null publish takes the edit branch
        // instead of throwing. Any value other than PUBLISH edits the current row in place, and
        // PUBLISH archives it and creates a new one.
        if(!PublishEnum.PUBLISH.getValue().equals(publish)){
            appUpdate.setReleaseType(releaseRequest.getReleaseType())
                    .setStrongUpdate(releaseRequest.getStrongUpdate())
                    .setUpdateRange(releaseRequest.getUpdateRange())
                    .setConditions(releaseRequest.convertConditions())
                    .clearTime();
            //修改
            appUpdate.setUpdateTime(new Date());
            // The update time is set after clearTime, so the edited row carries the current time
            // when saved.
            appUpdateMapper.updateById(appUpdate);
        } else {
            //备份
            appUpdate.setBakFlag(BakFlagEnum.BAK.getValue());
            // The archive write comes before the insert, so once both writes succeed only the new
            // row is UNBAK. The old row keeps its settings and becomes history for
            // getBakByAppClientId.
            appUpdateMapper.updateById(appUpdate);
            //新增
            AppUpdate addAppUpdate = new AppUpdate()
                    .setId(null)
                    .setAppClientId(appClientId)
                    .setReleaseType(releaseRequest.getReleaseType())
                    .setStrongUpdate(releaseRequest.getStrongUpdate())
                    .setUpdateRange(releaseRequest.getUpdateRange())
                    .setConditions(releaseRequest.convertConditions())
                    .setBakFlag(BakFlagEnum.UNBAK.getValue())
                    .setDelFlag(DelFlagEnum.UNDELETE.getValue());
            // Both timestamps of the new current row are set to now.
            addAppUpdate.setCreateTime(new Date());
            addAppUpdate.setUpdateTime(new Date());
            appUpdateMapper.insert(addAppUpdate);
        }
    }

    /**
     * 删除
     * @param appClientId
     */
    @Override
    public void deleteByAppClientId(Long appClientId) {
        if(appClientId == null){
            return;
        }
        LambdaUpdateWrapper<AppUpdate> appUpdateLambdaUpdateWrapper = new LambdaUpdateWrapper<>();
        appUpdateLambdaUpdateWrapper.eq(AppUpdate::getAppClientId,appClientId);
        appUpdateLambdaUpdateWrapper.eq(AppUpdate::getDelFlag, DelFlagEnum.UNDELETE.getValue());
        // Matches every live row of the client, archived or not, and flips them all to DELETE in
        // one statement.
        appUpdateLambdaUpdateWrapper.set(AppUpdate::getDelFlag, DelFlagEnum.DELETE.getValue());
        appUpdateMapper.update(null,appUpdateLambdaUpdateWrapper);
    }

    /**
     * 根据appClientId获取所有已备份数据
     * @param appClientId
     * @return
     */
    @Override
    public List<AppUpdate> getBakByAppClientId(Long appClientId) {
        if (appClientId == null) {
            return null;
        }
        LambdaQueryWrapper<AppUpdate> appUpdateLambdaQueryWrapper = new LambdaQueryWrapper<>();
        appUpdateLambdaQueryWrapper.eq(AppUpdate::getAppClientId,appClientId);
        appUpdateLambdaQueryWrapper.eq(AppUpdate::getDelFlag, DelFlagEnum.UNDELETE.getValue());
        // Returns history rows only, highest id first, and leaves out the current UNBAK row.
        appUpdateLambdaQueryWrapper.eq(AppUpdate::getBakFlag, BakFlagEnum.BAK.getValue());
        appUpdateLambdaQueryWrapper.orderByDesc(AppUpdate::getId);
        return appUpdateMapper.selectList(appUpdateLambdaQueryWrapper);
    }

}
