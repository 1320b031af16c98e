/*
 * Stores the items of app conditions with MyBatis-Plus, keeping deletes soft by changing delFlag
 * and reading only rows still marked undeleted. Every read goes through selectByAppConditionIds.
 * update compares the request with the stored items by id and decides, per item, whether to update
 * it, add it as a new row or soft-delete it. convert builds the row for both inserts and updates
 * and always marks it undeleted.
 */
package com.drarenor.mobile.mobileuibot.versionManage.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.drarenor.mobile.mobileuibot.mapper.db2.AppConditionItemMapper;
import com.drarenor.mobile.mobileuibot.mock.enums.DelFlagEnum;
import com.drarenor.mobile.mobileuibot.model.db2.AppConditionItem;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConditionItemRequest;
import com.drarenor.mobile.mobileuibot.versionManage.service.AppConditionItemService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * The items of the app conditions; every query skips soft-deleted rows and deletes are soft.
 */
@Service("appConditionItemService")
public class AppConditionItemServiceImpl extends ServiceImpl<AppConditionItemMapper, AppConditionItem> implements AppConditionItemService {

    @Override
    public List<AppConditionItem> selectByAppConditionId(Long appConditionId) {
        if (appConditionId == null) {
            return Collections.emptyList();
        }
        // Goes through the set-based query so both lookups share the delFlag filter and the id
        // ordering.
        return selectByAppConditionIds(Collections.singleton(appConditionId));
    }

    @Override
    public List<AppConditionItem> selectByAppConditionIds(Set<Long> appConditionIds) {
        // A null or empty set returns at once without querying.
        if (CollectionUtils.isEmpty(appConditionIds)) {
            return Collections.emptyList();
        }
        LambdaQueryWrapper<AppConditionItem> wrapper = new LambdaQueryWrapper<>();
        wrapper.in(AppConditionItem::getAppConditionId, appConditionIds);
        wrapper.eq(AppConditionItem::getDelFlag, DelFlagEnum.UNDELETE.getValue());
        // Results are sorted by id, so callers see a stable order.
        wrapper.orderByAsc(AppConditionItem::getId);
        return baseMapper.selectList(wrapper);
    }

    @Override
    public void add(Long appConditionId, List<AppConditionItemRequest> itemRequests) {
        if (appConditionId == null || CollectionUtils.isEmpty(itemRequests)) {
            return;
        }
        List<AppConditionItem> items = new ArrayList<>();
        for (AppConditionItemRequest itemRequest : itemRequests) {
            // The id is cleared so each request item is inserted as a new row, even if it carries
            // an id.
            items.add(convert(appConditionId, itemRequest).setId(null));
        }
        saveBatch(items);
    }

    /**
     * Request items carrying the id of one of the condition's items update it; the others are
     * added; the condition's items not named by the request are deleted.
     */
    @Override
    public void update(Long appConditionId, List<AppConditionItemRequest> itemRequests) {
        if (appConditionId == null) {
            return;
        }
        List<AppConditionItemRequest> requests = itemRequests == null ? Collections.emptyList() : itemRequests;
        // Only undeleted items count, so the id of an item that is already deleted is not kept.
        Set<Long> existingIds = selectByAppConditionId(appConditionId).stream().map(AppConditionItem::getId).collect(Collectors.toSet());
        // This must be computed before existingIds is trimmed, because the filter reads it. For
        // example, stored {1, 2, 3} and request ids [2, null, 9] give keptIds {2}.
        Set<Long> keptIds = requests.stream().map(AppConditionItemRequest::getId).filter(existingIds::contains).collect(Collectors.toSet());
        // What remains, {1, 3} in the example, is soft-deleted; if nothing remains, the update is
        // skipped.
        existingIds.removeAll(keptIds);
        if (!existingIds.isEmpty()) {
            LambdaUpdateWrapper<AppConditionItem> wrapper = new LambdaUpdateWrapper<>();
            wrapper.in(AppConditionItem::getId, existingIds);
            wrapper.set(AppConditionItem::getDelFlag, DelFlagEnum.DELETE.getValue());
            baseMapper.update(null, wrapper);
        }
        List<AppConditionItemRequest> added = new ArrayList<>();
        for (AppConditionItemRequest itemRequest : requests) {
            // In the example, item 2 is updated by id, and the items with ids null and 9 are
            // inserted as new rows, so an id from another condition is never moved here.
            if (keptIds.contains(itemRequest.getId())) {
                baseMapper.updateById(convert(appConditionId, itemRequest));
            } else {
                added.add(itemRequest);
            }
        }
        add(appConditionId, added);
    }

    @Override
    public void deleteByAppConditionId(Long appConditionId) {
        if (appConditionId == null) {
            return;
        }
        LambdaUpdateWrapper<AppConditionItem> wrapper = new LambdaUpdateWrapper<>();
        wrapper.eq(AppConditionItem::getAppConditionId, appConditionId);
        // Only rows that are still undeleted are changed.
        wrapper.eq(AppConditionItem::getDelFlag, DelFlagEnum.UNDELETE.getValue());
        wrapper.set(AppConditionItem::getDelFlag, DelFlagEnum.DELETE.getValue());
        baseMapper.update(null, wrapper);
    }

    private AppConditionItem convert(Long appConditionId, AppConditionItemRequest itemRequest) {
        // delFlag is reset to undeleted on every row built here, so both the inserts and
        // updateById leave the item live.
        return new AppConditionItem().setId(itemRequest.getId())
                .setAppConditionId(appConditionId)
                .setSchema(itemRequest.getSchema())
                .setName(itemRequest.getName())
                .setSymbol(itemRequest.getSymbol())
                .setComponent(itemRequest.getComponent())
                .setContent(itemRequest.contentCovert())
                .setVerify(itemRequest.verifyCovert())
                .setDelFlag(DelFlagEnum.UNDELETE.getValue());
    }
}
