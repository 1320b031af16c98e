/*
 * Serializable description of what the app does on a tap. It is built either through constructors,
 * which set only the fields they take, or through createDrilDown for drillable table columns.
 * convert overlays one action on another: non-null fields of the incoming action replace those
 * here, and null fields leave existing values alone. rawData is generic, so its shape depends on
 * the caller; the drill-down path puts a map with column and executeContext there.
 */
package com.drarenor.mobile.mobileuibot.core.component.action;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.table.AgileDataTableColumn;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 组件动作：点击后 App 要做的事（类型见 ActionTypeEnum），以及它需要的页面、地址与资料
 *
 * @param <T> rawData 的类型
 */
@Data
@NoArgsConstructor
public class Action<T> implements Serializable {

    private static final long serialVersionUID = -6224839407531760117L;

    /**
     * 动作类型，ActionTypeEnum 的值
     */
    private Integer type;

    /**
     * 资料 Id
     */
    private String dataId;

    /**
     * 跳转页面 Id（PageSetting Id）
     */
    private String jumpPageId;

    /**
     * 跳转页面标题
     */
    private String jumpPageTitle;

    /**
     * 调用服务的地址
     */
    private String requestUrl;

    /**
     * 动作完成后要刷新的页面 Id
     */
    private String refreshPageId;

    /**
     * 提示信息
     */
    private String toastMsg;

    /**
     * 成功信息
     */
    private String successMsg;

    /**
     * 弹窗提示
     */
    private PopPromptMsg popPromptMsg;

    /**
     * 行事历类型
     */
    private Integer calenderType;

    /**
     * 动作携带的资料
     */
    private T rawData;

    /**
     * 开始日期
     */
    private String startDate;

    /**
     * 结束日期
     */
    private String endDate;

    /**
     * Sets only the type; every other field starts null.
     */
    public Action(Integer type) {
        this.type = type;
    }

    /**
     * 提示类动作：type 一般为 SHOW_TOAST
     */
    public Action(String dataId, Integer type, String toastMsg) {
        this.dataId = dataId;
        this.type = type;
        this.toastMsg = toastMsg;
    }

    /**
     * Navigation form: sets the type, the target page and the data that page needs, leaving the
     * title null.
     */
    public Action(String dataId, String jumpPageId, Integer type, T rawData) {
        this.dataId = dataId;
        this.jumpPageId = jumpPageId;
        this.type = type;
        this.rawData = rawData;
    }

    /**
     * Same as the four-argument constructor, but it also sets the target page's title.
     */
    public Action(String dataId, String jumpPageId, String jumpPageTitle, Integer type, T rawData) {
        this.dataId = dataId;
        this.jumpPageId = jumpPageId;
        this.jumpPageTitle = jumpPageTitle;
        this.type = type;
        this.rawData = rawData;
    }

    /**
     * 表格栏位的下钻动作：栏位可下钻时，打开下钻页面并带上栏位与执行上下文；不可下钻时为 null
     */
    public static Action<Map<String, Object>> createDrilDown(UiBotTableColumn column, UiBotExecuteContext executeContext) {
        // Only an operations value that canDrillDown reports as Boolean.TRUE allows drill-down, so
        // a null result and FALSE both give no action.
        if (column == null || !Boolean.TRUE.equals(AgileDataTableColumn.canDrillDown(column.getOperations()))) {
            return null;
        }
        Map<String, Object> rawData = new HashMap<>(2);
        rawData.put("column", column);
        rawData.put("executeContext", executeContext);
        // Only type and rawData are set; the page Id, title, URL and messages stay null.
        Action<Map<String, Object>> action = new Action<>();
        action.setType(ActionTypeEnum.OPEN_NEW_PAGE.getValue());
        action.setRawData(rawData);
        return action;
    }

    /**
     * Merges another action into this one: only its non-null fields overwrite.
     */
    @SuppressWarnings("unchecked")
    public void convert(Action action) {
        // A null action leaves this one unchanged.
        if (null == action) {
            return;
        }
        // Overlays field by field. For example, this action with type 1 and toastMsg "a", merged
        // with an action holding only toastMsg "b", ends with type 1 and toastMsg "b". A field
        // cannot be cleared to null this way.
        if (null != action.getType()) {
            this.type = action.getType();
        }
        if (null != action.getDataId()) {
            this.dataId = action.getDataId();
        }
        if (null != action.getJumpPageId()) {
            this.jumpPageId = action.getJumpPageId();
        }
        if (null != action.getJumpPageTitle()) {
            this.jumpPageTitle = action.getJumpPageTitle();
        }
        if (null != action.getRequestUrl()) {
            this.requestUrl = action.getRequestUrl();
        }
        if (null != action.getRefreshPageId()) {
            this.refreshPageId = action.getRefreshPageId();
        }
        if (null != action.getToastMsg()) {
            this.toastMsg = action.getToastMsg();
        }
        if (null != action.getSuccessMsg()) {
            this.successMsg = action.getSuccessMsg();
        }
        if (null != action.getPopPromptMsg()) {
            this.popPromptMsg = action.getPopPromptMsg();
        }
        if (null != action.getCalenderType()) {
            this.calenderType = action.getCalenderType();
        }
        if (null != action.getRawData()) {
            // This is an unchecked cast. Because of type erasure, a rawData of another type is not
            // caught here and surfaces as a ClassCastException only where rawData is later used as
            // T.
            this.rawData = (T) action.getRawData();
        }
        if (null != action.getStartDate()) {
            this.startDate = action.getStartDate();
        }
        if (null != action.getEndDate()) {
            this.endDate = action.getEndDate();
        }
    }
}
