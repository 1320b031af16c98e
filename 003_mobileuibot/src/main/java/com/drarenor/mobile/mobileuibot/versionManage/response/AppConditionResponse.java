/*
 * Builds the API view of one app condition and its items, with the create and update times
 * inherited from BaseModel.
 */
package com.drarenor.mobile.mobileuibot.versionManage.response;

import com.drarenor.mobile.mobileuibot.model.BaseModel;
import com.drarenor.mobile.mobileuibot.model.db2.AppCondition;
import com.drarenor.mobile.mobileuibot.model.db2.AppConditionItem;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One app condition with its items.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class AppConditionResponse extends BaseModel {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;
    private String descr;
    private List<AppConditionItem> items;

    /**
     * A null condition gives null. The items list is stored as given, not copied, and the times
     * come from the condition row rather than the items.
     */
    public static AppConditionResponse convert(AppCondition appCondition, List<AppConditionItem> items) {
        if (appCondition == null) {
            return null;
        }
        AppConditionResponse response = new AppConditionResponse();
        response.setId(appCondition.getId());
        response.setName(appCondition.getName());
        response.setDescr(appCondition.getDescr());
        response.setItems(items);
        response.setCreateTime(appCondition.getCreateTime());
        response.setUpdateTime(appCondition.getUpdateTime());
        return response;
    }
}
