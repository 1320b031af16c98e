/*
 * Builds the items of the auto-fill component; both factories mark the item as EXECUTE_JS and
 * differ only in the name and the data map they set.
 */
package com.drarenor.mobile.mobileuibot.core.component.basic;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;
import com.drarenor.mobile.mobileuibot.task.model.TaskDetailBizReport;
import java.util.HashMap;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

/**
 * 自动填入的一项：名称、方式（AutoFillTypeEnum 的值）及要填入的资料
 */
@Data
public class AutoFillData implements Serializable {

    private static final long serialVersionUID = -1838404180946451427L;

    private String name;

    private Integer type;

    private Map<String, Object> data;

    /**
     * The one-click fill named name: the row's data, with the variables, filled into the page.
     */
    public static AutoFillData create(String name, UiBotLayout layout, Map<String, Object> bizData, Map<String, Object> variables) {
        AutoFillData autoFillData = new AutoFillData();
        autoFillData.setName(name);
        autoFillData.setType(AutoFillTypeEnum.EXECUTE_JS.getValue());
        // Copies bizData first and then lays the variables over it, so on a shared key the
        // variable wins; e.g. bizData {qty: 5} with variables {qty: 0} gives {qty: 0}. The copy
        // leaves the caller's row map untouched.
        Map<String, Object> data = new HashMap<>(bizData);
        data.putAll(variables);
        autoFillData.setData(data);
        return autoFillData;
    }

    /**
     * The give-up-hours fill: fills work hours with zero when isWorkHourZero holds.
     */
    public static AutoFillData create(ApiRequest apiRequest, TaskDetailBizReport taskDetailBizReport, LocaleService localeService, Boolean isWorkHourZero) {
        AutoFillData autoFillData = new AutoFillData();
        // The name is the locale text for the key 放弃工时 in the request's locale.
        autoFillData.setName(localeService.getLanguageValue(apiRequest.getLocale(), "放弃工时"));
        autoFillData.setType(AutoFillTypeEnum.EXECUTE_JS.getValue());
        // The map holds only the isWorkHourZero flag, which may be null because it is a boxed
        // Boolean.
        Map<String, Object> data = new HashMap<>(1);
        data.put("isWorkHourZero", isWorkHourZero);
        autoFillData.setData(data);
        return autoFillData;
    }
}
