/*
 * Holds an open-window definition as a plain mutable bean with no logic of its own. Lombok's @Data
 * generates its getters, setters, equals, hashCode and toString, and the class is Serializable.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.operation;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotPageDefine;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotReturnFields;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotSubmitAction;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmViewShowFields;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotAction;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class PcUiBotOpenWindowDefineDTO implements Serializable {
    /**
     * Keep this value fixed when fields change; altering it makes earlier serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = -2300065353670673893L;

    /**
     * common
     */
    private String title;
    private String style;
    private PcUiBotPageDefine getDataAction;
    /**
     * Nothing ties this list to the single getDataAction above, so readers may find either, both
     * or neither set.
     */
    private List<PcUiBotPageDefine> getDataActions;
    private String category;
    private List<PcUiBotReturnFields> returnFields;
    private PcUiBotPageDefine suggestAction;
    private PcUiBotPageDefine allAction;
    /**
     * Boxed Boolean fields can be null as well as false, so unboxing them without a null check
     * throws NullPointerException.
     */
    private Boolean selectedFirstRow;
    private Boolean multipleSelect;
    private List<String> mergeKey;
    private List<PcUiBotOpenWindowDefineButtonDTO> buttons;
    private List<PcUiBotSubmitAction> submitActions;

    /**
     * grid openPage
     */
    private Boolean isCustomize;
    private Boolean applyToArray;
    private String applyToField;
    private Boolean supportBatch;

    /**
     * native openwindow bottom tab
     */
    private List<String> roleAttention;

    /**
     * mobile native get data limit
     */
    private Boolean useHasNext;

    /**
     * tm
     */
    private Boolean enableAdvancedSearch;
    private Boolean enableSearchByApi;
    private String parameterType;
    private String primaryField;
    private List<Object> layout;
    private PcUiBotTmViewShowFields viewShowFields;
    /**
     * Element types are nested classes of PcUiBotTmOperationOpenWindowDefine.
     */
    private List<PcUiBotTmOperationOpenWindowDefine.PcUiBotTmOperationOpenWindowDefineField> fields;

    /**
     * mobile bom
     */
    private UiBotAction mobileDrilDown;
    private List<PcUiBotTmOperationOpenWindowDefine.SortInfo> mobileSortInfo;

}
