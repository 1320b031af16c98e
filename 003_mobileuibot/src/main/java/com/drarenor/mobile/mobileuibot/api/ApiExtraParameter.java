/*
 * Bundles the parameters passed when calling another app's activity: app code, activity id,
 * category, pattern and task instance id, plus an optional data key, detail flag and type. The
 * five-argument constructor sets the core fields, and the eight-argument one chains to it before
 * adding the extras. copyFromAnother builds a new instance through that eight-argument path. The
 * fields are protected, so subclasses read them directly.
 */
package com.drarenor.mobile.mobileuibot.api;

import java.io.Serializable;

public class ApiExtraParameter implements Serializable {

    /**
     * Fixed serialization id; keep it stable while serialized instances must remain readable.
     */
    private static final long serialVersionUID = -4649072731762417701L;

    /**
     * Leaves every field null, for frameworks that fill the object through setters.
     */
    public ApiExtraParameter() {}

    /**
     * tm 呼叫帶入参数
     * @param appCode 調用app代碼
     * @param tmActivityId 調用app功能代碼(activity)
     * @param tmCategory
     * @param tmPattern
     * @param tmTaskId 流程实例id
     */
    public ApiExtraParameter(String appCode,
                             String tmActivityId,
                             String tmCategory,
                             String tmPattern,
                             String tmTaskId) {
        this.appCode = appCode;
        this.tmActivityId = tmActivityId;
        this.tmCategory = tmCategory;
        this.tmPattern = tmPattern;
        this.tmTaskId = tmTaskId;
    }

    public ApiExtraParameter(String appCode,
                             String dataKey,
                             Boolean forItemDetail,
                             String tmActivityId,
                             String tmCategory,
                             String tmPattern,
                             String tmTaskId,
                             String type) {
        // Delegates the five shared fields first. The parameter order differs from the field
        // order, with dataKey and forItemDetail placed between appCode and tmActivityId.
        this(appCode, tmActivityId, tmCategory, tmPattern, tmTaskId);
        this.dataKey = dataKey;
        this.forItemDetail = forItemDetail;
        this.type = type;
    }

    /**
     * Copies field by field into a new object, sharing the String and Boolean references, which
     * are immutable. A null argument throws NullPointerException at the first getter.
     */
    public static ApiExtraParameter copyFromAnother(ApiExtraParameter apiExtraParameter) {
        return new ApiExtraParameter(apiExtraParameter.getAppCode(),
                apiExtraParameter.getDataKey(),
                apiExtraParameter.getForItemDetail(),
                apiExtraParameter.getTmActivityId(),
                apiExtraParameter.getTmCategory(),
                apiExtraParameter.getTmPattern(),
                apiExtraParameter.getTmTaskId(),
                apiExtraParameter.getType());
    }

    /**
     * 調用app代碼
     */
    protected String appCode;

    /**
     * 数据的索引值
     */
    protected String dataKey;

    /**
     * 是否使用流程人员的detail资讯
     */
    protected Boolean forItemDetail;

    /**
     * 調用app功能代碼(activity)
     */
    protected String tmActivityId;

    protected String tmCategory;

    protected String tmPattern;

    /**
     * 流程实例id
     */
    protected String tmTaskId;

    /**
     * Set only through the eight-argument constructor or its setter.
     */
    protected String type;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public Boolean getForItemDetail() {
        return forItemDetail;
    }

    public void setForItemDetail(Boolean forItemDetail) {
        this.forItemDetail = forItemDetail;
    }

    public String getTmActivityId() {
        return tmActivityId;
    }

    public void setTmActivityId(String tmActivityId) {
        this.tmActivityId = tmActivityId;
    }

    public String getTmCategory() {
        return tmCategory;
    }

    public void setTmCategory(String tmCategory) {
        this.tmCategory = tmCategory;
    }

    public String getTmPattern() {
        return tmPattern;
    }

    public void setTmPattern(String tmPattern) {
        this.tmPattern = tmPattern;
    }

    public String getTmTaskId() {
        return tmTaskId;
    }

    public void setTmTaskId(String tmTaskId) {
        this.tmTaskId = tmTaskId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
