/*
 * Keeps one filter row per user and tenant. Each insert method sets one field on the passed entity
 * and hands it to save. save stamps the time, looks the row up by user and tenant, and then
 * updates it by id or inserts. Only insertUserTaskFilter sets user and tenant itself; the others
 * use whatever the caller put on the entity.
 */
package com.drarenor.mobile.mobileuibot.mysql.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.drarenor.mobile.mobileuibot.mapper.db1.UserTaskFilterMapper;
import com.drarenor.mobile.mobileuibot.model.db1.UserTaskFilter;
import com.drarenor.mobile.mobileuibot.mysql.service.UserTaskFilterService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * UserTaskFilterService through UserTaskFilterMapper: one row per user and tenant; each
 * insert* method stores the given filter on that row, creating the row when there is none.
 */
@Service("userTaskFilterService")
public class UserTaskFilterServiceImpl implements UserTaskFilterService {

    @Autowired
    private UserTaskFilterMapper userTaskFilterMapper;

    @Override
    public Boolean insertUserTaskFilter(UserTaskFilter userTaskFilter, String userId, String tenantId) {
        // Overwrites any user or tenant already on the entity.
        userTaskFilter.setUserId(userId);
        userTaskFilter.setTenantId(tenantId);
        return save(userTaskFilter);
    }

    @Override
    public UserTaskFilter getUserTaskFilterByParams(UserTaskFilter userTaskFilter) {
        LambdaQueryWrapper<UserTaskFilter> queryWrapper = new LambdaQueryWrapper<>();
        // A null userId or tenantId becomes = NULL in SQL and matches no row, so save then
        // inserts.
        queryWrapper.eq(UserTaskFilter::getUserId, userTaskFilter.getUserId());
        queryWrapper.eq(UserTaskFilter::getTenantId, userTaskFilter.getTenantId());
        // With false, the first of several matches is returned instead of throwing.
        return userTaskFilterMapper.selectOne(queryWrapper, false);
    }

    @Override
    public Boolean insertUserTaskFilterByQueryParam(UserTaskFilter userTaskFilter, String queryParam) {
        // Changes the caller's entity, so any other field already set on it is written too.
        userTaskFilter.setQueryParam(queryParam);
        return save(userTaskFilter);
    }

    @Override
    public Boolean insertUserTaskFilterByFilterIds(UserTaskFilter userTaskFilter, String filterIds) {
        userTaskFilter.setFilterIds(filterIds);
        return save(userTaskFilter);
    }

    @Override
    public Boolean insertUserTaskFilterByGroupFilterIds(UserTaskFilter userTaskFilter, String groupFilterIds) {
        userTaskFilter.setGroupFilterIds(groupFilterIds);
        return save(userTaskFilter);
    }

    @Override
    public Boolean insertUserTaskFilterBySortFilterIds(UserTaskFilter userTaskFilter, String sortFilterIds) {
        userTaskFilter.setSortFilter(sortFilterIds);
        return save(userTaskFilter);
    }

    @Override
    public Boolean insertUserTaskFilterByCommonFilter(UserTaskFilter userTaskFilter, String commonFilter) {
        userTaskFilter.setCommonFilter(commonFilter);
        return save(userTaskFilter);
    }

    @Override
    public Boolean insertUserTaskFilterBySeniorFilter(UserTaskFilter userTaskFilter, String seniorFilter) {
        userTaskFilter.setSeniorFilter(seniorFilter);
        return save(userTaskFilter);
    }

    /**
     * Updates the user's row (null fields stay as stored) or inserts a new one.
     */
    private Boolean save(UserTaskFilter userTaskFilter) {
        // Stamped before the lookup, so both the insert and the update carry it.
        userTaskFilter.setTime(new Date());
        UserTaskFilter existing = getUserTaskFilterByParams(userTaskFilter);
        if (existing == null) {
            // True when at least one row was inserted.
            return userTaskFilterMapper.insert(userTaskFilter) > 0;
        }
        // Replaces any id on the passed entity with the stored row's id, so the update targets the
        // user's existing row.
        userTaskFilter.setId(existing.getId());
        return userTaskFilterMapper.updateById(userTaskFilter) > 0;
    }
}
