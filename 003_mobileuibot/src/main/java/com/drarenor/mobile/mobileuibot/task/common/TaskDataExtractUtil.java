/*
 * Reads task page data and builds default list layouts. Two methods walk nested maps in a
 * UiBotPageData and return null when a level is missing. The third builds a fresh column layout
 * map for a preset page id.
 */
package com.drarenor.mobile.mobileuibot.task.common;

import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSettingIdPresetEnum;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotPageData;

import java.util.HashMap;
import java.util.Map;

public final class TaskDataExtractUtil {

    /**
     * 从 uiBotPageData 中获取会签进度数据。
     */
    public static Map<String, Object> getSignoffProgressData(UiBotPageData pageData) {
        // The unchecked cast throws ClassCastException if this key holds something other than a
        // Map.
        Map<String, Object> uiBotActivityData = (Map<String, Object>) pageData.get("uiBot__activity");
        if (uiBotActivityData == null) {
            return null;
        }
        Map<String, Object> uiBotActivityExtendedFieldsData = (Map<String, Object>) uiBotActivityData.get("extendedFields");
        if (uiBotActivityExtendedFieldsData == null) {
            return null;
        }
        // The path is uiBot__activity, then extendedFields, then signOffProgressData, and a null
        // at any level gives null. The map is returned as stored, not copied.
        return (Map<String, Object>) uiBotActivityExtendedFieldsData.get("signOffProgressData");
    }

    /**
     * 从 UiBotPageData 中获取和工作流作业进度相关的数据。
     */
    public static Map<String, Object> getWorkflowProgressRawData(UiBotPageData pageData) {
        Map<String, Object> uiBotActivityData = (Map<String, Object>) pageData.get("uiBot__activity");
        if (uiBotActivityData == null) {
            return null;
        }
        // Only a missing activity map gives null; if the activity lacks either key, the returned
        // map still holds both keys with null values.
        Map<String, Object> rawData = new HashMap<>();
        // Source keys are renamed: workitemId becomes workItemId and processSerialNumber becomes
        // serialNumber.
        rawData.put("workItemId", uiBotActivityData.get("workitemId"));
        rawData.put("serialNumber", uiBotActivityData.get("processSerialNumber"));
        return rawData;
    }

    /**
     * Returns a new map for every call, so callers may change it freely.
     */
    public static Map<String, Object> getDefaultData(String pageId){
        Map<String,Object> tabsColumnMap = new HashMap<>();

        // The switch needs a non-null constant, so a null from getEnumByName would throw
        // NullPointerException here.
        switch (PageSettingIdPresetEnum.getEnumByName(pageId)){
            case MOBILE_ATHENA_APC_WORKING_HOUR_REPORT_LIST:
            case MOBILE_ATHENA_APC_SUPPORT_HOUR_REPORT_LIST:{
                String[] leftTitleFields = {"op_name"};
                String rightTitleField = "production_status";
                String[] contentFields = {"wo_no","production_status","sub_op_name","check_in_datetime"};
                // Six is larger than the four content fields listed, so this limit does not cut
                // this list.
                int contentFieldsLimit = 6;
                Map<String,String> valueToTextMap = new HashMap<>();
                // Keys shaped like production_status_1 map a status value to its display text, and
                // plain field names map to column labels.
                valueToTextMap.put("production_status_1","未开始");
                valueToTextMap.put("production_status_2","进行中");
                valueToTextMap.put("production_status_3","已完成");
                valueToTextMap.put("production_status_4","异常");
                valueToTextMap.put("wo_no","制令号码");
                valueToTextMap.put("production_status","制令状态");
                valueToTextMap.put("item_no","产品编号");
                valueToTextMap.put("item_name","产品名称");
                valueToTextMap.put("sub_op_name","子制程名");
                valueToTextMap.put("check_in_datetime","上线时间");
                tabsColumnMap.put("leftTitleFields",leftTitleFields);
                tabsColumnMap.put("rightTitleField",rightTitleField);
                tabsColumnMap.put("contentFields",contentFields);
                tabsColumnMap.put("contentFieldsLimit",contentFieldsLimit);
                tabsColumnMap.put("valueToTextMap",valueToTextMap);
                break;
            }
            case MOBILE_ATHENA_APC_WORKING_HOUR_REPORT_DETAIL:{
                String[] leftTitleFields = {"sub_op_name"};
                // The detail layout puts an empty right title and adds no contentFieldsLimit key,
                // so its map has four keys where the list layouts have five.
                String rightTitleField = "";
                String[] contentFields = {"check_in_datetime"};
                Map<String,String> valueToTextMap = new HashMap<>();
                valueToTextMap.put("production_status_1","未开始");
                valueToTextMap.put("production_status_2","进行中");
                valueToTextMap.put("production_status_3","已完成");
                valueToTextMap.put("production_status_4","异常");
                valueToTextMap.put("production_status","制程状态");
                valueToTextMap.put("wo_no","制令单号");
                valueToTextMap.put("item_no","产品品号");
                valueToTextMap.put("item_name","产品品名");
                valueToTextMap.put("check_in_datetime","上线时间");
                tabsColumnMap.put("leftTitleFields",leftTitleFields);
                tabsColumnMap.put("rightTitleField",rightTitleField);
                tabsColumnMap.put("contentFields",contentFields);
                tabsColumnMap.put("valueToTextMap",valueToTextMap);
                break;
            }
            case MOBILE_ATHENA_APC_PROJECT_SCHEDULE_REPORT_LIST:{
                String[] leftTitleFields = {"op_name"};
                String rightTitleField = "production_status";
                String[] contentFields = {"progress_percentage","remaining_qty","standard_work_hours","total_work_hours","merge_no","plan_start_date","plan_complete_date"};
                // Five is below the seven content fields listed, unlike the limit of six in the
                // first case.
                int contentFieldsLimit = 5;
                Map<String,String> valueToTextMap = new HashMap<>();
                valueToTextMap.put("production_status_1","未开始");
                valueToTextMap.put("production_status_2","进行中");
                valueToTextMap.put("production_status_3","已完成");
                valueToTextMap.put("production_status_4","异常");
                valueToTextMap.put("progress_percentage","进度百分比");
                valueToTextMap.put("remaining_qty","待出站量");
                valueToTextMap.put("standard_work_hours","标准工时");
                valueToTextMap.put("total_work_hours","实际工时");
                valueToTextMap.put("merge_no","合并单号");
                valueToTextMap.put("plan_start_date","预计开工日期");
                valueToTextMap.put("plan_complete_date","预计完工日期");
                tabsColumnMap.put("leftTitleFields",leftTitleFields);
                tabsColumnMap.put("rightTitleField",rightTitleField);
                tabsColumnMap.put("contentFields",contentFields);
                tabsColumnMap.put("contentFieldsLimit",contentFieldsLimit);
                tabsColumnMap.put("valueToTextMap",valueToTextMap);
                break;
            }
            // Page ids that match no listed case produce an empty map, not null.
            default:
        }

        return tabsColumnMap;
    }
}
