/*
 * Holds a process activity definition read from JSON, with Lombok generating its accessors. Helper
 * methods derive the engine type from datamap and resolve localized names using the locale of the
 * current request context. Other helpers report whether the pages carry designer layouts and
 * whether a form is bound.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;
import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Data;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.util.CollectionUtils;

/*
  流程活动
 */
@Data
public class PcUiBotTmActivity {
    private String application;  //应用
    private String pattern;  //型态
    private String category;  //类别
    private String activityId; //活动id
    private Object activityName;//活动名称
    private Map<String, PcUiBotTmQueryAction> dataSources;
    private List<PcUiBotTmDataFilter> dataFilters;//数据筛选器
    @Deprecated
    private List<PcUiBotTmDataProcess> dataProcessors;//数据加工单元
    private PcUiBotTmPage pages; //页面设置
    private Map<String, Object> activityParameter;
    private String startApproveActivityName;//起始审核活动名称
    private List<String>  startApproveActivity;
    private PcUiBotTmApprove approve;  //审核
    @Deprecated
    private List<PcUiBotTmApproval> approves;//审核
    private Integer groupDispatchType;
    private PcUiBotAttachmentConfigInfo attachment;
    private List<PcUiBotTmOverdueRule> overdueRules;
    private String authorityPrefix;
    private String datamap;
    private Boolean merge;
    private String executeType;
    private Map<String, Object> mechnismConfig;  // 允许不同的权责配置
    private Map<String, Map<String, String>> lang;
    private PcUiBotTmFormInfo bindForm;
    private List<Map<String, List<PcUiBotModelField>>> fieldConfig;

    /**
     * Derived flags, so Jackson ignores them when mapping JSON.
     */
    @JsonIgnore
    public Boolean isTaskEngine() {
        return this.getDatamap() != null && "2.0".equals(this.getDatamap());
    }

    @JsonIgnore
    public Boolean isFlowEngine() {
        // A null datamap counts as the flow engine; any value other than "1.0" or "2.0" makes both
        // this and isTaskEngine false.
        return this.getDatamap() == null || "1.0".equals(this.getDatamap());
    }

    public String getActivityNameByLocale() {
        Object value = this.activityName;
        String locale = AppRequestContext.getContextEntity().getLocale();
        // A locale-keyed map wins outright and lang is never consulted; a missing locale yields
        // null.
        if( value instanceof Map ) {
            Map<String, String> languageMap = (Map<String, String>) value;
            return languageMap.get(locale);
        }
        String strValue = (String) value;
        // The plain string is returned only when lang or its activityName entry is empty.
        if (CollectionUtils.isEmpty(lang)) {
            return strValue;
        }
        Map<String, String> activityNameMap = lang.get("activityName");
        if (CollectionUtils.isEmpty(activityNameMap)) {
            return strValue;
        }
        // Returns the locale's entry even when it is absent, e.g. locale zh_CN with only an en_US
        // entry returns null, not the plain name.
        return activityNameMap.get(locale);
    }

    /**
     * Same map-or-string resolution for any value, but with no lang fallback.
     */
    public String getValueByLocale(Object value) {
        if( value instanceof Map ) {
            Map<String, String> languageMap = (Map<String, String>) value;
            return languageMap.get(AppRequestContext.getContextEntity().getLocale());
        }
        return (String) value;
    }

    /**
     * True as soon as one data state has a non-empty layout; null pages or no data states give
     * false.
     */
    public boolean getIsDesignerDsl() {
        List<PcUiBotTmDataState> dataStates = Optional.ofNullable(pages).map(PcUiBotTmPage::getDataStates).orElse(null);
        if (CollectionUtils.isEmpty(dataStates)) {
            return false;
        }
        for (PcUiBotTmDataState dataState : dataStates) {
            if (!CollectionUtils.isEmpty(dataState.getLayout())) {
                return true;
            }
        }
        return false;
    }

    public boolean isbindFormCode() {
        if(this.bindForm == null){
            return false;
        }
        // Any non-null form code counts, including an empty string.
        return this.bindForm.getFormCode() != null;
    }
}
