/*
 * Holds the parameters of one API request as a serializable bean: identity and tenant data, paging
 * and date ranges, navigation state, and several lists of action submit parameters. Lombok
 * generates the accessors, constructors, builder and toString. The two hand-written getters
 * replace Lombok's for raw data and pattern task info, so callers always get a non-null object.
 * The javax NotNull annotations mark iamUserToken and tenantId as required when the bean is
 * validated.
 */
package com.drarenor.mobile.mobileuibot.api;

import com.drarenor.mobile.mobileuibot.core.component.action.ActionSubmitParam;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionSubmitParamJsonDeserializer;
import com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.pattern.PatternTaskInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Data
@Builder
@ToString
public class ApiRequest implements Serializable {
    private static final long serialVersionUID = -6106711555869374772L;

    protected String dataId;

    private Integer versionDefault;

    @NotNull(message = "iamUserToken field must exist")
    protected String iamUserToken;

    @EnumStringConstraint(value = {"zh_CN", "zh_TW", "en_US"}, message = "locale must be valid")
    protected String locale;

    protected String pageId;

    protected String bizId;

    @NotNull(message = "tenantId field must exist")
    protected String tenantId;

    protected String userId;

    protected String requestId;

    protected ApiExtraParameter extraParameter;

    protected ApiRawData rawData;

    protected AppInfo appInfo;

    protected String clientId;

    protected Integer pageNum;

    protected Integer pageSize;

    protected String selectDate;

    protected String previousPageId;

    private Boolean teamEnter;

    private String editId;

    private String jumpType;

    private String refreshPageId;

    private String refreshDataId;

    private List<String> jumpDataIds;

    private String appCode;
    private String queryCondition;

    /**
     * Jackson reads each element of these four lists with ActionSubmitParamJsonDeserializer
     * instead of its default bean mapping, since contentUsing applies to the list contents, not
     * the list itself.
     */
    @JsonDeserialize(contentUsing = ActionSubmitParamJsonDeserializer.class)
    private List<ActionSubmitParam> params;

    @JsonDeserialize(contentUsing = ActionSubmitParamJsonDeserializer.class)
    private List<ActionSubmitParam> submitParam;

    @JsonDeserialize(contentUsing = ActionSubmitParamJsonDeserializer.class)
    private List<ActionSubmitParam> submitParams;

    @JsonDeserialize(contentUsing = ActionSubmitParamJsonDeserializer.class)
    private List<ActionSubmitParam> currentSubmitParam;

    private List<Map<String, Object>> multiLayoutSubmitParamList;

    /**
     * Builder.Default makes instances built with the builder start with this value; without it the
     * builder would leave the field null.
     */
    @Builder.Default
    private Integer calenderType = 1;

    private String startDate;

    private String endDate;

    private String linkSchema;

    @Builder.Default
    private Boolean isZtbDriver = false;

    private PatternTaskInfo patternTaskInfo;

    private Integer crumbLength;

    private Boolean unRead;

    private String sourceType;

    private String nanaMessageId;

    private Boolean isHavePreset;

    private String dashboardVersion;

    private String transId;

    @Builder.Default
    private Boolean ifChartConvertIf = false;

    private Map<String, Object> filterParams;

    public static ApiRequest createEmpty() {
        return new ApiRequest();
    }

    /**
     * Returns the raw data, or a new empty instance when none is set (the field is left unchanged).
     */
    public ApiRawData getRawData() {
        // The orElse argument is built on every call, even when rawData is set. Writes to the
        // returned object persist only when rawData was already set, because the empty fallback is
        // never stored.
        return Optional.ofNullable(rawData).orElse(new ApiRawData());
    }

    /**
     * Returns the pattern task info, storing a new empty instance first when none is set.
     */
    public PatternTaskInfo getPatternTaskInfo() {
        // Storing the fallback back into the field makes later calls return the same object, so
        // callers can fill it in place.
        return patternTaskInfo = Optional.ofNullable(patternTaskInfo)
                .orElse(new PatternTaskInfo());
    }
}
