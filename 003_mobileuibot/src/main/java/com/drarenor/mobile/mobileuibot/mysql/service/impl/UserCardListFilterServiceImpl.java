/*
 * Stores and reads a user's card-list filter. The upsert matches one exact row on user, tenant and
 * four card-list keys, then updates it by id or inserts. getUserCardListFilter is looser and skips
 * blank keys. getUserCardListFilterByTmActivityIdAndUserId ignores the tenant and the other keys,
 * and returns the latest row by time.
 */
package com.drarenor.mobile.mobileuibot.mysql.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.drarenor.mobile.mobileuibot.mapper.db1.UserCardListFilterMapper;
import com.drarenor.mobile.mobileuibot.model.db1.UserCardListFilter;
import com.drarenor.mobile.mobileuibot.mysql.model.UserCardListFilterQueryDTO;
import com.drarenor.mobile.mobileuibot.mysql.service.UserCardListFilterService;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * UserCardListFilterService through UserCardListFilterMapper: one row per user, tenant and card
 * list (page, component, task activity, data id).
 */
@Service("userCardListFilterService")
public class UserCardListFilterServiceImpl extends ServiceImpl<UserCardListFilterMapper, UserCardListFilter>
        implements UserCardListFilterService {

    @Override
    public void insertOrUpdateUserCardListFilter(UserCardListFilter userCardListFilter) {
        // An exact match, so filters that differ in any key are kept as separate rows.
        LambdaQueryWrapper<UserCardListFilter> existingWrapper = new LambdaQueryWrapper<>();
        existingWrapper.eq(UserCardListFilter::getUserId, userCardListFilter.getUserId());
        existingWrapper.eq(UserCardListFilter::getTenantId, userCardListFilter.getTenantId());
        // Each key gets either eq or IS NULL. For example, pageId null with componentId "c1"
        // matches page_id IS NULL AND component_id = 'c1', so it will not overwrite a row that has
        // a page.
        existingWrapper.eq(userCardListFilter.getPageId() != null, UserCardListFilter::getPageId, userCardListFilter.getPageId())
                .isNull(userCardListFilter.getPageId() == null, UserCardListFilter::getPageId);
        existingWrapper.eq(userCardListFilter.getComponentId() != null, UserCardListFilter::getComponentId, userCardListFilter.getComponentId())
                .isNull(userCardListFilter.getComponentId() == null, UserCardListFilter::getComponentId);
        existingWrapper.eq(userCardListFilter.getTmActivityId() != null, UserCardListFilter::getTmActivityId, userCardListFilter.getTmActivityId())
                .isNull(userCardListFilter.getTmActivityId() == null, UserCardListFilter::getTmActivityId);
        // An empty string is not null, so it is matched with = '' and not IS NULL.
        existingWrapper.eq(userCardListFilter.getDataId() != null, UserCardListFilter::getDataId, userCardListFilter.getDataId())
                .isNull(userCardListFilter.getDataId() == null, UserCardListFilter::getDataId);
        // With false, selectOne returns the first of several matches instead of throwing.
        UserCardListFilter existing = baseMapper.selectOne(existingWrapper, false);
        // The time is stamped on both paths.
        userCardListFilter.setTime(new Date());
        if (existing == null) {
            baseMapper.insert(userCardListFilter);
        } else {
            // setId returns the entity, so the whole argument is written under the stored id.
            baseMapper.updateById(userCardListFilter.setId(existing.getId()));
        }
    }

    /**
     * The user's filter of a card list; the card-list keys left blank in the query are not
     * matched on.
     */
    @Override
    public UserCardListFilter getUserCardListFilter(UserCardListFilterQueryDTO query) {
        LambdaQueryWrapper<UserCardListFilter> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(UserCardListFilter::getUserId, query.getUserId());
        queryWrapper.eq(UserCardListFilter::getTenantId, query.getTenantId());
        // isNotBlank leaves a null, empty or all-space key unconstrained. With only user and
        // tenant given, any of that user's rows may match, and there is no ordering to choose
        // between them.
        queryWrapper.eq(StringUtils.isNotBlank(query.getPageId()), UserCardListFilter::getPageId, query.getPageId());
        queryWrapper.eq(StringUtils.isNotBlank(query.getComponentId()), UserCardListFilter::getComponentId, query.getComponentId());
        queryWrapper.eq(StringUtils.isNotBlank(query.getTmActivityId()), UserCardListFilter::getTmActivityId, query.getTmActivityId());
        queryWrapper.eq(StringUtils.isNotBlank(query.getDataId()), UserCardListFilter::getDataId, query.getDataId());
        return baseMapper.selectOne(queryWrapper, false);
    }

    @Override
    public UserCardListFilter getUserCardListFilterByTmActivityIdAndUserId(UserCardListFilterQueryDTO query) {
        LambdaQueryWrapper<UserCardListFilter> queryWrapper = new LambdaQueryWrapper<>();
        // There is no tenant condition. A null tmActivityId becomes = NULL in SQL, which matches
        // no row.
        queryWrapper.eq(UserCardListFilter::getTmActivityId, query.getTmActivityId());
        queryWrapper.eq(UserCardListFilter::getUserId, query.getUserId());
        // Newest time first, so the most recently saved filter is returned.
        queryWrapper.orderByDesc(UserCardListFilter::getTime);
        return baseMapper.selectOne(queryWrapper, false);
    }
}
