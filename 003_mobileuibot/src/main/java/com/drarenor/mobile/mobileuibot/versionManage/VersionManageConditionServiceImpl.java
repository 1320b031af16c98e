/*
 * Manages app conditions and their items as one unit. Each write first checks the items with
 * verifyItems, then writes the condition row through AppConditionService and the items through
 * AppConditionItemService under the condition's id. Reads attach the items to each condition; list
 * reads fetch the items of all listed conditions in one call and group them in memory. Failures
 * come back as ApiResponse errors rather than exceptions.
 */
package com.drarenor.mobile.mobileuibot.versionManage;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.api.PageResult;
import com.drarenor.mobile.mobileuibot.model.db2.AppCondition;
import com.drarenor.mobile.mobileuibot.model.db2.AppConditionItem;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConditionAddRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConditionItemRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConditionPageRequest;
import com.drarenor.mobile.mobileuibot.versionManage.request.AppConditionUpdateRequest;
import com.drarenor.mobile.mobileuibot.versionManage.response.AppConditionResponse;
import com.drarenor.mobile.mobileuibot.versionManage.service.AppConditionItemService;
import com.drarenor.mobile.mobileuibot.versionManage.service.AppConditionService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 版本管理-条件: the app conditions (app_condition) and their items (app_condition_item) through
 * AppConditionService and AppConditionItemService.
 */
@Service("versionManageConditionService")
public class VersionManageConditionServiceImpl implements VersionManageConditionService {

    private static final String CONDITION_NOT_FOUND = "条件不存在";

    @Autowired
    private AppConditionService appConditionService;

    @Autowired
    private AppConditionItemService appConditionItemService;

    @Override
    public List<AppConditionResponse> list(AppConditionPageRequest appConditionPageRequest) {
        return convert(appConditionService.list(appConditionPageRequest));
    }

    @Override
    public PageResult<AppConditionResponse> listPage(AppConditionPageRequest dto) {
        Page<AppCondition> page = appConditionService.listPage(dto);
        return new PageResult<>(page.getCurrent(), page.getSize(), page.getTotal(), convert(page.getRecords()));
    }

    @Override
    public AppConditionResponse selectById(Long id) {
        // A missing condition gives null rather than an error, and the item lookup is skipped.
        AppCondition appCondition = appConditionService.selectById(id);
        return appCondition == null ? null
                : AppConditionResponse.convert(appCondition, appConditionItemService.selectByAppConditionId(id));
    }

    @Override
    public ApiResponse<Boolean> add(AppConditionAddRequest appConditionAddRequest) {
        if (appConditionAddRequest == null) {
            return ApiResponse.buildError("参数不能为空");
        }
        // Items are checked before any write, so a bad item leaves no condition row behind.
        String error = verifyItems(appConditionAddRequest.getItems());
        if (error != null) {
            return ApiResponse.buildError(error);
        }
        AppCondition appCondition = appConditionService.add(appConditionAddRequest);
        // Items are stored only after the condition, since they take its id.
        appConditionItemService.add(appCondition.getId(), appConditionAddRequest.getItems());
        return ApiResponse.buildOK(Boolean.TRUE);
    }

    @Override
    public ApiResponse<Boolean> update(AppConditionUpdateRequest appConditionUpdateRequest) {
        // A null request counts as not found, which also keeps getItems from being called on null
        // below.
        AppCondition appCondition = appConditionUpdateRequest == null ? null : appConditionService.selectById(appConditionUpdateRequest.getId());
        if (appCondition == null) {
            return ApiResponse.buildError(CONDITION_NOT_FOUND);
        }
        String error = verifyItems(appConditionUpdateRequest.getItems());
        if (error != null) {
            return ApiResponse.buildError(error);
        }
        appConditionService.update(appCondition, appConditionUpdateRequest);
        // The item service decides which items to update, add or delete by comparing their ids
        // with the stored ones.
        appConditionItemService.update(appCondition.getId(), appConditionUpdateRequest.getItems());
        return ApiResponse.buildOK(Boolean.TRUE);
    }

    @Override
    public ApiResponse<Boolean> deleteById(Long id) {
        if (appConditionService.selectById(id) == null) {
            return ApiResponse.buildError(CONDITION_NOT_FOUND);
        }
        appConditionService.deleteById(id);
        // The items are soft-deleted by condition id after the condition itself is deleted.
        appConditionItemService.deleteByAppConditionId(id);
        return ApiResponse.buildOK(Boolean.TRUE);
    }

    /**
     * The first item whose content (select components) or verify (text components) does not
     * hold its model, as a message; null when all hold.
     */
    private String verifyItems(List<AppConditionItemRequest> items) {
        // A null or empty item list is valid, so a condition may have no items.
        if (CollectionUtils.isEmpty(items)) {
            return null;
        }
        // Checking stops at the first failure, and content is checked before verify, so an item
        // with both wrong reports only content.
        for (AppConditionItemRequest item : items) {
            if (!item.verifyContentParam()) {
                return "条件项 " + item.getName() + " 的content不合法";
            }
            if (!item.verifyVerifyParam()) {
                return "条件项 " + item.getName() + " 的verify不合法";
            }
        }
        return null;
    }

    private List<AppConditionResponse> convert(List<AppCondition> appConditions) {
        // Null in gives null out; an empty list passes on to the item lookup, which returns an
        // empty list for an empty id set.
        if (appConditions == null) {
            return null;
        }
        // This is one query for all ids. For example, conditions 5 and 7 with items a(5), b(7) and
        // c(5) give the map {5: [a, c], 7: [b]}, each list in the query's ascending id order.
        Map<Long, List<AppConditionItem>> items = appConditionItemService
                .selectByAppConditionIds(appConditions.stream().map(AppCondition::getId).collect(Collectors.toSet()))
                .stream().collect(Collectors.groupingBy(AppConditionItem::getAppConditionId));
        // A condition with no items gets an empty list rather than null.
        return appConditions.stream()
                .map(c -> AppConditionResponse.convert(c, items.getOrDefault(c.getId(), new ArrayList<>())))
                .collect(Collectors.toList());
    }
}
