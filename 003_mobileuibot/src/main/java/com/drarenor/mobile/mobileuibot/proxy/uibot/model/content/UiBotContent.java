/*
 * Serializable bean holding one content descriptor: the activity to call, its business unit, the
 * filter window's title and default flag, plus identity, pattern and category strings. It has no
 * behaviour beyond storage. Values come in through the all-arguments constructor or the setters,
 * and the getters return them unchanged.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.content;

import java.io.Serializable;

public class UiBotContent implements Serializable {
    /**
     * Fixed serial version, so serialized instances stay readable while the field set stays
     * compatible; changing it makes earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = 1371585951443457504L;
    /**
     * 呼叫的活動（action）
     */
    private String activityId;
    /**
     * 業務單元
     */
    private UiBotBusinessUnit businessUnit;
    /**
     * 過濾條件視窗的標題
     */
    private String filterTitle;
    /**
     * 判定該Intent是否屬於這個具體的Content種類
     */
    private String identity;
    /**
     * UiBotIntent 的 pattern 欄位
     */
    private String pattern;
    /**
     * 該商業單點的種類（如：我的工作/我的會議...）
     */
    private String category;
    /**
     * 過濾視窗初始載入時，是否是預設值
     */
    private Boolean filterDefault;

    /**
     * Leaves every field null, the Boolean filterDefault included, so fields must be filled
     * through the setters before use.
     */
    public UiBotContent() {

    }

    /**
     * Stores each argument as given, without checks; businessUnit is kept by reference, so later
     * changes to that object show through this content.
     */
    public UiBotContent(String activityId, UiBotBusinessUnit businessUnit, String filterTitle, String identity, String pattern, String category, Boolean filterDefault) {
        this.activityId = activityId;
        this.businessUnit = businessUnit;
        this.filterTitle = filterTitle;
        this.identity = identity;
        this.pattern = pattern;
        this.category = category;
        this.filterDefault = filterDefault;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public UiBotBusinessUnit getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(UiBotBusinessUnit businessUnit) {
        this.businessUnit = businessUnit;
    }

    public String getFilterTitle() {
        return filterTitle;
    }

    public void setFilterTitle(String filterTitle) {
        this.filterTitle = filterTitle;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * May return null; unboxing the result directly into a boolean would then throw a
     * NullPointerException.
     */
    public Boolean getFilterDefault() {
        return filterDefault;
    }

    public void setFilterDefault(Boolean filterDefault) {
        this.filterDefault = filterDefault;
    }
}
