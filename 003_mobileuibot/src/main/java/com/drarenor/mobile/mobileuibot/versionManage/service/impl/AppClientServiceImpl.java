/*
 * Stores and queries app client version records through AppClientMapper, changing flags instead of
 * removing rows. add gives each record a sequence number per app and inserts it invalid and
 * unpublished. release then makes it the one valid row for its version and the one published row
 * of its app, which are the rows getValidByAppIdAndVersion and getPublishByAppId look up.
 * getValidMiddleVersion reads the sequence range between two versions.
 */
package com.drarenor.mobile.mobileuibot.versionManage.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.drarenor.mobile.mobileuibot.dto.AppClientPageDto;
import com.drarenor.mobile.mobileuibot.dto.AppClientVo;
import com.drarenor.mobile.mobileuibot.mapper.db2.AppClientMapper;
import com.drarenor.mobile.mobileuibot.mock.enums.DelFlagEnum;
import com.drarenor.mobile.mobileuibot.model.db2.AppClient;
import com.drarenor.mobile.mobileuibot.versionManage.enums.PublishEnum;
import com.drarenor.mobile.mobileuibot.versionManage.enums.ValidEnum;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppClientAddRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppClientUpdateRequest;
import com.drarenor.mobile.mobileuibot.versionManage.service.AppClientService;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppClientServiceImpl implements AppClientService {

    @Autowired
    private AppClientMapper appClientMapper;

    @Override
    public AppClient getPublishByAppId(Long appId) {
        if (appId == null) {
            return null;
        }
        LambdaQueryWrapper<AppClient> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(AppClient::getAppId, appId);
        wrapper.eq(AppClient::getDelFlag, DelFlagEnum.UNDELETE.getValue());
        wrapper.eq(AppClient::getPublish, PublishEnum.PUBLISH.getValue());
        return appClientMapper.selectOne(wrapper, false);
    }

    @Override
    public AppClient getValidByAppIdAndVersion(Long appId, String version) {
        if (appId == null || StringUtils.isBlank(version)) {
            return null;
        }
        LambdaQueryWrapper<AppClient> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(AppClient::getAppId, appId);
        wrapper.eq(AppClient::getDelFlag, DelFlagEnum.UNDELETE.getValue());
        wrapper.eq(AppClient::getVersion, version);
        wrapper.eq(AppClient::getValid, ValidEnum.VALID.getValue());
        return appClientMapper.selectOne(wrapper, false);
    }

    @Override
    public List<AppClient> getValidMiddleVersion(Long appId, Integer latestSequence, Integer sequence) {
        if (appId == null || latestSequence == null || sequence == null) {
            return Collections.emptyList();
        }
        LambdaQueryWrapper<AppClient> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(AppClient::getAppId, appId);
        wrapper.eq(AppClient::getDelFlag, DelFlagEnum.UNDELETE.getValue());
        wrapper.eq(AppClient::getValid, ValidEnum.VALID.getValue());
        wrapper.gt(AppClient::getSequence, sequence).le(AppClient::getSequence, latestSequence);
        wrapper.orderByDesc(AppClient::getSequence);
        return appClientMapper.selectList(wrapper);
    }

    @Override
    public Page<AppClientVo> listPage(AppClientPageDto pageRequest) {
        if (pageRequest == null) {
            return new Page<>();
        }
        Page<AppClientVo> page = new Page<>(pageRequest.getPageNum(), pageRequest.getPageSize());
        return appClientMapper.listPage(page, pageRequest);
    }

    @Override
    public AppClientVo queryById(Long id) {
        if (id == null) {
            return null;
        }
        return appClientMapper.queryById(id);
    }

    @Override
    public AppClient selectById(Long id) {
        if (id == null) {
            return null;
        }
        LambdaQueryWrapper<AppClient> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(AppClient::getId, id);
        wrapper.eq(AppClient::getDelFlag, DelFlagEnum.UNDELETE.getValue());
        return appClientMapper.selectOne(wrapper, false);
    }

    @Override
    public AppClient add(AppClientAddRequest addRequest) {
        if (addRequest == null) {
            return null;
        }
        AppClient appClient = new AppClient().setId(null).setAppId(addRequest.getAppId())
                .setVersion(addRequest.getVersion())
                .setSequence(getLatestSequence(addRequest.getAppId(), addRequest.getVersion()))
                .setDescr(addRequest.getDescr())
                .setMethods(addRequest.getMethods()).setUrl32(addRequest.getUrl32()).setUrl64(addRequest.getUrl64())
                .setMd532(addRequest.getMd532()).setMd564(addRequest.getMd564()).setBrand(addRequest.convertBrand())
                .setTipsTitle(addRequest.getTipsTitle()).setTips(addRequest.getTips()).setLang(addRequest.convertLang())
                .setValid(ValidEnum.INVALID.getValue()).setPublish(PublishEnum.UNPUBLISH.getValue())
                .setDelFlag(DelFlagEnum.UNDELETE.getValue());
        appClientMapper.insert(appClient);
        return appClient;
    }

    /**
     * Reuses the sequence of an existing row with the same appId and version, including deleted
     * rows, since the delete flag is not filtered. Otherwise it takes the app's highest sequence
     * plus one, or 1 when the app has no rows. For example, with sequences 3 and 5 stored, a new
     * version gets 6.
     */
    private Integer getLatestSequence(Long appId, String version) {
        if (appId == null || StringUtils.isBlank(version)) {
            throw new IllegalArgumentException("appId or version is null or empty");
        }
        LambdaQueryWrapper<AppClient> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(AppClient::getAppId, appId);
        wrapper.eq(AppClient::getVersion, version);
        AppClient appClient = appClientMapper.selectOne(wrapper, false);
        if (appClient != null) {
            return appClient.getSequence();
        }
        wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(AppClient::getAppId, appId);
        wrapper.orderByDesc(AppClient::getSequence);
        appClient = appClientMapper.selectOne(wrapper, false);
        return appClient == null ? 1 : appClient.getSequence() + 1;
    }

    @Override
    public void update(AppClient appClient, AppClientUpdateRequest updateRequest) {
        if (appClient == null || updateRequest == null) {
            return;
        }
        appClient.setDescr(updateRequest.getDescr())
                .setMethods(updateRequest.getMethods()).setUrl32(updateRequest.getUrl32())
                .setUrl64(updateRequest.getUrl64()).setMd532(updateRequest.getMd532()).setMd564(updateRequest.getMd564())
                .setBrand(updateRequest.convertBrand()).setTipsTitle(updateRequest.getTipsTitle())
                .setTips(updateRequest.getTips()).setLang(updateRequest.convertLang()).clearTime();
        appClientMapper.updateById(appClient);
    }

    @Override
    public void release(AppClient appClient, AppClientUpdateRequest releaseRequest) {
        if (appClient == null || releaseRequest == null) {
            return;
        }
        appClient.setDescr(releaseRequest.getDescr())
                .setMethods(releaseRequest.getMethods()).setUrl32(releaseRequest.getUrl32())
                .setUrl64(releaseRequest.getUrl64()).setMd532(releaseRequest.getMd532()).setMd564(releaseRequest.getMd564())
                .setBrand(releaseRequest.convertBrand()).setTipsTitle(releaseRequest.getTipsTitle())
                .setTips(releaseRequest.getTips()).setLang(releaseRequest.convertLang())
                .setValid(ValidEnum.VALID.getValue()).setPublish(PublishEnum.PUBLISH.getValue())
                .setDelFlag(DelFlagEnum.UNDELETE.getValue()).clearTime();
        appClientMapper.updateById(appClient);
        // Cancels every other undeleted, published row of the same app, so getPublishByAppId finds
        // only this one. The ne on id stops this row from cancelling itself.
        LambdaUpdateWrapper<AppClient> wrapper = new LambdaUpdateWrapper<>();
        wrapper.eq(AppClient::getAppId, appClient.getAppId());
        wrapper.eq(AppClient::getDelFlag, DelFlagEnum.UNDELETE.getValue());
        wrapper.eq(AppClient::getPublish, PublishEnum.PUBLISH.getValue());
        wrapper.ne(AppClient::getId, appClient.getId());
        wrapper.set(AppClient::getPublish, PublishEnum.CANCELPUBLISH.getValue());
        appClientMapper.update(null, wrapper);
        // Makes any other valid, undeleted row with the same app and version invalid, leaving this
        // row as the only valid one for that version.
        wrapper = new LambdaUpdateWrapper<>();
        wrapper.eq(AppClient::getAppId, appClient.getAppId());
        wrapper.eq(AppClient::getVersion, appClient.getVersion());
        wrapper.eq(AppClient::getDelFlag, DelFlagEnum.UNDELETE.getValue());
        wrapper.eq(AppClient::getValid, ValidEnum.VALID.getValue());
        wrapper.ne(AppClient::getId, appClient.getId());
        wrapper.set(AppClient::getValid, ValidEnum.INVALID.getValue());
        appClientMapper.update(null, wrapper);
    }

    @Override
    public void unrelease(AppClient appClient) {
        if (appClient == null) {
            return;
        }
        appClient.setPublish(PublishEnum.CANCELPUBLISH.getValue()).clearTime();
        appClientMapper.updateById(appClient);
    }

    @Override
    public void deleteById(Long id) {
        if (id == null) {
            return;
        }
        LambdaUpdateWrapper<AppClient> wrapper = new LambdaUpdateWrapper<>();
        wrapper.eq(AppClient::getId, id);
        wrapper.eq(AppClient::getDelFlag, DelFlagEnum.UNDELETE.getValue());
        wrapper.set(AppClient::getDelFlag, DelFlagEnum.DELETE.getValue());
        appClientMapper.update(null, wrapper);
    }

}
