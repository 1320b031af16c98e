/*
 * String codes used to tell apart action types, basic-data actions, roles, template codes, pattern
 * and category codes, activity names and action parameter types, with related codes grouped into
 * nested holder classes. Some values repeat under different names: PATTERN_BASIC_DATA and
 * PATTERN_DATA_ENTRY are both "DATA_ENTRY", and PATTERN_ADJUSTMENT and CATEGORY_ADJUSTMENT are
 * both "ADJUSTMENT", so a comparison cannot tell which constant produced a value. CATEGORYS is a
 * fixed-size list from Arrays.asList, so add or remove on it throws UnsupportedOperationException.
 * Every comparison is case-sensitive, and the mixed-case codes such as "StockChange" and
 * "StartProject" must be matched exactly.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import cn.hutool.core.map.MapUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * PcUiBotActivity常量类
 */
public class PcUiBotActivityConstants {

    /**
     * Groups the three action type codes. All are upper-case, so a lower-case input such as "esp"
     * matches none of them under equals.
     */
    public static class TmActionType {
        public static final String ESP = "ESP";
        public static final String BPM = "BPM";
        /**
         * Distinct from BasicDataActionType.BASIC_DATA_COMBINE_SAVE; the two share only the word
         * "combine", not a full value.
         */
        public static final String COMBINE = "COMBINE";
    }

    /**
     * All four values begin with "basic-data", which is also the value of BASIC_DATA. A check such
     * as startsWith("basic-data") therefore matches all four action codes and the bare template
     * code too, so use equals to pick one.
     */
    public static class BasicDataActionType {
        /**
         * Use equals to tell this code from BASIC_DATA_SAVE, because both end in "save", so an
         * endsWith("save") test would accept "basic-data-combine-save" as well as
         * "basic-data-save".
         */
        public static final String BASIC_DATA_COMBINE_SAVE = "basic-data-combine-save";
        public static final String BASIC_DATA_UPDATE = "basic-data-update";
        public static final String BASIC_DATA_SAVE = "basic-data-save";
        public static final String BASIC_DATA_DELETE = "basic-data-delete";
    }

    /**
     * 父element类型为"FORM"
     */
    public static final String PARENT_COMPONENT_TYPE_FORM = "FORM";

    /**
     * 执行者
     */
    public static final String PERFORMER = "performer";

    /**
     * 负责人
     */
    public static final String CHARGE = "charge";

    /**
     * 项目负责人
     */
    public static final String PERSON_IN_CHARGE = "personInCharge";

    /**
     * 项目卡片模板code
     */
    public static final String PROJECT_CARD = "project-card";
    /**
     * 任务卡片模板code
     */
    public static final String TASK_CARD = "task-card";
    /**
     * 项目详情模板code
     */
    public static final String PROJECT_DETAIL = "project-detail";
    /**
     * 任务详情模板code
     */
    public static final String TASK_DETAIL = "task-detail";
    /**
     * 历史原因模板
     */
    public static final String HISTORY = "history";
    /**
     * 条件详情模板
     */
    public static final String CONDITION_DETAIL = "condition-detail";
    /**
     * 基础设置
     */
    public static final String BASIC_DATA = "basic-data";
    /**
     * 浏览页模板
     */
    public static final String BROWSE_PAGE = "browse-page";
    /**
     * 编辑页模板
     */
    public static final String EDIT_PAGE = "edit-page";
    /**
     * 设定作业-基础设置
     */
    public static final String PATTERN_BASIC_DATA = "DATA_ENTRY";
    /**
     * 工作台类型
     */
    public static final String PATTERN_WORKBENCH = "MobilePageDesign";
    /**
     * 单据类型
     */
    public static final String CATEGORY_SINGLE_DOC = "SINGLE-DOCUMENT";
    /**
     * 签核类型
     */
    public static final String CATEGORY_SING_DOC = "SIGN-DOCUMENT";
    /**
     * 回收站类型
     */
    public static final String CATEGORY_RECYCLE = "RECYCLE";
    /**
     * 双单据
     */
    public static final String CATEGORY_DOUBLE_DOC = "DOUBLE-DOCUMENT";

    /**
     * 树结构双单据
     */
    public static final String CATEGORY_TREEDATA_DOUBLE_DOC = "TREEDATA-DOUBLE-DOCUMENT";

    /**
     * 树结构单单据
     */
    public static final String CATEGORY_TREEDATA_SINGLE_DOC = "TREEDATA-SINGLE-DOCUMENT";

    /**
     * 设计器单据
     */
    public static final String CATEGORY_DESIGNER_DOC = "DESIGNER-DOCUMENT";

    /**
     * 设计器签核单据
     */
    public static final String CATEGORY_DESIGNER_SIGN_DOCUMENT_DOC = "DESIGNER-SIGN-DOCUMENT";

    /**
     * 双单据取明细的structType列表
     */
    public static final List<String> CATEGORYS = Arrays.asList(
            CATEGORY_DOUBLE_DOC,
            CATEGORY_TREEDATA_DOUBLE_DOC,
            CATEGORY_DESIGNER_DOC,
            "DOUBLE-DOCUMENT-MULTI",
            "DOUBLE-DOCUMENT-FORM",
            "TREEDATA-DOUBLE-DOCUMENT-MULTI",
            "TREEDATA-DOUBLE-DOCUMENT-FORM"
    );
    /**
     * 声明作业
     */
    public static final String PATTERN_STATEMENT = "STATEMENT";
    /**
     * 流程-商务
     */
    public static final String PATTERN_BUSINESS = "BUSINESS";
    /**
     * 表单新建
     */
    public static final String CATEGORY_DATA_ENTRY_DRIVEN = "DATA_ENTRY_DRIVEN";
    /**
     * 流程-机制
     */
    public static final String PATTERN_MECHANISM = "MECHANISM";
    /**
     * 流程-调整
     */
    public static final String PATTERN_ADJUSTMENT = "ADJUSTMENT";
    /**
     * 流程-自定义
     */
    public static final String PATTERN_CUSTOM = "CUSTOM";
    /**
     * 流程-录入
     */
    public static final String PATTERN_DATA_ENTRY = "DATA_ENTRY";
    /**
     * 流程-回复单据
     */
    public static final String CATEGORY_REPLY = "REPLY";
    /**
     * 流程-核查
     */
    public static final String CATEGORY_CHECK = "CHECK";
    /**
     * 流程-审批
     */
    public static final String CATEGORY_APPROVAL = "APPROVAL";

    /**
     * 流程-调整
     */
    public static final String CATEGORY_ADJUSTMENT = "ADJUSTMENT";

    /**
     * 流程-解决
     */
    public static final String CATEGORY_SOLVE = "SOLVE";
    /**
     * 流程-修改
     */
    public static final String CATEGORY_MODIFY = "MODIFY";
    /**
     * 流程-报告 、 录入
     */
    public static final String CATEGORY_REPORT = "REPORT";

    /**
     * 流程-库存变动
     */
    public static final String CATEGORY_STOCK_CHANGE = "StockChange";

    /**
     * 流程-流程
     */
    public static final String CATEGORY_PROCESS = "PROCESS";

    /**
     * 流程-报文
     */
    public static final String CATEGORY_MESSAGE = "MESSAGE";
    /**
     * 流程-跟踪
     */
    public static final String CATEGORY_TRACE = "TRACE";
    /**
     * 流程-建议
     */
    public static final String CATEGORY_SUGGESTION = "SUGGESTION";

    /**
     * 流程-活动-采购申请审批
     */
    public static final String ACTIVITY_PURCHASE_APPROVAL = "purchaseApproval";

    /**
     * 流程-活动-供应商准入机制流程。写回
     */
    public static final String ACTIVITY_SUPPLIER_MECHANISM_APPROVAL = "supplierMechanismApproval";

    /**
     * 流程-活动-供应商准入机制流程。建议
     */
    public static final String ACTIVITY_SUPPLIER_MECHANISM_SUGGESTION = "supplierMechanismSuggestion";

    /**
     * 父组件方式弹窗
     */
    public static final String PATTERN_DIALOG = "DIALOG";

    /**
     * 流程id-声明作业类型
     */
    public static final String CUSTOM_STATEMENT = "CUSTOM-STATEMENT";

    /**
     * 明细方向
     */
    public static final String DIRECTION_COLUMN = "COLUMN";

    /**
     * 获取待办参数类型
     */
    public static final String SHELVED_DATA_SOURCE_TYPE = "SHELVED_DATA";


    /**
     * map组件-编辑类型
     */
    public static final String EDIT_TYPE = "edit_type";

    /**
     * uibot加载数据的缓存字段 包涵 逾期任务
     */
    public static final String UIBOT_OVERDUE_TASK = "uibot_overdue_task";

    /**
     * One-entry map {"edit_type" -> 1}, keyed by EDIT_TYPE so the key stays in step with that
     * constant. The value is an Integer stored as Object. Being a static field, the same map
     * instance is shared by every caller that reads it.
     */
    public static final Map<String, Object> EDIT_TYPE_MAP = MapUtil.<String, Object>of(EDIT_TYPE, 1);

    /**
     * Groups the parameter type codes that name which row an action parameter is taken from.
     */
    public static class ActionParamType {

        /**
         * Refers to the parent of the active row, as opposed to ACTIVE_ROW_CONSTANT.
         */
        public static final String ACTIVE_PARENT_ROW = "ACTIVE_PARENT_ROW";

        public static final String ACTIVE_ROW_CONSTANT = "ACTIVE_ROW_CONSTANT";
    }

    /**
     * Holds a category code written in mixed case, unlike the upper-case CATEGORY_* constants of
     * the outer class.
     */
    public static class Category {

        /**
         * Matches only the exact text "StartProject"; "STARTPROJECT" or "startProject" do not
         * match under equals.
         */
        public static final String START_PROJECT = "StartProject";
    }

}
