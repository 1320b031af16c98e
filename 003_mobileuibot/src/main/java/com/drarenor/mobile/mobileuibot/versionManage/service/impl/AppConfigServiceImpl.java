/*
 * Reads and writes app configuration rows through AppConfigMapper with MyBatis-Plus lambda
 * wrappers, and treats a row as live only while its delete flag holds the UNDELETE value. Lookups
 * by code, by id, or by id plus code all add that flag condition. list and listPage both use
 * buildWrapper, so they apply the same optional filters and both sort by id descending. Deletion
 * is soft: deleteById flips the flag, so later lookups stop seeing the row. The code column is
 * filled from an appId argument on add and can be replaced later through updateAppId.
 */
package com.drarenor.mobile.mobileuibot.versionManage.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.drarenor.mobile.mobileuibot.mapper.db2.AppConfigMapper;
import com.drarenor.mobile.mobileuibot.mock.enums.DelFlagEnum;
import com.drarenor.mobile.mobileuibot.model.BaseModel;
import com.drarenor.mobile.mobileuibot.model.db2.AppConfig;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConfigAddRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConfigPageRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConfigUpdateRequest;
import com.drarenor.mobile.mobileuibot.versionManage.service.AppConfigService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppConfigServiceImpl implements AppConfigService {


    /**
     * Every database call in this class goes through this single mapper.
     */
    @Autowired
    private AppConfigMapper appConfigMapper;

    /**
     * 根据code获取
     * @param code
     * @return
     */
    @Override
    public AppConfig getByCode(String code) {
        // A blank or null code returns null without a query, the same result an unknown code
        // gives.
        if (StringUtils.isBlank(code)) {
            return null;
        }
        LambdaQueryWrapper<AppConfig> appConfigLambdaQueryWrapper = new LambdaQueryWrapper<>();
        appConfigLambdaQueryWrapper.eq(AppConfig::getCode,code);
        appConfigLambdaQueryWrapper.eq(AppConfig::getDelFlag, DelFlagEnum.UNDELETE.getValue());
        // The false flag lets the lookup go ahead without an exception when several live rows
        // share the code; the result is one matching row, or null when none match.
        return appConfigMapper.selectOne(appConfigLambdaQueryWrapper,false);
    }

    /**
     * 带条件查询
     * @param request
     * @return
     */
    @Override
    public List<AppConfig> list(AppConfigPageRequest request) {
        // A null request yields null here, while listPage returns an empty Page for the same
        // input.
        if (request == null) {
            return null;
        }
        LambdaQueryWrapper<AppConfig> appConfigLambdaQueryWrapper = buildWrapper(request);
        // buildWrapper adds no ordering, so each caller sorts by id itself, highest first.
        appConfigLambdaQueryWrapper.orderByDesc(AppConfig::getId);
        return appConfigMapper.selectList(appConfigLambdaQueryWrapper);
    }

    /**
     * 带条件分页创建query wrapper
     * @param pageRequest
     * @return
     */
    private LambdaQueryWrapper<AppConfig> buildWrapper(AppConfigPageRequest pageRequest) {
        LambdaQueryWrapper<AppConfig> appConfigLambdaQueryWrapper = new LambdaQueryWrapper<>();
        // The leading boolean turns each filter on only for a non-blank value. For example, code
        // "ab" adds code LIKE '%ab%', while a blank code adds nothing. Text fields match
        // partially; valid matches exactly and only when it is not null.
        appConfigLambdaQueryWrapper.like(StringUtils.isNotBlank(pageRequest.getCode()),AppConfig::getCode,pageRequest.getCode());
        appConfigLambdaQueryWrapper.like(StringUtils.isNotBlank(pageRequest.getName()),AppConfig::getName,pageRequest.getName());
        appConfigLambdaQueryWrapper.like(StringUtils.isNotBlank(pageRequest.getOsType()),AppConfig::getOsType,pageRequest.getOsType());
        appConfigLambdaQueryWrapper.like(StringUtils.isNotBlank(pageRequest.getEnv()),AppConfig::getEnv,pageRequest.getEnv());
        appConfigLambdaQueryWrapper.like(StringUtils.isNotBlank(pageRequest.getDescr()),AppConfig::getDescr,pageRequest.getDescr());
        appConfigLambdaQueryWrapper.eq(pageRequest.getValid() != null,AppConfig::getValid,pageRequest.getValid());
        // This condition has no switch, so soft-deleted rows never appear in list or page results.
        appConfigLambdaQueryWrapper.eq(AppConfig::getDelFlag, DelFlagEnum.UNDELETE.getValue());
        // Time bounds are passed as strings and include both ends. Start and end apply
        // independently, so giving only one of them leaves the range open on the other side.
        appConfigLambdaQueryWrapper.ge(StringUtils.isNotBlank(pageRequest.getCreateTimeStart()),BaseModel::getCreateTime,pageRequest.getCreateTimeStart());
        appConfigLambdaQueryWrapper.le(StringUtils.isNotBlank(pageRequest.getCreateTimeEnd()),BaseModel::getCreateTime,pageRequest.getCreateTimeEnd());
        appConfigLambdaQueryWrapper.ge(StringUtils.isNotBlank(pageRequest.getUpdateTimeStart()),BaseModel::getUpdateTime,pageRequest.getUpdateTimeStart());
        appConfigLambdaQueryWrapper.le(StringUtils.isNotBlank(pageRequest.getUpdateTimeEnd()),BaseModel::getUpdateTime,pageRequest.getUpdateTimeEnd());
        return appConfigLambdaQueryWrapper;
    }

    /**
     * 带条件分页查询
     * @param pageRequest
     * @return
     */
    @Override
    public Page<AppConfig> listPage(AppConfigPageRequest pageRequest) {
        if (pageRequest == null) {
            return new Page<>();
        }
        // Page number and size come straight from the request as ints, and selectPage fills this
        // Page with the matched records.
        Page<AppConfig> page = new Page<>(pageRequest.getPageNum().intValue(), pageRequest.getPageSize().intValue());
        LambdaQueryWrapper<AppConfig> appConfigLambdaQueryWrapper = buildWrapper(pageRequest);
        appConfigLambdaQueryWrapper.orderByDesc(AppConfig::getId);
        return appConfigMapper.selectPage(page, appConfigLambdaQueryWrapper);
    }

    /**
     * 根据id获取
     * @param id
     * @return
     */
    @Override
    public AppConfig selectById(Long id) {
        if(id == null){
            return null;
        }
        LambdaQueryWrapper<AppConfig> appConfigLambdaQueryWrapper = new LambdaQueryWrapper<>();
        appConfigLambdaQueryWrapper.eq(AppConfig::getId,id);
        appConfigLambdaQueryWrapper.eq(AppConfig::getDelFlag, DelFlagEnum.UNDELETE.getValue());
        // Uses the same live-row filter as getByCode, so a soft-deleted id reads as absent.
        return appConfigMapper.selectOne(appConfigLambdaQueryWrapper,false);
    }

    /**
     * 新增
     * @param appId
     * @param addRequest
     */
    @Override
    public void add(String appId, AppConfigAddRequest addRequest) {
        // A blank appId or a null request makes this a silent no-op, and nothing is inserted.
        if(addRequest == null || StringUtils.isBlank(appId)){
            return;
        }
        // The appId argument becomes the code column. The id is left null so the insert carries no
        // caller-chosen key, and every new row starts live.
        AppConfig appConfig = new AppConfig()
                .setId(null)
                .setCode(appId)
                .setName(addRequest.getName())
                .setOsType(addRequest.getOsType())
                .setEnv(addRequest.getEnv())
                .setDescr(addRequest.getDescr())
                .setValid(addRequest.getValid())
                .setDelFlag(DelFlagEnum.UNDELETE.getValue());
        appConfigMapper.insert(appConfig);
    }

    /**
     * 根据id,code获取
     * @param id
     * @param code
     * @return
     */
    @Override
    public AppConfig selectByIdAndCode(Long id, String code) {
        // A row is returned only when the id and the code belong to the same live record, so
        // callers can confirm that an id carries the given code.
        if(id == null || StringUtils.isBlank(code)){
            return null;
        }
        LambdaQueryWrapper<AppConfig> appConfigLambdaQueryWrapper = new LambdaQueryWrapper<>();
        appConfigLambdaQueryWrapper.eq(AppConfig::getId,id);
        appConfigLambdaQueryWrapper.eq(AppConfig::getCode,code);
        appConfigLambdaQueryWrapper.eq(AppConfig::getDelFlag, DelFlagEnum.UNDELETE.getValue());
        return appConfigMapper.selectOne(appConfigLambdaQueryWrapper,false);
    }

    /**
     * 修改
     * @param appConfig
     * @param updateRequest
     */
    @Override
    public void update(AppConfig appConfig, AppConfigUpdateRequest updateRequest) {
        // The caller passes an already loaded entity; this method copies the request fields onto
        // it and saves it by its id.
        if(appConfig == null || updateRequest == null){
            return;
        }
        // Code, id and delete flag keep their loaded values, and clearTime is applied before the
        // save.
        appConfig.setName(updateRequest.getName())
                .setOsType(updateRequest.getOsType())
                .setEnv(updateRequest.getEnv())
                .setDescr(updateRequest.getDescr())
                .setValid(updateRequest.getValid())
                .clearTime();
        appConfigMapper.updateById(appConfig);
    }

    /**
     * 删除
     * @param id
     */
    @Override
    public void deleteById(Long id) {
        if(id == null){
            return;
        }
        LambdaUpdateWrapper<AppConfig> appConfigLambdaUpdateWrapper = new LambdaUpdateWrapper<>();
        appConfigLambdaUpdateWrapper.eq(AppConfig::getId,id);
        // Because only live rows match, a second call with the same id changes nothing.
        appConfigLambdaUpdateWrapper.eq(AppConfig::getDelFlag, DelFlagEnum.UNDELETE.getValue());
        appConfigLambdaUpdateWrapper.set(AppConfig::getDelFlag, DelFlagEnum.DELETE.getValue());
        // With a null entity the SET clause comes only from the wrapper, so the delete flag is the
        // only column written.
        appConfigMapper.update(null,appConfigLambdaUpdateWrapper);
    }

    /**
     * 更新code
     * @param id
     * @param appId
     */
    @Override
    public void updateAppId(Long id, String appId) {
        if(id == null || StringUtils.isBlank(appId)){
            return;
        }
        LambdaUpdateWrapper<AppConfig> appConfigLambdaUpdateWrapper = new LambdaUpdateWrapper<>();
        appConfigLambdaUpdateWrapper.eq(AppConfig::getId,id);
        appConfigLambdaUpdateWrapper.eq(AppConfig::getDelFlag, DelFlagEnum.UNDELETE.getValue());
        // Only the code changes. Afterwards getByCode finds the row under the new appId and no
        // longer under the old one.
        appConfigLambdaUpdateWrapper.set(AppConfig::getCode, appId);
        appConfigMapper.update(null,appConfigLambdaUpdateWrapper);
    }


}
