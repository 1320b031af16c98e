/*
 * A serializable data holder that describes a pop-up window for an operation: its title, display
 * style, selection behaviour, the query actions that fetch or suggest data, buttons, submit
 * settings, per-field visibility, and mobile sorting and drill-down. The class has no behaviour of
 * its own, so callers fill it and read it through the accessors that Lombok generates. The nested
 * classes hold the per-field sort rules and visibility entries.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.operation;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotReturnFields;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotSubmitType;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmAction;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmQueryAction;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotAction;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field. All fields are
 * reference types, so any unset field is null, including the Boolean flags, and readers must treat
 * null separately from false.
 */
@Data
public class PcUiBotTmOperationOpenWindowDefine implements Serializable {

    /**
     * A fixed serialVersionUID keeps already serialized instances readable; changing it makes them
     * fail to deserialize.
     */
    private static final long serialVersionUID = -4894609772113556588L;

    /**
     * 窗体名称
     */
    private String title;
    /**
     * grid：以表格为主, list：以列表为主、tree：以树为主、gantt：以甘特圖为主 calendar：以月曆為主
     */
    private String style;
    /**
     * 多選時是否預設勾選第一筆資料
     */
    private Boolean selectedFirstRow;
    /**
     * 是否支援多選
     */
    private Boolean multipleSelect;

    /**
     * key值一致合併儲存格，可設定多欄位串接 範例：["typeid","segment","lot"]
     */
    @Deprecated
    private List<String> mergeKey;

    /**
     * 檢索邏輯
     */
    private PcUiBotTmQueryAction getDataAction;

    /**
     * 建議選項邏輯
     */
    private PcUiBotTmQueryAction suggestAction;

    /**
     * 內部儲存用查詢
     */
    private PcUiBotTmQueryAction allAction;

    /**
     * A list of retrieval actions kept beside the single getDataAction; nothing in this class
     * connects the two.
     */
    private List<PcUiBotTmQueryAction> getDataActions;

    /**
     * 窗口內功能按鈕定義
     */
    private List<PcUiBotTmOperationOpenWindowDefineButton> buttons;

    /**
     * 窗體對應普通業務功能設定的提交類型
     */
    private PcUiBotSubmitType submitType;

    /**
     * 窗體對應普通業務功能設定的提交操作
     **/
    private List<PcUiBotTmAction> submitActions;

    /**
     * 窗體功能分類：ON:安裝時已植入的窗體, OFF:客戶自定義的窗體
     */
    private String category;
    /**
     * 依功能進行返回資料過慮 範例："EXCLUDE": {"SKIP_UI_OPTIONS":["WARNING"]}
     */
    private List<PcUiBotReturnFields> returnFields;
    /**
     * 是否有客既化過
     */
    private Boolean isCustomize;

    /**
     * 是否为數組字段
     * 設置本參數為true時，需要同時設置applyToField字段值，
     使用此參數來設定儲存時需讓數據轉換為單身的陣列型態。
     */
    private Boolean applyToArray;

    /**
     * 獲取需要回填明細的字段
     */
    private String applyToField;

    private List<String> roleAttention;

    /**
     * 是否支持批量填充（當模式為批量數據填充時會有此參數）
     */
    private Boolean supportBatch;

    /**
     * 对应接口返回的 "hasNext"
     */
    private Boolean useHasNext;

    /**
     * 若有開啟將啟用高級搜索功能
     */
    private Boolean enableAdvancedSearch;

    /**
     * 若有開啟將啟用支援外部API做資料檢索
     */
    private Boolean enableSearchByApi;

    /**
     * 送帳密參數型態 top:帳密參數都放在topKey下 direct:將帳密參數直接放在top下
     */
    private String parameterType;

    /**
     * 指定schema對應的Primary Key欄位
     */
    private String primaryField;

    /**
     * The entries are typed only as Object, so consumers must check and cast each element
     * themselves.
     */
    private List<Object> layout;

    private List<PcUiBotTmOperationOpenWindowDefineField> fields;

    private UiBotAction mobileDrilDown;

    private List<SortInfo> mobileSortInfo;

    /**
     * Each entry names a field, a sort type and a data type; sortSeq starts at 1 on construction
     * unless a setter overwrites it.
     */
    @Data
    public static class SortInfo {

        private String sortField;

        private String sortType;

        private String dataType;

        private Integer sortSeq = 1;
    }

    /**
     * One visibility entry for a field key; a null show is distinct from false.
     */
    @Data
    public static class PcUiBotTmOperationOpenWindowDefineField {
        /**
         * 欄位鍵值(消除大小写、下划线，空格，用于后端做过濾，单身table过滤)
         */
        private String schema;
        /**
         * 是否顯示
         */
        private Boolean show;
    }

}
