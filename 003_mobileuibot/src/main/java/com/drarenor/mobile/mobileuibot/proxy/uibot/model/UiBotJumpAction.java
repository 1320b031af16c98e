/*
 * Holds the settings of one UI jump action, with getters that derive values instead of only
 * returning fields. getDesignParameter builds a parameter object from the key/value list the first
 * time it is asked for, then caches it. getType remaps the two back types when the business type
 * is a local add, save or delete. getJumpPageId(context) rewrites an id ending in "page1" to a
 * preset page name and stores that name in the field, so a later call to the no-argument getter
 * returns the rewritten id.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.drarenor.mobile.mobileuibot.core.component.action.ActionTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.action.ConfirmPop;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSettingIdPresetEnum;
import com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.custom.apc.report.UiBotModelBuildApcStandProductionProgressPageStrategy;
import com.drarenor.mobile.mobileuibot.designer.uibot.enums.BusinessTypeEnum;
import com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.util.PcUiBotPatternUtil;
import com.drarenor.mobile.mobileuibot.task.strategy.custom.workreportinfo.TaskDetailBuildPccWorkReportInfoStrategy;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.Data;
import lombok.experimental.Accessors;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Lombok generates the remaining accessors plus equals, hashCode and toString, while the
 * hand-written getters below take the place of the generated ones. The chain option makes setters
 * return this.
 */
@Data
@Accessors(chain = true)
public class UiBotJumpAction implements Serializable {

    private static final long serialVersionUID = -2841726007485926531L;

    private Boolean detailPageSwiper = false;

    private String jumpPageId;

    private Integer type;

    private List<Map<String, String>> designExtendParameter;

    private UiBotDesignParameter designParameter;

    /**
     * @see com.drarenor.mobile.mobileuibot.designer.uibot.enums.BusinessTypeEnum
     */
    private String businessType;

    private String actionJsEvent;

    private String saveType;

    private Boolean submitAllData = true;

    private ConfirmPop confirmPop;

    private String iconName = UibotIconNameEnum.SJQ_EMPTY.getValue();

    private Boolean isCheckButton;

    private Integer btnStyleType;

    private Map<String, Object> rawData;

    private String nanaMessageId;

    private Boolean showNum;

    private String componentId;

    private Boolean isCustomizedApprovalButton = false;

    /**
     * The cached designParameter always wins, so entries added to designExtendParameter after the
     * first build are not seen.
     */
    public UiBotDesignParameter getDesignParameter() {
        if (Objects.nonNull(this.designParameter)) {
            return designParameter;
        }
        // When the list is null or empty nothing is cached and null is returned, so the build is
        // tried again on the next call.
        if (!CollectionUtils.isEmpty(designExtendParameter)) {
            UiBotDesignParameter map = new UiBotDesignParameter();
            for (Map<String, String> stringObjectMap : designExtendParameter) {
                // Each list entry supplies one pair, read from its "key" and "value" entries.
                map.put(stringObjectMap.get("key"), stringObjectMap.get("value"));
            }
            this.designParameter = map;
        }
        return this.designParameter;
    }

    public String getJumpPageId() {
        return jumpPageId;
    }

    public Integer getType() {
        // Example: type BACK with businessType "local_save" in any letter case returns
        // BACK_ONE_WITH_NO_REFRESH. A null businessType or a null type fails the equals checks,
        // and the raw type is returned.
        if ((ActionTypeEnum.BACK.getValue().equals(type))) {
            if (BusinessTypeEnum.LOCAL_ADD.getValue().equalsIgnoreCase(businessType) ||
                    BusinessTypeEnum.LOCAL_SAVE.getValue().equalsIgnoreCase(businessType) ||
                    BusinessTypeEnum.LOCAL_DELETE.getValue().equalsIgnoreCase(businessType)) {
                return ActionTypeEnum.BACK_ONE_WITH_NO_REFRESH.getValue();
            }
        }
        // For the same three local business types, a back that transfers data to the previous page
        // becomes a one-step back with refresh.
        if ((ActionTypeEnum.BACK_AND_TRANSFER_DATA_TO_PREFIX.getValue().equals(type))) {
            if (BusinessTypeEnum.LOCAL_ADD.getValue().equalsIgnoreCase(businessType) ||
                    BusinessTypeEnum.LOCAL_SAVE.getValue().equalsIgnoreCase(businessType) ||
                    BusinessTypeEnum.LOCAL_DELETE.getValue().equalsIgnoreCase(businessType)) {
                return ActionTypeEnum.BACK_ONE_WITH_REFRESH.getValue();
            }
        }
        return type;
    }

    /**
     * 根据执行上下文，将以 page1 结尾的跳转页面ID替换为对应的预置页面ID
     */
    public String getJumpPageId(final PcUiBotExecuteContext executeContext) {
        // A null or empty id is returned as is, which keeps the endsWith checks below from running
        // on null.
        if (!StringUtils.hasLength(this.jumpPageId)) {
            return this.jumpPageId;
        }
        // The context tests are checked in order and only the first match applies. A matched
        // branch whose inner check fails leaves the id unchanged: a base-data pattern with an
        // unlisted page code still keeps "x_page1".
        if (Objects.nonNull(executeContext) && PcUiBotPatternUtil.isBaseData(executeContext.getPattern())) {
            if (this.jumpPageId.endsWith("page1")) {
                if ("basic-data-mobile".equals(executeContext.getPageCode())) {
                    this.jumpPageId = PageSettingIdPresetEnum.MOBILE_BASIC_DATA_ENTRY_BASIC_PAGE.name();
                } else if ("browse-page-mobile".equals(executeContext.getPageCode())) {
                    this.jumpPageId = PageSettingIdPresetEnum.MOBILE_BASIC_DATA_ENTRY_BROWSE_PAGE.name();
                } else if ("edit-page-mobile".equals(executeContext.getPageCode())) {
                    this.jumpPageId = PageSettingIdPresetEnum.MOBILE_BASIC_DATA_ENTRY_EDIT_PAGE.name();
                }
            }
        } else if (Objects.nonNull(executeContext) && "StartProject".equalsIgnoreCase(executeContext.getCategory())) {
            if (this.jumpPageId.endsWith("page1")) {
                this.jumpPageId = PageSettingIdPresetEnum.MOBILE_ATHENA_PROJECT_CREATE_V2_PAGE.name();
            }
        } else if (Objects.nonNull(executeContext) && Objects.equals(TaskDetailBuildPccWorkReportInfoStrategy.getTmactivityid(), executeContext.getTmActivityId())) {
            if (this.jumpPageId.endsWith("page1")) {
                this.jumpPageId = PageSettingIdPresetEnum.MOBILE_ATHENA_PCC_WORK_REPORT_INFO_PAGE.name();
            }
        } else if (Objects.nonNull(executeContext) && Objects.equals(UiBotModelBuildApcStandProductionProgressPageStrategy.getTmActivityId(), executeContext.getTmActivityId())) {
            if (this.jumpPageId.endsWith("page1")) {
                this.jumpPageId = PageSettingIdPresetEnum.MOBILE_ATHENA_APC_STAND_PRODUCTION_PROGRESS_PAGE.name();
            }
        } else if (Objects.nonNull(executeContext) && PcUiBotPatternUtil.isWorkBench(executeContext.getPattern())) {
            if (this.jumpPageId.endsWith("page1")) {
                if ("workbench-mobile".equals(executeContext.getPageCode())) {
                    this.jumpPageId = PageSettingIdPresetEnum.MOBILE_ATHENA_WORKBENCH_PAGE.name();
                }
            }
        } else if (Objects.nonNull(executeContext) && "charge".equals(executeContext.getIdentity())) {
            if (this.jumpPageId.endsWith("page1")) {
                if ("project-detail-mobile".equals(executeContext.getPageCode())) {
                    this.jumpPageId = PageSettingIdPresetEnum.MOBILE_ATHENA_PROJECT_MILESTONE_PAGE.name();
                }
            }
        } else if (this.jumpPageId.endsWith("page1")) {
            this.jumpPageId = PageSettingIdPresetEnum.MOBILE_ATHENA_UNIVERSAL_PARSING_TASK_DETAIL.name();
        }

        // The field has been overwritten, so the rewrite persists on this object.
        return this.jumpPageId;
    }
}
