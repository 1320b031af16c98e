/*
 * Keeps app condition records through AppConditionMapper, filtering and paging them and
 * soft-deleting them by flag. list and listPage share the filter from buildWrapper and both order
 * by id descending, so higher ids come first. selectById and those filters leave out rows marked
 * deleted.
 */
package com.drarenor.mobile.mobileuibot.versionManage.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.drarenor.mobile.mobileuibot.mapper.db2.AppConditionMapper;
import com.drarenor.mobile.mobileuibot.mock.enums.DelFlagEnum;
import com.drarenor.mobile.mobileuibot.model.BaseModel;
import com.drarenor.mobile.mobileuibot.model.db2.AppCondition;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConditionAddRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConditionPageRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConditionUpdateRequest;
import com.drarenor.mobile.mobileuibot.versionManage.service.AppConditionService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppConditionServiceImpl implements AppConditionService {

    @Autowired
    private AppConditionMapper appConditionMapper;

    @Override
    public List<AppCondition> list(AppConditionPageRequest request) {
        if (request == null) {
            return null;
        }
        LambdaQueryWrapper<AppCondition> wrapper = buildWrapper(request);
        wrapper.orderByDesc(AppCondition::getId);
        return appConditionMapper.selectList(wrapper);
    }

    /**
     * Each text filter is added only when its request value is non-blank. Name and descr match as
     * substrings, and the create and update time bounds are inclusive, with the request strings
     * passed through as they are. The undeleted condition is always added. The request is used
     * without a null check, so both callers test it first.
     */
    private LambdaQueryWrapper<AppCondition> buildWrapper(AppConditionPageRequest pageRequest) {
        LambdaQueryWrapper<AppCondition> wrapper = new LambdaQueryWrapper<>();
        wrapper.like(StringUtils.isNotBlank(pageRequest.getName()), AppCondition::getName, pageRequest.getName());
        wrapper.like(StringUtils.isNotBlank(pageRequest.getDescr()), AppCondition::getDescr, pageRequest.getDescr());
        wrapper.eq(AppCondition::getDelFlag, DelFlagEnum.UNDELETE.getValue());
        wrapper.ge(StringUtils.isNotBlank(pageRequest.getCreateTimeStart()), BaseModel::getCreateTime, pageRequest.getCreateTimeStart());
        wrapper.le(StringUtils.isNotBlank(pageRequest.getCreateTimeEnd()), BaseModel::getCreateTime, pageRequest.getCreateTimeEnd());
        wrapper.ge(StringUtils.isNotBlank(pageRequest.getUpdateTimeStart()), BaseModel::getUpdateTime, pageRequest.getUpdateTimeStart());
        wrapper.le(StringUtils.isNotBlank(pageRequest.getUpdateTimeEnd()), BaseModel::getUpdateTime, pageRequest.getUpdateTimeEnd());
        return wrapper;
    }

    @Override
    public Page<AppCondition> listPage(AppConditionPageRequest pageRequest) {
        if (pageRequest == null) {
            return new Page<>();
        }
        Page<AppCondition> page = new Page<>(pageRequest.getPageNum(), pageRequest.getPageSize());
        LambdaQueryWrapper<AppCondition> wrapper = buildWrapper(pageRequest);
        wrapper.orderByDesc(AppCondition::getId);
        return appConditionMapper.selectPage(page, wrapper);
    }

    @Override
    public AppCondition selectById(Long id) {
        if (id == null) {
            return null;
        }
        LambdaQueryWrapper<AppCondition> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(AppCondition::getId, id);
        wrapper.eq(AppCondition::getDelFlag, DelFlagEnum.UNDELETE.getValue());
        return appConditionMapper.selectOne(wrapper, false);
    }

    @Override
    public AppCondition add(AppConditionAddRequest addRequest) {
        if (addRequest == null) {
            return null;
        }
        AppCondition appCondition = new AppCondition().setId(null)
                .setName(addRequest.getName()).setDescr(addRequest.getDescr())
                .setDelFlag(DelFlagEnum.UNDELETE.getValue());
        appConditionMapper.insert(appCondition);
        return appCondition;
    }

    @Override
    public void update(AppCondition appCondition, AppConditionUpdateRequest updateRequest) {
        if (appCondition == null || updateRequest == null) {
            return;
        }
        appCondition.setName(updateRequest.getName()).setDescr(updateRequest.getDescr()).clearTime();
        appConditionMapper.updateById(appCondition);
    }

    @Override
    public void deleteById(Long id) {
        if (id == null) {
            return;
        }
        LambdaUpdateWrapper<AppCondition> wrapper = new LambdaUpdateWrapper<>();
        wrapper.eq(AppCondition::getId, id);
        wrapper.eq(AppCondition::getDelFlag, DelFlagEnum.UNDELETE.getValue());
        wrapper.set(AppCondition::getDelFlag, DelFlagEnum.DELETE.getValue());
        appConditionMapper.update(null, wrapper);
    }

}
