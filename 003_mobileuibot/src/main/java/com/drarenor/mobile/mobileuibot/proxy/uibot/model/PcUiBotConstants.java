/*
 * Gathers string keys, type codes and action names as public static final constants, grouped into
 * nested holder classes whose private constructors block instantiation, plus two enums and an
 * interface of context keys. Nothing here holds mutable state except the two Arrays.asList lists,
 * which are fixed-size but whose elements can still be replaced with set. The only logic is
 * OperationCopyMode.forValue, marked as the Jackson creator, which maps an exact, case-sensitive
 * name to a constant and returns null with a warning for anything else. Many values repeat across
 * groups or differ from their constant names, so compare by value, not by name.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Name: PcUiBotConstants</p>
 * <p>Description: Pc UiBot本地常量</p>
 */
public final class PcUiBotConstants {

    /**
     * Arrays.asList gives a fixed-size list: add or remove throws UnsupportedOperationException,
     * yet set would overwrite an entry for every reader, since all of them share this one list. A
     * contains check uses String.equals, so it is case-sensitive; "Agree" would not match "agree".
     */
    public static final List<String> ACTION_LIST = Arrays.asList(
            "dispatch",
            "reexecute",
            "agree",
            "disagree",
            "reassign",
            "reapprove",
            "add-task",
            "terminate-task");

    /**
     * cacheKey前缀
     */
    public static final String cacheKeyPrefix = "uibot:cache:";


    /**
     * DOUBLE_UNDERLINE is the same two-underscore sequence that appears inside values such as
     * UIBOT_PAGE_PARAMETER and DATA_SOURCE_DATA_KEY.
     */
    public static class Symbol {
        public static final String DOUBLE_UNDERLINE = "__";

        private Symbol() {
        }
    }

    /**
     * ApiColumn field类型
     */
    public static class ApiFieldType {
        /**
         * Most codes come in pairs of a base code and the same code with an F suffix: H and HF, M
         * and MF, D and DF, SD and SDF. DATA_KEY alone is a lowercase word, and all of them must
         * be matched exactly, including case.
         */
        public static final String DATA_KEY = "datakey";
        public static final String HEADER = "H";
        public static final String HEADER_FIELD = "HF";
        public static final String SIMPLE_PARAM = "P";
        public static final String SINGLE_HEAD = "M";
        public static final String SINGLE_HEAD_FIELD = "MF";
        public static final String SINGLE_BODY = "D";
        public static final String SINGLE_BODY_FIELD = "DF";
        public static final String CHILD_SINGLE_BODY = "SD";
        public static final String CHILD_SINGLE_BODY_FIELD = "SDF";

        private ApiFieldType() {
        }
    }


    /**
     * uibot组件类型
     */
    public static class ComponentType {

        /**
         * Each value equals its constant name except TREE_DATA, whose value is TREEDATA, and
         * OPERATION_ACTION_PRINT, whose value is ATMC_PRINT, so a value cannot be rebuilt from the
         * constant name.
         */
        public static final String GROUP_INLINE = "GROUP_INLINE";

        public static final String FORM_LIST = "FORM_LIST";

        public static final String TABS = "TABS";

        public static final String DRAWER_BUTTON = "DRAWER_BUTTON";

        public static final String TOOLBAR = "TOOLBAR";

        public static final String TABLE = "TABLE";

        public static final String ATHENA_TABLE = "ATHENA_TABLE";

        public static final String ACTIVITY_TITLE = "ACTIVITY_TITLE";

        public static final String TREE_DATA = "TREEDATA";

        public static final String LAYOUT = "LAYOUT";

        public static final String WORKFLOW_PROGRESS = "WORKFLOW_PROGRESS";

        public static final String CONTENT_QUERY_BUTTON = "CONTENT_QUERY_BUTTON";

        public static final String SIGN_OFF_PROGRESS_LINK = "SIGN_OFF_PROGRESS_LINK";

        public static final String DELIVERY_REPLY_TITLE = "DELIVERY_REPLY_TITLE";

        public static final String DELIVERY_REPLY_DESCRIPTION = "DELIVERY_REPLY_DESCRIPTION";

        public static final String APPROVAL_DESCRIPTION = "APPROVAL_DESCRIPTION";

        public static final String DATA_UNIFORMITY_HISTORY = "DATA_UNIFORMITY_HISTORY";

        public static final String OPERATION_ACTION_PRINT = "ATMC_PRINT";

        private ComponentType() {

        }
    }

    /**
     * <p>Name: DataType</p>
     * <p>Description: 数据的数据类型</p>
     */
    public static class DataType {
        /**
         * Values are lowercase. NUMBER and NUMERIC are distinct strings, as are DATE, DATETIME and
         * TIME, so a test against one of them does not match the others.
         */
        public static final String OBJECT = "object";
        public static final String STRING = "string";
        public static final String ARRAY = "array";
        public static final String DATE = "date";
        public static final String DATETIME = "datetime";
        public static final String TIME = "time";
        public static final String NUMBER = "number";
        public static final String NUMERIC = "numeric";
        public static final String BOOLEAN = "boolean";

        private DataType() {

        }

    }

    /**
     * 方向类型
     */
    public static class DirectionType {
        /**
         * These are uppercase, while TmOperationMode.ROW is the lowercase row, so the two ROW
         * constants never compare equal.
         */
        public static final String DIRECTION_ROW = "ROW";
        public static final String DIRECTION_COLUMN = "COLUMN";

        private DirectionType(){

        }
    }

    /**
     * 维度类型
     */
    public static class  WordDeviationDegreeType{
        public static final String DIMENSION_CATEGORY = "DIMENSION_CATEGORY";
        public static final String TASK = "TASK";
        public static final String API = "API";


        private WordDeviationDegreeType() {

        }


    }

    /**
     *<p>Name: TagCategory</p>
     *<p>Description: 标签大分类 </p>
     */
    public static class TagCategory {

        public static final String ORDER = "ORDER";

        private TagCategory() {

        }
    }

    /**
     *<p>Name: MatchType</p>
     *<p>Description: 匹配类型（前缀/后缀） </p>
     */
    public enum MatchType {
        PREFIX,
        SUFFIX
    }

    /**
     * <p>Name: TagGroupType</p>
     * <p>Description: 标签分组类型-名称编码</p>
     */
    public static final String TAG_GROUP_TYPE = "NAME_CODE";

    /**
     *<p>Name: TriggerPoint</p>
     *<p>Description: 规则触发时机 </p>
     */
    public static class TriggerPoint {

        /**
         * Trigger point values mix a lowercase word with camelCase names such as inSubmit and
         * dataChanged, and must be matched with exact spelling.
         */
        public static final String DEFAULT = "default";

        public static final String INIT = "init";

        public static final String IN_SUBMIT = "inSubmit";

        public static final String DATA_CHANGED = "dataChanged";

        private TriggerPoint() {

        }
    }

    /**
     * <p>Name: RuleKeyType</p>
     * <p>Description: uibot规则类型</p>
     */
    public static class RuleKeyType {

        /**
         * Most rule keys are camelCase words, but API_TRIGGER is hyphenated as api-trigger.
         */
        public static final String REQUIRED = "required";

        public static final String CUSTOM = "custom";

        public static final String COLOR = "color";

        public static final String DEFAULT_VALUE = "defaultValue";

        public static final String DISABLED = "disabled";

        public static final String HIDDEN = "hidden";

        public static final String API_TRIGGER = "api-trigger";

        private RuleKeyType() {

        }
    }


    /**
     * 规则配置字段
     */
    public static class RuleConfigKey {

        public static final String KEY = "key";

        public static final String EFFECTIVE = "effective";

        public static final String SCHEMA = "schema";

        public static final String TARGET_SCHEMA = "targetSchema";

        public static final String LINKAGE_SCHEMAS = "linkageSchemas";

        private RuleConfigKey() {

        }
    }



    public static class  TmOperationMode {
        /***************************************************/
        /** TmOperationMode 操作模式 **/
        /***************************************************/

        public static final String ROW = "row";

        public static final String ALL = "all";

        public static final String LINE = "line";

        private TmOperationMode() {

        }
    }


    /**
     * Value casing varies within this group: NAVIGATE_CLIENT and DRAWER are uppercase, the page
     * and editing operations are lowercase, and CUSTOM maps to CUSTOMTYPE rather than its own
     * name.
     */
    public static class TmOperationType {
        /***************************************************/
        /** TmOperationType 操作类型 **/
        /***************************************************/
        public static final String NAVIGATE_CLIENT = "NAVIGATE_CLIENT";

        public static final String DRAWER = "DRAWER";
        //打开页面 openpage
        public static final String OPEN_PAGE = "openpage";
        //新增
        public static final String ADD = "add";
        //复制
        public static final String COPY = "copy";
        //修改
        public static final String EDIT = "edit";

        //上一页
        public static final String PREVIOUS = "previous";
        //下一页
        public static final String NEXT = "next";

        /* CUSTOM 自定义类型任务 CUSTOMTYPE*/
        public static final String CUSTOM = "CUSTOMTYPE";

        private TmOperationType() {

        }
    }

    /**
     * OPEN_PAGE here holds the same openpage string as TmOperationType.OPEN_PAGE, so the value
     * alone does not tell which group it came from.
     */
    public static class TmOperationOperate {

        /* 新增单据行 add-row*/
        public static final String ADD_ROW = "add-row";

        //打开页面 openpage
        public static final String OPEN_PAGE = "openpage";

        private TmOperationOperate() {

        }
    }
    /**
     * Another fixed-size Arrays.asList list. openChart is camelCase and open-task-window is
     * hyphenated, so contains matches only that exact spelling.
     */
    public static final List<String> OPEN_WINDOW_OPERATE_LIST = Arrays.asList(
        "openwindow",
        "openChart",
        "open-task-window");

    /**
     * The value puts a double underscore after uibot and a single one before parameter, while
     * UIBOT_PAGE_PARAMETER further down uses double underscores on both sides.
     */
    public static class  DataSourceName {

        /***************************************************/
        /** DataSourceName 数据源名称 **/
        /**
         * UIBOT_GLOBAL_PARAMETER global parameter
         */
        public static final String UIBOT_GLOBAL_PARAMETER = "uibot__global_parameter";


        private DataSourceName() {

        }
    }
    public static class  FilterMode {
        /**
         *筛选模式 filterMode
         */

        public static final String VALUE = "value";

        public static final String CONDITION = "condition";

        private FilterMode() {

        }
    }
    /**
     * ACTION分类 赋值
     */
    public static final String UIBOT_ACTION_METADATA = "UIBOT_ACTION_METADATA";


    /**
     * uibot以外的隐藏字段
     */
    public static final String UIBOT_HIDDEN_FIELDS = "UIBOT_HIDDEN_FIELDS";

    /**
     * 页签及其页签指令ID的分隔字符串
     */
    public static final String WINDOW_ID_SEPERATOR = "&&&&";

    /**
     * grid toolbar button id
     */
    public static class GridToolbar {

        /**
         * HIDE_DEFAULT_TOOLBAR is a camelCase flag name, while the other three are hyphenated or
         * single-word button ids.
         */
        public static final String HIDE_DEFAULT_TOOLBAR = "hideDefaultToolbar";

        public static final String COMPOSITE_SORT_BUTTON = "composite-sort";

        public static final String SETTING_BUTTON = "setting";

        public static final String ADVANCED_SEARCH_BUTTON = "advanced-search";

        private GridToolbar() {

        }
    }

    public static class  BaseDataEditType {

        /**
         * Same add and edit strings as TmOperationType.ADD and TmOperationType.EDIT.
         */
        public static final String ADD = "add";

        public static final String EDIT = "edit";

        private BaseDataEditType() {

        }
    }

    /**
     * 栏位复制模式
     */
    public enum OperationCopyMode {
        /**
         * Constant names are camelCase, and forValue compares against these names exactly, so
         * EXCLUDE or AddOne are not recognised.
         */
        exclude,
        addOne;

        /**
         * Static fields of an enum are set up after its constants. That causes no problem here,
         * because the logger is used only inside forValue, after the class is initialized.
         */
        private static final Logger log = LoggerFactory.getLogger(OperationCopyMode.class);

        /**
         * 按名称反序列化，不支持的值返回null
         */
        @JsonCreator
        public static OperationCopyMode forValue(String name) {
            // values() returns a fresh copy of the constants array on each call.
            OperationCopyMode[] values = values();
            // Scans the two constants in declaration order with String.equals. A null name never
            // matches, because mode.name().equals(null) is false.
            Optional<OperationCopyMode> first = Stream.of(values).filter(mode -> mode.name().equals(name)).findFirst();
            if (first.isPresent()) {
                return first.get();
            }
            // Unknown or null names log a warning and yield null instead of throwing, so a caller
            // that deserializes through this method receives null rather than an error. For
            // example, addOne returns OperationCopyMode.addOne, while ADDONE logs a warning and
            // returns null.
            log.warn("Enumeration value not supported: {}", name);
            return null;
        }
    }

    /**
     * 移动端卡片id对应的key
     */
    public static final String MOBILE_CARD_DATAID_KEY = "mobile_card_dataId_key";

    public static final String MOBILE_TABLE_SEQ = "mobile_table_seq";

    public static final String MOBILE_SUBMIT_CARD_DATA_KEY = "mobile_submit_card_data_key";

    public static final String MOBILE_LOCAL_ADD_CARD_DATA_KEY = "mobile_local_add_card_data_key";

    public static final String MOBILE_CARD_ADD_DATA_TAG_KEY = "mobile_card_add_data_tag_key";

    public static final String MOBILE_CARD_SEQ_KEY = "mobile_card_seq_key";

    /**
     * Unlike the lowercase mobile keys above, this key is uppercase with a leading double
     * underscore.
     */
    public static final String DATA_SOURCE_DATA_KEY = "__DATA_KEY";

    /**
     * DATA_PROCESS_ACTIVE_POINT_EXECUTE_COMPLETED 执行结束
     */
    public static final String DATA_PROCESS_ACTIVE_POINT_EXECUTE_COMPLETED = "executeCompleted";

    /**
     * Interface fields are implicitly public static final. VIEW_CODE has the same VIEWCODE value
     * as ACTION_CATEGORY_VIEW_CODE.
     */
    public interface RuntimesContextKey {
        String VIEW_CODE = "VIEWCODE";
        String PAGE_DEFINE = "pageDefine";
        String DATA_VIEW_QUERYS = "dataViewQuerys";
    }

    //mobile platform和Web platform
    public static final String MOBILE_PLATFORM = "mobileplatform";

    public static final String WEB_PLATFORM = "webplatform";

    /**
     * UIBOT PAGE PARAMETER
     */
    public static final String UIBOT_PAGE_PARAMETER = "uibot__page__parameter";

    /**
     * ACTION_CATEGORY_VIEW_CODE @note: ACTION VIEW_CODE
     */
    public static final String ACTION_CATEGORY_VIEW_CODE = "VIEWCODE";


    /**
     * MD5 and utf-8 are standard names accepted by java.security.MessageDigest.getInstance and
     * java.nio.charset.Charset.forName respectively, and charset lookup ignores case.
     */
    public static final String ESP_KEY_ALGORITHM = "MD5";
    public static final String ESP_KEY_CHARSET_UTF8 = "utf-8";
    /**
     * Category values mostly echo the constant suffix in uppercase, but BPM is WF, BPM_TASK_ENGINE
     * is TaskEngine, WORKFLOW is the lowercase workflow, BPM_PTM is PTM and RELATION_QUERY is
     * MIX_RELATION_QUERY, so compare by value only.
     */
    public static final String ACTION_CATEGORY_TM = "TM";
    public static final String ACTION_CATEGORY_ATMC_CHANGE = "ATMC_CHANGE";
    public static final String ACTION_CATEGORY_ATMC = "ATMC";//原始单据操作，atmc-after-operate
    public static final String ACTION_CATEGORY_ESP = "ESP";
    public static final String ACTION_CATEGORY_RECYCLE = "RECYCLE";
    public static final String ACTION_CATEGORY_UIBOT = "UIBOT";
    public static final String ACTION_CATEGORY_RAW_DATA = "RAWDATA";
    public static final String ACTION_CATEGORY_LCDP = "LCDP";
    public static final String ACTION_CATEGORY_BPM = "WF";
    public static final String ACTION_CATEGORY_BPM_TASK_ENGINE = "TaskEngine";
    public static final String ACTION_CATEGORY_WORKFLOW = "workflow";
    public static final String ACTION_CATEGORY_BPM_PTM = "PTM";
    public static final String ACTION_CATEGORY_PTM_DATA = "PTM_DATA";
    public static final String ACTION_CATEGORY_SD = "SD";
    public static final String ACTION_CATEGORY_MIX_JOIN = "MIX_JOIN";
    public static final String ACTION_CATEGORY_MIX_LEFT_JOIN = "MIX_LEFT_JOIN";
    public static final String ACTION_CATEGORY_MIX_MERGE = "MIX_MERGE";
    public static final String ACTION_CATEGORY_MIX_UNION = "MIX_UNION";
    public static final String ACTION_CATEGORY_RELATION_QUERY = "MIX_RELATION_QUERY";

    /* uibot处理过程中在fields中增加is checked标识,该列数据不回传*/
    public static final String UIBOT_FIELDS_CHECKED = "uibot_checked";

    /* uibot处理过程中在fields可能存在id字段,该字段赋值为uibot_id传递到后台*/
    public static final String UIBOT_FIELDS_ID = "uibot_id";

    /* uibot处理过程中在fields中增加是否展示邀请回复按钮*/
    public static final String  UIBOT_REPLY_INVITE = "uibot__reply_invite";

    /* uibot处理过程中在fields中增加是活动标题字段主体，用于更新活动主体*/
    public static final String  UIBOT_FIELDS_ACTIVITY = "uiBot__activity";

    /*设置活动标题字段服务调用header*/
    public static final String  REPLY_DATE_HEAD = "reply_date_HEAD";

    /*设置活动标题仅用于出参等代办数据格式是id代办的场景，不标记id代办时，使用*/
    public static final String  UIBOT_FIELDS_ACTIVITY_BACKLOG = "activity__backLog__data";

    /* 如果ButtonConfig中不提供TrackCode使用此变量 */
    public static final String DEFAULT_BUTTON_TRACK_CODE = "SUBMIT";

    /* action api (UIBot_retrive) 属性值 */
    public static final String UIBOT_RETRIEVE = "uibot_retrive";

    /* action api (UIBot_task-return) 属性值 */
    public static final String UIBOT_TASK_WITHDRAW = "uibot_task_withdraw";

    /* action api (UIBot_task-return) 属性值 (task之间的转交(可跨BK) 使用的拿回节点用' 属性)*/
    public static final String UIBOT_TASK_WITHDRAW_CROSS_BK = "uibot_task_withdraw_cross_bk";

    /* uibot的 retrive 属性值 不加名空间 */
    public static final String RETRIEVE = "retrieve";

    /* uibot的 task-return 属性值 不加名空间 */
    public static final String TaskReturn = "task-return";

    /* 数据统一(status, irreplaceable, re-execute等) 类型*/
    public static final Integer DATA_UNIFORMITY_TYPE = 89;

    /* 导航目标:全部 */
    public static final String NAVIGATE_TARGET_ALL = "all";

    /* form组件可滚动的父组件:table类型 */
    public static final String PARENT_COMPONENT_TYPE_TABLE = "TABLE";

}
