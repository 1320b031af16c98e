/*
 * Keeps one row per user, tenant and page, holding a query param and a group filter. Both modify
 * methods go through modify. It looks the row up with selectByParams, applies a single setter,
 * then inserts or updates. On an existing row, the filter field that was not set keeps the value
 * it was read with.
 */
package com.drarenor.mobile.mobileuibot.mysql.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.drarenor.mobile.mobileuibot.mapper.db1.UserProjectFilterMapper;
import com.drarenor.mobile.mobileuibot.model.db1.UserProjectFilter;
import com.drarenor.mobile.mobileuibot.mysql.service.UserProjectFilterService;

import java.util.Date;
import java.util.function.Consumer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * UserProjectFilterService through UserProjectFilterMapper; the page id is kept as filter_code.
 */
@Service("userProjectFilterService")
public class UserProjectFilterServiceImpl implements UserProjectFilterService {

    @Autowired
    private UserProjectFilterMapper userProjectFilterMapper;

    @Override
    public UserProjectFilter selectByParams(String userId, String tenantId, String pageId) {
        LambdaQueryWrapper<UserProjectFilter> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(UserProjectFilter::getUserId, userId);
        queryWrapper.eq(UserProjectFilter::getTenantId, tenantId);
        // The page id is matched against the filterCode column.
        queryWrapper.eq(UserProjectFilter::getFilterCode, pageId);
        // With false, the first of several matches is returned instead of throwing.
        return userProjectFilterMapper.selectOne(queryWrapper, false);
    }

    @Override
    public void modifyByQueryParam(String userId, String tenantId, String pageId, String queryParam) {
        // The lambda only captures queryParam; modify applies it to the found or new row.
        modify(userId, tenantId, pageId, filter -> filter.setQueryParam(queryParam));
    }

    @Override
    public void modifyByGroupFilter(String userId, String tenantId, String pageId, String groupFilterIds) {
        modify(userId, tenantId, pageId, filter -> filter.setGroupFilter(groupFilterIds));
    }

    /**
     * Sets one filter on the user's row for the page, creating the row when there is none.
     */
    private void modify(String userId, String tenantId, String pageId, Consumer<UserProjectFilter> setter) {
        UserProjectFilter filter = selectByParams(userId, tenantId, pageId);
        if (filter == null) {
            // A new row starts with only its keys, so the filter not being set stays null.
            filter = new UserProjectFilter().setUserId(userId).setTenantId(tenantId).setFilterCode(pageId);
            // setTime returns the entity, so the setter and the insert act on the same object.
            setter.accept(filter.setTime(new Date()));
            userProjectFilterMapper.insert(filter);
        } else {
            setter.accept(filter.setTime(new Date()));
            // Writes the row as read, with the one changed field and the new time.
            userProjectFilterMapper.updateById(filter);
        }
    }
}
