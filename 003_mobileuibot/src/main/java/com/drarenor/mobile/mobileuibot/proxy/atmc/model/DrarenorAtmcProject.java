/*
 * Represents a project with its counts, status flags, owner and tasks, and builds localized
 * card-list filters from it. Identity rests on id alone: hashCode and equals both read only id, so
 * projects in hash sets or maps collapse by id. getProjectType and getProjectStatus each create a
 * fresh CardListFilter, name it through LocaleUtil for the given locale, and fill its options from
 * this project's fields without changing the project.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardListFilter;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardListOption;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class DrarenorAtmcProject implements Serializable {

    private static final long serialVersionUID = -7647221986259004434L;

    /**
     * These keys serve as filter ids and option ids in the filters built below. PROJECT_TYPE and
     * PROJECT_STATUS name the filters, and the rest identify status options.
     */
    public static final String PROJECT_TYPE = "project_type";
    public static final String PROJECT_STATUS = "project_status";
    public static final String PROJECT_STATUS_ABNORMAL = "project_status_abnormal";
    public static final String PROJECT_STATUS_NORMAL = "project_status_normal";
    public static final String PROJECT_STATUS_URGENT = "project_status_urgent";
    public static final String PROJECT_STATUS_NO_TASK = "project_status_no_task";
    public static final String PROJECT_STATUS_SHARE = "project_status_share";

    /**
     * 项目ID
     */
    private Long id;

    /**
     * 项目名称
     */
    private String name;

    /**
     * 项目开始时间
     */
    private String startTime;

    /**
     * 项目结束时间
     */
    private String endTime;

    /**
     * 是否重要
     */
    private Boolean importance;

    /**
     * 项目创建时间
     */
    private String createTime;

    /**
     * 任务数量
     */
    private Integer taskCount;

    /**
     * 是否紧急
     */
    private Integer emergency;

    /**
     * 紧急项目数量
     */
    private Integer emergencyProjectCount;

    /**
     * 子项目数量
     */
    private Integer subProjectCount;

    /**
     * 子项目已完结数量
     */
    private Integer subProjectFinishedCount;

    /**
     * 当前登录用户上次读取项目后的数据是否有变化
     */
    private Boolean changed;

    /**
     * 是否是项目主要负责人
     */
    private Boolean isOwner;

    /**
     * 项目主要负责人
     */
    private String ownerUserId;

    /**
     * 项目已读次数
     */
    private Long readCount;

    /**
     * TmTask.id
     */
    private String tmTaskId;

    /**
     * 是否异常
     */
    private Boolean exception;

    /**
     * 是否逾期
     */
    private Boolean overdue;

    /**
     * 项目数据上次修改时间
     */
    private String modifyDate;

    /**
     * 当前登录用户上次点赞后数据是否有变化
     */
    private Boolean hasDataChanged;

    /**
     * 项目的Tasks
     */
    private List<DrarenorAtmcTask> tasks;

    /**
     * 项目名称 多语言
     */
    private String projectName;

    /**
     * 当前项目负责人员工工号
     */
    private String personInCharge;

    /**
     * 当前项目负责人
     */
    private String personInChargeName;

    /**
     * 置顶状态
     */
    private Boolean pinning;

    private String appCode;

    private String engineType;

    private String dataFrom;

    private List<DrarenorAtmcCardConfigItem> cardConfig;

    private Map<String, Object> businessMessage;

    @Override
    public int hashCode() {
        // Only id is hashed, to match equals. A null id contributes 0, so every project without an
        // id hashes to 31 * 17 = 527, and id 5L gives 527 + 5 = 532.
        int result = 17;
        result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Two projects are equal when their ids match, both null included, whatever their other
        // fields. Any other argument, null included, falls to Object.equals and compares unequal.
        if (obj instanceof DrarenorAtmcProject) {
            DrarenorAtmcProject otherProject = (DrarenorAtmcProject) obj;
            return Objects.equals(this.id, otherProject.id);
        } else {
            return super.equals(obj);
        }
    }

    /**
     * Returns a one-option type filter whose option key is tmTaskId and whose label is
     * projectName, passed as they are.
     */
    public CardListFilter getProjectType(String locale) {
        // 项目类型
        CardListFilter filter = new CardListFilter();
        filter.setFilterId(PROJECT_TYPE);
        filter.setFilterName(LocaleUtil.getMobileTextByKey(locale, "项目类型"));
        List<CardListOption> optionList = new ArrayList<>();
        filter.setFilterOptionList(optionList);
        optionList.add(new CardListOption(this.getTmTaskId(), this.getProjectName()));
        return filter;
    }

    /**
     * The filter gets exactly one of the abnormal or normal options first, then the urgent,
     * no-task and share options in that order when their fields match. For overdue true, emergency
     * 1, taskCount 0 and pinning null, the options are abnormal, urgent and no task.
     */
    public CardListFilter getProjectStatus(String locale) {
        // 项目状态
        CardListFilter filter = new CardListFilter();
        filter.setFilterId(PROJECT_STATUS);
        filter.setFilterName(LocaleUtil.getMobileTextByKey(locale, "项目状态"));
        List<CardListOption> optionList = new ArrayList<>();
        filter.setFilterOptionList(optionList);
        // A null overdue or exception flag is treated as false.
        if (Boolean.TRUE.equals(this.getOverdue()) || Boolean.TRUE.equals(this.getException())) {
            optionList.add(new CardListOption(PROJECT_STATUS_ABNORMAL, LocaleUtil.getMobileTextByKey(locale, "异常") + "/" + LocaleUtil.getMobileTextByKey(locale, "逾期")));
        } else {
            optionList.add(new CardListOption(PROJECT_STATUS_NORMAL, LocaleUtil.getMobileTextByKey(locale, "正常进行")));
        }
        //是否紧急 Integer emergency
        if (this.getEmergency() != null && this.getEmergency() == 1) {
            optionList.add(new CardListOption(PROJECT_STATUS_URGENT, LocaleUtil.getMobileTextByKey(locale, "紧急")));
        }
        //判断任务数是否为0 Integer taskCount
        if (this.getTaskCount() != null && this.getTaskCount() == 0) {
            optionList.add(new CardListOption(PROJECT_STATUS_NO_TASK, LocaleUtil.getMobileTextByKey(locale, "暂无任务")));
        }
        //是否分享 Boolean pinning
        if (this.getPinning() != null && this.getPinning()) {
            optionList.add(new CardListOption(PROJECT_STATUS_SHARE, LocaleUtil.getMobileTextByKey(locale, "他人分享")));
        }
        return filter;
    }

}
