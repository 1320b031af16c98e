/*
 * Holds the settings of one PC UI bot operation as a mutable bean. The settings are scalars,
 * nested configuration objects, free-form JSON objects, and lists or maps, each with a plain
 * getter and setter. Callers create an instance with the no-argument constructor, fill it through
 * setters and read it back through getters. Equality, hashing and the string form read every
 * instance field through its getter, so getSwitchData's default also shapes how two instances
 * compare and hash. The class is Serializable, so all its instance fields are written together
 * under the declared serialVersionUID.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.operation.PcUiBotOpenWindowDefineDTO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Instances are plain holders with no validation, and any field except sequence may stay null.
 * Setters store the given reference without copying it. Lists, maps and JSON objects passed in
 * therefore stay shared with the caller, and changes made through either side are seen by both and
 * alter equals and hashCode.
 */
public class PcUiBotOperationDTO implements Serializable {
    /**
     * Java serialization checks this value when reading an instance back, and a stream written
     * with a different value fails with InvalidClassException. Keep it unchanged unless older
     * serialized forms may be rejected. Every non-static field is written, so the objects held in
     * nested, list and map fields must be serializable at run time for writing to succeed.
     */
    private static final long serialVersionUID = 250465860774827811L;

    /**
     * The id takes part in equals and hashCode like every other field. Two operations with the
     * same id still compare unequal if any other setting differs.
     */
    private String id;
    /**
     * 使用 title 作為按顯示名稱
     * 可為國際化語法或字串
     */
    private String title;

    /**
     * UiBot type
     * "open-window" series: open-window, open-url
     * "API" series: api, post, get
     * "event" series: use will use this type to callback other system's react
     * "submit-action" series:
     */
    private String type;

    /**
     * Primitive int, so it can never be null and holds 0 until setSequence is called. Equals
     * compares it with != before any object field, and hashCode adds it as the first term.
     */
    private int sequence;

    private String targetDetailField;

    private String sequenceField;

    /**
     * description 在 PC UI bot 裏是國際化語法
     */
    private String description;

    /**
     * operate 和 operateTarget 是依賴的配置，一起使用。
     * "operate"："執行的功能點"
     * "operateTarget"："執行的功能點對應的目標表名"
     * ex. 如"operate": "saveAs","operateTarget":"diy_tip"
     *     表示另存diy_tip表的資料
     *
     */
    private String operate;

    /**
     * operate 這個配置是操作的目標量, 單筆的話, 對應的是 {uiBot.targetName} 詳細資料的實體名稱
     * 多筆的話, 可直接給 targetName
     *
     */
    private String operateTarget;

    /**
     * 附加配置, 所有按鈕附加功能都是配置於此屬性內
     */
    private PcUiBotAttachDTO attach;

    /**
     * 操作的 js 功能語法
     *
     * e.g.
     * const data = {};
     * canClick: true,
     * data: {
     *   number: data.number,
     *   note: `${data.note.slice(0, 3) + data.note.slice(3).split('').map(text => {return text = '*';}).join('')}`
     * }
     * return {
     *   ...data,
     *   aoEvent: { 'number': data.number },
     *   aoValues: { 'phone': data.phone.slice(0, 3) + '****' + data.phone.slice(6) }
     * }
     */
    private String operateScript;

    /**
     * ui state 判定式語法
     * e.g.
     * aoEvent.selectedRows[0].costMoney && parseInt(aoEvent.selectedRows[0].costMoney) === 66666
     */
    private String openWindowConditional;

    /**
     * Compared and hashed through the condition type's own equals and hashCode, so how two
     * operations match on this field depends on that type.
     */
    private PcUiBotCondition condition;

    /**
     * Uses the same type as condition but is stored, compared and hashed separately, so the two
     * conditions never stand in for each other.
     */
    private PcUiBotCondition hidden;

    /**
     * 放置位置
     * ['toolbar', 'grid-set', 'grid-row-option-list','list', 'list-set']
     */
    private String position;

    /**
     * 外顯按鈕 icon
     */
    private String icon;

    /**
     * 顯示狀態
     */
    private Boolean display;

    /**
     * 進入詳情資訊後需要預先指定清場的欄位
     */
    private List<String> cleanFields;

    /**
     * Kept by reference. setOpenWindowDefine does not copy it, and equality on this field depends
     * on the nested type's own equals.
     */
    private PcUiBotOpenWindowDefineDTO openWindowDefine;

    /**
     * Nested submit settings, held by reference and compared through their own equals like every
     * other nested object here.
     */
    private PcUiBotSubmitAction submitAction;

    /**
     * Held by reference and included in equals, hashCode and toString.
     */
    private PcUiBotRelationTag relationTag;

    /**
     * 規則
     */
    private JSONObject rule;

    /**
     * 頁面ID
     */
    private String pageCode;

    /**
     *	滑動修改名稱功能
     */
    @Deprecated
    private PcUiBotEditorDefineDTO editorDefine;

    /**
     *	滑動修改名稱功能
     */
    private Map<String, Object> editor;

    /**
     * API 相關的操作配置
     */
    private PcUiBotOperationAPIDefineDTO apiDefine;

    /**
     * Nested filter settings, kept separately from the condition and hidden fields and compared
     * through their own equals.
     */
    private PcUiBotScriptFilterDTO scriptCondition;

    /**
     * 選單 uibot 上的欄位對應
     */
    private List<PcUiBotReturnFields> backFills;

    /**
     * Map equality compares entries, so two instances holding maps with the same entries match on
     * this field even when the map classes differ.
     */
    private Map<String, Object> extendedFields;

    /**
     * Like rule, a fastjson JSONObject holding free-form JSON. Both are compared and hashed
     * through JSONObject's own equals and hashCode.
     */
    private JSONObject confirm;

    /**
     * 小抽屜頁面使用
     */
    private String target;

    /**
     * 小抽屜頁面使用
     */
    private String mode;

    /**
     * 小抽屜頁面使用
     */
    private String applyToField;
    /**
     * This and the other Boolean wrapper flags below are three-valued: null, TRUE and FALSE are
     * each distinct in equals and hashCode. Only switchData gets a default from its getter, so an
     * unset flag here is not read as false anywhere in this class.
     */
    private Boolean applyAlthoughFinished;
    private Boolean isCustomize;
    private String customType;
    /**
     * Stored as a plain string and compared by String.equals, so the match is case-sensitive.
     */
    private String schema;
    private Boolean disabledSelected;
    /**
     * List equality is element by element and depends on order. The same maps in a different order
     * make two instances unequal.
     */
    private List<Map<String, Object>> fields;
    /**
     * A wrapper Boolean rather than a primitive, so callers that unbox getEnableReload without a
     * null check get a NullPointerException when it is unset.
     */
    private Boolean enableReload;
    private Boolean enableToolShow;
    private Boolean openFreedomAddRow;
    /**
     * Order-sensitive like the other lists: equals compares the targets position by position.
     */
    private List<String> navigateTarget;
    /**
     * Compared through List.equals, so both the order of the tabs and each tab's own equals decide
     * the match.
     */
    private List<PcUiBotTmTab> tabs;

    /**
     *	marketer切換datasource使用，當該選項設為true，用於marketer時會顯示切換datasource選項
     */
    private Boolean switchData;

    /**
     * 是否需要页面主按钮样式
     */
    private Boolean isMainButton;

    /**
     * 是否為自定义列表页面的工具栏
     */
    private Boolean isToolBar;

    /**
     * 複制配置
     */
    private List<PcUiBotCopyOperationConfig> copyConfigs;

    /**
     * Leaves every object field null and sequence at 0. The public no-argument form lets
     * bean-style mappers create an instance before calling the setters.
     */
    public PcUiBotOperationDTO() {
    }

    /**
     * 未設定時視為 true
     */
    public Boolean getSwitchData() {
        // Unset is read as true: null gives TRUE, TRUE gives TRUE and FALSE gives FALSE, so this
        // getter never returns null even though the field can. Callers may unbox the result
        // without a null check. Equals, hashCode and toString all read switchData through this
        // getter.
        return switchData == null || switchData;
    }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public int getSequence() {
        return this.sequence;
    }

    public String getTargetDetailField() {
        return this.targetDetailField;
    }

    public String getSequenceField() {
        return this.sequenceField;
    }

    public String getDescription() {
        return this.description;
    }

    public String getOperate() {
        return this.operate;
    }

    public String getOperateTarget() {
        return this.operateTarget;
    }

    public PcUiBotAttachDTO getAttach() {
        return this.attach;
    }

    public String getOperateScript() {
        return this.operateScript;
    }

    public String getOpenWindowConditional() {
        return this.openWindowConditional;
    }

    public PcUiBotCondition getCondition() {
        return this.condition;
    }

    /**
     * Returns the stored reference, which may be null. Unlike getSwitchData, no getter other than
     * that one supplies a default.
     */
    public PcUiBotCondition getHidden() {
        return hidden;
    }

    public String getPosition() {
        return this.position;
    }

    public String getIcon() {
        return this.icon;
    }

    /**
     * Returns null when display was never set. Callers that unbox it need their own null check,
     * because no default is applied here.
     */
    public Boolean getDisplay() {
        return this.display;
    }

    public List<String> getCleanFields() {
        return this.cleanFields;
    }

    public PcUiBotOpenWindowDefineDTO getOpenWindowDefine() {
        return this.openWindowDefine;
    }

    public PcUiBotSubmitAction getSubmitAction() {
        return this.submitAction;
    }

    public PcUiBotRelationTag getRelationTag() {
        return this.relationTag;
    }

    public JSONObject getRule() {
        return this.rule;
    }

    public String getPageCode() {
        return this.pageCode;
    }

    /**
     * Still feeds equals, hashCode and toString. A value left in editorDefine affects comparisons
     * even when only editor is in use.
     */
    @Deprecated
    public PcUiBotEditorDefineDTO getEditorDefine() {
        return this.editorDefine;
    }

    public Map<String, Object> getEditor() {
        return editor;
    }

    public PcUiBotOperationAPIDefineDTO getApiDefine() {
        return this.apiDefine;
    }

    public PcUiBotScriptFilterDTO getScriptCondition() {
        return this.scriptCondition;
    }

    public List<PcUiBotReturnFields> getBackFills() {
        return backFills;
    }

    public Map<String, Object> getExtendedFields() {
        return extendedFields;
    }

    public JSONObject getConfirm() {
        return confirm;
    }

    public String getTarget() {
        return target;
    }

    public String getMode() {
        return mode;
    }

    public String getApplyToField() {
        return applyToField;
    }

    public Boolean getApplyAlthoughFinished() {
        return applyAlthoughFinished;
    }

    /**
     * The getter and setter names include the Is prefix, so bean introspection sees a property
     * named isCustomize, matching the field name.
     */
    public Boolean getIsCustomize() {
        return isCustomize;
    }

    public String getCustomType() {
        return customType;
    }

    public String getSchema() {
        return schema;
    }

    public Boolean getDisabledSelected() {
        return disabledSelected;
    }

    public List<Map<String, Object>> getFields() {
        return fields;
    }

    public Boolean getEnableReload() {
        return enableReload;
    }

    public Boolean getEnableToolShow() {
        return enableToolShow;
    }

    public Boolean getOpenFreedomAddRow() {
        return openFreedomAddRow;
    }

    public List<String> getNavigateTarget() {
        return navigateTarget;
    }

    /**
     * Returns the live list, not a copy. Adding or removing tabs through it changes this
     * instance's equality and hash code.
     */
    public List<PcUiBotTmTab> getTabs() {
        return tabs;
    }

    public Boolean getIsMainButton() {
        return isMainButton;
    }

    public Boolean getIsToolBar() {
        return isToolBar;
    }

    /**
     * Returns the stored list itself. Changes made through it are visible to every holder of this
     * instance.
     */
    public List<PcUiBotCopyOperationConfig> getCopyConfigs() {
        return copyConfigs;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setType(final String type) {
        this.type = type;
    }

    /**
     * Takes a primitive int, so a null Integer passed by a caller is unboxed before the call and
     * throws NullPointerException there.
     */
    public void setSequence(final int sequence) {
        this.sequence = sequence;
    }

    public void setTargetDetailField(final String targetDetailField) {
        this.targetDetailField = targetDetailField;
    }

    public void setSequenceField(final String sequenceField) {
        this.sequenceField = sequenceField;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setOperate(final String operate) {
        this.operate = operate;
    }

    public void setOperateTarget(final String operateTarget) {
        this.operateTarget = operateTarget;
    }

    public void setAttach(final PcUiBotAttachDTO attach) {
        this.attach = attach;
    }

    public void setOperateScript(final String operateScript) {
        this.operateScript = operateScript;
    }

    public void setOpenWindowConditional(final String openWindowConditional) {
        this.openWindowConditional = openWindowConditional;
    }

    public void setCondition(final PcUiBotCondition condition) {
        this.condition = condition;
    }

    public void setHidden(final PcUiBotCondition hidden) {
        this.hidden = hidden;
    }

    public void setPosition(final String position) {
        this.position = position;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
    }

    public void setDisplay(final Boolean display) {
        this.display = display;
    }

    /**
     * Stores the caller's list as is. Later changes to that list change this instance too.
     */
    public void setCleanFields(final List<String> cleanFields) {
        this.cleanFields = cleanFields;
    }

    public void setOpenWindowDefine(final PcUiBotOpenWindowDefineDTO openWindowDefine) {
        this.openWindowDefine = openWindowDefine;
    }

    public void setSubmitAction(final PcUiBotSubmitAction submitAction) {
        this.submitAction = submitAction;
    }

    public void setRelationTag(final PcUiBotRelationTag relationTag) {
        this.relationTag = relationTag;
    }

    public void setRule(final JSONObject rule) {
        this.rule = rule;
    }

    public void setPageCode(final String pageCode) {
        this.pageCode = pageCode;
    }

    /**
     * Kept alongside setEditor. Both values are stored independently and both take part in equals
     * and hashCode.
     */
    @Deprecated
    public void setEditorDefine(final PcUiBotEditorDefineDTO editorDefine) {
        this.editorDefine = editorDefine;
    }
    
    /**
     * Stores the map reference without copying. Setting editor does not clear editorDefine.
     */
    public void setEditor(final Map<String, Object> editor) {
    	this.editor = editor;
    }

    public void setApiDefine(final PcUiBotOperationAPIDefineDTO apiDefine) {
        this.apiDefine = apiDefine;
    }

    public void setScriptCondition(final PcUiBotScriptFilterDTO scriptCondition) {
        this.scriptCondition = scriptCondition;
    }

    /**
     * Stores the list reference. A null list and an empty list are different values for equals and
     * hashCode.
     */
    public void setBackFills(final List<PcUiBotReturnFields> backFills) {
        this.backFills = backFills;
    }

    public void setExtendedFields(final Map<String, Object> extendedFields) {
        this.extendedFields = extendedFields;
    }

    public void setConfirm(final JSONObject confirm) {
        this.confirm = confirm;
    }

    public void setTarget(final String target) {
        this.target = target;
    }

    public void setMode(final String mode) {
        this.mode = mode;
    }

    public void setApplyToField(final String applyToField) {
        this.applyToField = applyToField;
    }

    public void setApplyAlthoughFinished(final Boolean applyAlthoughFinished) {
        this.applyAlthoughFinished = applyAlthoughFinished;
    }

    public void setIsCustomize(final Boolean isCustomize) {
        this.isCustomize = isCustomize;
    }

    public void setCustomType(final String customType) {
        this.customType = customType;
    }

    public void setSchema(final String schema) {
        this.schema = schema;
    }

    public void setDisabledSelected(final Boolean disabledSelected) {
        this.disabledSelected = disabledSelected;
    }

    /**
     * Stores the caller's list of maps directly. Any change to those maps later alters this
     * instance's hash code.
     */
    public void setFields(final List<Map<String, Object>> fields) {
        this.fields = fields;
    }

    public void setEnableReload(final Boolean enableReload) {
        this.enableReload = enableReload;
    }

    public void setEnableToolShow(final Boolean enableToolShow) {
        this.enableToolShow = enableToolShow;
    }

    public void setOpenFreedomAddRow(final Boolean openFreedomAddRow) {
        this.openFreedomAddRow = openFreedomAddRow;
    }

    public void setNavigateTarget(final List<String> navigateTarget) {
        this.navigateTarget = navigateTarget;
    }

    public void setTabs(final List<PcUiBotTmTab> tabs) {
        this.tabs = tabs;
    }

    /**
     * Storing null is read back as true by getSwitchData, so only FALSE makes the getter return
     * false. Calling this with null restores the default rather than turning the option off.
     */
    public void setSwitchData(final Boolean switchData) {
        this.switchData = switchData;
    }

    public void setIsMainButton(final Boolean isMainButton) {
        this.isMainButton = isMainButton;
    }

    public void setIsToolBar(final Boolean isToolBar) {
        this.isToolBar = isToolBar;
    }

    /**
     * Stores the reference as given. A null list and an empty list compare unequal.
     */
    public void setCopyConfigs(final List<PcUiBotCopyOperationConfig> copyConfigs) {
        this.copyConfigs = copyConfigs;
    }

    /**
     * Identical references match at once, and a non-instance fails the instanceof check. The other
     * side's canEqual then gets a chance to refuse. After that, every field is compared and the
     * first difference returns false. Reordering the checks changes only which difference is found
     * first, never the result.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PcUiBotOperationDTO)) return false;
        final PcUiBotOperationDTO other = (PcUiBotOperationDTO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type can refuse a base instance, keeping equals symmetric in both
        // directions.
        if (!other.canEqual((Object) this)) return false;
        // The primitive field is compared by value with != because it cannot be null.
        if (this.getSequence() != other.getSequence()) return false;
        final Object this$display = this.getDisplay();
        final Object other$display = other.getDisplay();
        // Null-safe check repeated for each field below: both null match, one null fails, and
        // otherwise the value's own equals decides. For example, display null against display
        // FALSE returns false.
        if (this$display == null ? other$display != null : !this$display.equals(other$display)) return false;
        final Object this$applyAlthoughFinished = this.getApplyAlthoughFinished();
        final Object other$applyAlthoughFinished = other.getApplyAlthoughFinished();
        if (this$applyAlthoughFinished == null ? other$applyAlthoughFinished != null : !this$applyAlthoughFinished.equals(other$applyAlthoughFinished))
            return false;
        final Object this$isCustomize = this.getIsCustomize();
        final Object other$isCustomize = other.getIsCustomize();
        if (this$isCustomize == null ? other$isCustomize != null : !this$isCustomize.equals(other$isCustomize))
            return false;
        final Object this$disabledSelected = this.getDisabledSelected();
        final Object other$disabledSelected = other.getDisabledSelected();
        if (this$disabledSelected == null ? other$disabledSelected != null : !this$disabledSelected.equals(other$disabledSelected))
            return false;
        final Object this$enableReload = this.getEnableReload();
        final Object other$enableReload = other.getEnableReload();
        if (this$enableReload == null ? other$enableReload != null : !this$enableReload.equals(other$enableReload))
            return false;
        final Object this$enableToolShow = this.getEnableToolShow();
        final Object other$enableToolShow = other.getEnableToolShow();
        if (this$enableToolShow == null ? other$enableToolShow != null : !this$enableToolShow.equals(other$enableToolShow))
            return false;
        final Object this$openFreedomAddRow = this.getOpenFreedomAddRow();
        final Object other$openFreedomAddRow = other.getOpenFreedomAddRow();
        if (this$openFreedomAddRow == null ? other$openFreedomAddRow != null : !this$openFreedomAddRow.equals(other$openFreedomAddRow))
            return false;
        // Both values come from getSwitchData, so neither is ever null and the null branch never
        // fires here. For example, one instance with switchData unset and another with TRUE match
        // on this field, because both read as TRUE.
        final Object this$switchData = this.getSwitchData();
        final Object other$switchData = other.getSwitchData();
        if (this$switchData == null ? other$switchData != null : !this$switchData.equals(other$switchData))
            return false;
        final Object this$isMainButton = this.getIsMainButton();
        final Object other$isMainButton = other.getIsMainButton();
        if (this$isMainButton == null ? other$isMainButton != null : !this$isMainButton.equals(other$isMainButton))
            return false;
        final Object this$isToolBar = this.getIsToolBar();
        final Object other$isToolBar = other.getIsToolBar();
        if (this$isToolBar == null ? other$isToolBar != null : !this$isToolBar.equals(other$isToolBar))
            return false;
        // The remaining strings, nested objects, lists, maps and JSON objects follow the same
        // null-safe pattern. Their match depends on each value's own equals.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$targetDetailField = this.getTargetDetailField();
        final Object other$targetDetailField = other.getTargetDetailField();
        if (this$targetDetailField == null ? other$targetDetailField != null : !this$targetDetailField.equals(other$targetDetailField))
            return false;
        final Object this$sequenceField = this.getSequenceField();
        final Object other$sequenceField = other.getSequenceField();
        if (this$sequenceField == null ? other$sequenceField != null : !this$sequenceField.equals(other$sequenceField))
            return false;
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description))
            return false;
        final Object this$operate = this.getOperate();
        final Object other$operate = other.getOperate();
        if (this$operate == null ? other$operate != null : !this$operate.equals(other$operate)) return false;
        final Object this$operateTarget = this.getOperateTarget();
        final Object other$operateTarget = other.getOperateTarget();
        if (this$operateTarget == null ? other$operateTarget != null : !this$operateTarget.equals(other$operateTarget))
            return false;
        final Object this$attach = this.getAttach();
        final Object other$attach = other.getAttach();
        if (this$attach == null ? other$attach != null : !this$attach.equals(other$attach)) return false;
        final Object this$operateScript = this.getOperateScript();
        final Object other$operateScript = other.getOperateScript();
        if (this$operateScript == null ? other$operateScript != null : !this$operateScript.equals(other$operateScript))
            return false;
        final Object this$openWindowConditional = this.getOpenWindowConditional();
        final Object other$openWindowConditional = other.getOpenWindowConditional();
        if (this$openWindowConditional == null ? other$openWindowConditional != null : !this$openWindowConditional.equals(other$openWindowConditional))
            return false;
        final Object this$condition = this.getCondition();
        final Object other$condition = other.getCondition();
        // Delegates to the condition type's equals. If that type does not override equals, two
        // distinct condition objects never match here even with identical contents.
        if (this$condition == null ? other$condition != null : !this$condition.equals(other$condition)) return false;
        final Object this$hidden = this.getHidden();
        final Object other$hidden = other.getHidden();
        if (this$hidden == null ? other$hidden != null : !this$hidden.equals(other$hidden)) return false;
        final Object this$position = this.getPosition();
        final Object other$position = other.getPosition();
        if (this$position == null ? other$position != null : !this$position.equals(other$position)) return false;
        final Object this$icon = this.getIcon();
        final Object other$icon = other.getIcon();
        if (this$icon == null ? other$icon != null : !this$icon.equals(other$icon)) return false;
        final Object this$cleanFields = this.getCleanFields();
        final Object other$cleanFields = other.getCleanFields();
        if (this$cleanFields == null ? other$cleanFields != null : !this$cleanFields.equals(other$cleanFields))
            return false;
        final Object this$openWindowDefine = this.getOpenWindowDefine();
        final Object other$openWindowDefine = other.getOpenWindowDefine();
        if (this$openWindowDefine == null ? other$openWindowDefine != null : !this$openWindowDefine.equals(other$openWindowDefine))
            return false;
        final Object this$submitAction = this.getSubmitAction();
        final Object other$submitAction = other.getSubmitAction();
        if (this$submitAction == null ? other$submitAction != null : !this$submitAction.equals(other$submitAction))
            return false;
        final Object this$relationTag = this.getRelationTag();
        final Object other$relationTag = other.getRelationTag();
        if (this$relationTag == null ? other$relationTag != null : !this$relationTag.equals(other$relationTag))
            return false;
        final Object this$rule = this.getRule();
        final Object other$rule = other.getRule();
        // JSONObject comparison goes through fastjson's equals for its entries.
        if (this$rule == null ? other$rule != null : !this$rule.equals(other$rule)) return false;
        final Object this$pageCode = this.getPageCode();
        final Object other$pageCode = other.getPageCode();
        if (this$pageCode == null ? other$pageCode != null : !this$pageCode.equals(other$pageCode)) return false;
        // The deprecated field is still compared, so two instances that differ only in
        // editorDefine are unequal.
        final Object this$editorDefine = this.getEditorDefine();
        final Object other$editorDefine = other.getEditorDefine();
        if (this$editorDefine == null ? other$editorDefine != null : !this$editorDefine.equals(other$editorDefine))
            return false;
        final Object this$editor = this.getEditor();
        final Object other$editor = other.getEditor();
        if (this$editor == null ? other$editor != null : !this$editor.equals(other$editor)) return false;
        final Object this$apiDefine = this.getApiDefine();
        final Object other$apiDefine = other.getApiDefine();
        if (this$apiDefine == null ? other$apiDefine != null : !this$apiDefine.equals(other$apiDefine)) return false;
        final Object this$scriptCondition = this.getScriptCondition();
        final Object other$scriptCondition = other.getScriptCondition();
        if (this$scriptCondition == null ? other$scriptCondition != null : !this$scriptCondition.equals(other$scriptCondition))
            return false;
        final Object this$backFills = this.getBackFills();
        final Object other$backFills = other.getBackFills();
        if (this$backFills == null ? other$backFills != null : !this$backFills.equals(other$backFills)) return false;
        final Object this$extendedFields = this.getExtendedFields();
        final Object other$extendedFields = other.getExtendedFields();
        if (this$extendedFields == null ? other$extendedFields != null : !this$extendedFields.equals(other$extendedFields))
            return false;
        final Object this$confirm = this.getConfirm();
        final Object other$confirm = other.getConfirm();
        if (this$confirm == null ? other$confirm != null : !this$confirm.equals(other$confirm)) return false;
        final Object this$target = this.getTarget();
        final Object other$target = other.getTarget();
        if (this$target == null ? other$target != null : !this$target.equals(other$target)) return false;
        final Object this$mode = this.getMode();
        final Object other$mode = other.getMode();
        if (this$mode == null ? other$mode != null : !this$mode.equals(other$mode)) return false;
        final Object this$applyToField = this.getApplyToField();
        final Object other$applyToField = other.getApplyToField();
        if (this$applyToField == null ? other$applyToField != null : !this$applyToField.equals(other$applyToField))
            return false;
        final Object this$customType = this.getCustomType();
        final Object other$customType = other.getCustomType();
        if (this$customType == null ? other$customType != null : !this$customType.equals(other$customType))
            return false;
        final Object this$schema = this.getSchema();
        final Object other$schema = other.getSchema();
        if (this$schema == null ? other$schema != null : !this$schema.equals(other$schema)) return false;
        final Object this$fields = this.getFields();
        final Object other$fields = other.getFields();
        // Order-sensitive list comparison of maps: each pair of maps must hold the same entries at
        // the same position.
        if (this$fields == null ? other$fields != null : !this$fields.equals(other$fields)) return false;
        final Object this$navigateTarget = this.getNavigateTarget();
        final Object other$navigateTarget = other.getNavigateTarget();
        if (this$navigateTarget == null ? other$navigateTarget != null : !this$navigateTarget.equals(other$navigateTarget))
            return false;
        final Object this$tabs = this.getTabs();
        final Object other$tabs = other.getTabs();
        if (this$tabs == null ? other$tabs != null : !this$tabs.equals(other$tabs)) return false;
        final Object this$copyConfigs = this.getCopyConfigs();
        final Object other$copyConfigs = other.getCopyConfigs();
        if (this$copyConfigs == null ? other$copyConfigs != null : !this$copyConfigs.equals(other$copyConfigs))
            return false;
        // Reached only when every field matched.
        return true;
    }

    /**
     * Equals calls this on the other object. A subclass that overrides equals should also override
     * this with an instanceof check on its own type, so a base instance comparing against it fails
     * here.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PcUiBotOperationDTO;
    }

    @Override
    public int hashCode() {
        // Reads the same getters as equals, so any two equal instances produce the same hash code,
        // including the switchData default. Each step multiplies the running value by 59 and adds
        // the next field's hash, or 43 when the field is null.
        final int PRIME = 59;
        int result = 1;
        // Worked start: result begins at 1, so sequence 3 gives 1*59+3 = 62. If display is then
        // null, the next value is 62*59+43 = 3701. If display is TRUE, it is 62*59+1231 = 4889.
        // The int arithmetic wraps on overflow, which only scatters the value.
        result = result * PRIME + this.getSequence();
        final Object $display = this.getDisplay();
        result = result * PRIME + ($display == null ? 43 : $display.hashCode());
        final Object $applyAlthoughFinished = this.getApplyAlthoughFinished();
        result = result * PRIME + ($applyAlthoughFinished == null ? 43 : $applyAlthoughFinished.hashCode());
        final Object $isCustomize = this.getIsCustomize();
        result = result * PRIME + ($isCustomize == null ? 43 : $isCustomize.hashCode());
        final Object $disabledSelected = this.getDisabledSelected();
        result = result * PRIME + ($disabledSelected == null ? 43 : $disabledSelected.hashCode());
        final Object $enableReload = this.getEnableReload();
        result = result * PRIME + ($enableReload == null ? 43 : $enableReload.hashCode());
        final Object $enableToolShow = this.getEnableToolShow();
        result = result * PRIME + ($enableToolShow == null ? 43 : $enableToolShow.hashCode());
        final Object $openFreedomAddRow = this.getOpenFreedomAddRow();
        result = result * PRIME + ($openFreedomAddRow == null ? 43 : $openFreedomAddRow.hashCode());
        final Object $switchData = this.getSwitchData();
        // getSwitchData never returns null, so this term is always the hash of TRUE or FALSE (1231
        // or 1237). An unset instance and one set to TRUE add the same term, matching equals.
        result = result * PRIME + ($switchData == null ? 43 : $switchData.hashCode());
        final Object $isMainButton = this.getIsMainButton();
        result = result * PRIME + ($isMainButton == null ? 43 : $isMainButton.hashCode());
        final Object $isToolBar = this.getIsToolBar();
        result = result * PRIME + ($isToolBar == null ? 43 : $isToolBar.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $targetDetailField = this.getTargetDetailField();
        result = result * PRIME + ($targetDetailField == null ? 43 : $targetDetailField.hashCode());
        final Object $sequenceField = this.getSequenceField();
        result = result * PRIME + ($sequenceField == null ? 43 : $sequenceField.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $operate = this.getOperate();
        result = result * PRIME + ($operate == null ? 43 : $operate.hashCode());
        final Object $operateTarget = this.getOperateTarget();
        result = result * PRIME + ($operateTarget == null ? 43 : $operateTarget.hashCode());
        final Object $attach = this.getAttach();
        result = result * PRIME + ($attach == null ? 43 : $attach.hashCode());
        final Object $operateScript = this.getOperateScript();
        result = result * PRIME + ($operateScript == null ? 43 : $operateScript.hashCode());
        final Object $openWindowConditional = this.getOpenWindowConditional();
        result = result * PRIME + ($openWindowConditional == null ? 43 : $openWindowConditional.hashCode());
        final Object $condition = this.getCondition();
        result = result * PRIME + ($condition == null ? 43 : $condition.hashCode());
        final Object $hidden = this.getHidden();
        result = result * PRIME + ($hidden == null ? 43 : $hidden.hashCode());
        final Object $position = this.getPosition();
        result = result * PRIME + ($position == null ? 43 : $position.hashCode());
        final Object $icon = this.getIcon();
        result = result * PRIME + ($icon == null ? 43 : $icon.hashCode());
        final Object $cleanFields = this.getCleanFields();
        result = result * PRIME + ($cleanFields == null ? 43 : $cleanFields.hashCode());
        final Object $openWindowDefine = this.getOpenWindowDefine();
        result = result * PRIME + ($openWindowDefine == null ? 43 : $openWindowDefine.hashCode());
        final Object $submitAction = this.getSubmitAction();
        result = result * PRIME + ($submitAction == null ? 43 : $submitAction.hashCode());
        final Object $relationTag = this.getRelationTag();
        result = result * PRIME + ($relationTag == null ? 43 : $relationTag.hashCode());
        final Object $rule = this.getRule();
        result = result * PRIME + ($rule == null ? 43 : $rule.hashCode());
        final Object $pageCode = this.getPageCode();
        result = result * PRIME + ($pageCode == null ? 43 : $pageCode.hashCode());
        final Object $editorDefine = this.getEditorDefine();
        result = result * PRIME + ($editorDefine == null ? 43 : $editorDefine.hashCode());
        final Object $editor = this.getEditor();
        result = result * PRIME + ($editor == null ? 43 : $editor.hashCode());
        final Object $apiDefine = this.getApiDefine();
        result = result * PRIME + ($apiDefine == null ? 43 : $apiDefine.hashCode());
        final Object $scriptCondition = this.getScriptCondition();
        result = result * PRIME + ($scriptCondition == null ? 43 : $scriptCondition.hashCode());
        final Object $backFills = this.getBackFills();
        result = result * PRIME + ($backFills == null ? 43 : $backFills.hashCode());
        final Object $extendedFields = this.getExtendedFields();
        result = result * PRIME + ($extendedFields == null ? 43 : $extendedFields.hashCode());
        final Object $confirm = this.getConfirm();
        result = result * PRIME + ($confirm == null ? 43 : $confirm.hashCode());
        final Object $target = this.getTarget();
        result = result * PRIME + ($target == null ? 43 : $target.hashCode());
        final Object $mode = this.getMode();
        result = result * PRIME + ($mode == null ? 43 : $mode.hashCode());
        final Object $applyToField = this.getApplyToField();
        result = result * PRIME + ($applyToField == null ? 43 : $applyToField.hashCode());
        final Object $customType = this.getCustomType();
        result = result * PRIME + ($customType == null ? 43 : $customType.hashCode());
        final Object $schema = this.getSchema();
        result = result * PRIME + ($schema == null ? 43 : $schema.hashCode());
        final Object $fields = this.getFields();
        result = result * PRIME + ($fields == null ? 43 : $fields.hashCode());
        final Object $navigateTarget = this.getNavigateTarget();
        result = result * PRIME + ($navigateTarget == null ? 43 : $navigateTarget.hashCode());
        final Object $tabs = this.getTabs();
        result = result * PRIME + ($tabs == null ? 43 : $tabs.hashCode());
        final Object $copyConfigs = this.getCopyConfigs();
        result = result * PRIME + ($copyConfigs == null ? 43 : $copyConfigs.hashCode());
        // The result changes whenever any field or any held list, map or JSON content changes.
        // Such an instance must not be mutated while stored in a hash-based set or used as a map
        // key, or lookups will miss it.
        return result;
    }

    @Override
    public String toString() {
        // Builds one line from every field through the getters, so switchData prints as true when
        // unset. Nested objects, lists and maps print through their own toString. Script strings
        // such as operateScript appear in full, so the output can be long.
        return "PcUiBotOperationDTO(id=" + this.getId() + ", title=" + this.getTitle() + ", type=" + this.getType() + ", sequence=" + this.getSequence() + ", targetDetailField=" + this.getTargetDetailField() + ", sequenceField=" + this.getSequenceField() + ", description=" + this.getDescription() + ", operate=" + this.getOperate() + ", operateTarget=" + this.getOperateTarget() + ", attach=" + this.getAttach() + ", operateScript=" + this.getOperateScript() + ", openWindowConditional=" + this.getOpenWindowConditional() + ", condition=" + this.getCondition() + ", hidden=" + this.getHidden() + ", position=" + this.getPosition() + ", icon=" + this.getIcon() + ", display=" + this.getDisplay() + ", cleanFields=" + this.getCleanFields() + ", openWindowDefine=" + this.getOpenWindowDefine() + ", submitAction=" + this.getSubmitAction() + ", relationTag=" + this.getRelationTag() + ", rule=" + this.getRule() + ", pageCode=" + this.getPageCode() + ", editorDefine=" + this.getEditorDefine() + ", editor=" + this.getEditor() + ", apiDefine=" + this.getApiDefine() + ", scriptCondition=" + this.getScriptCondition() + ", backFills=" + this.getBackFills() + ", extendedFields=" + this.getExtendedFields() + ", confirm=" + this.getConfirm() + ", target=" + this.getTarget() + ", mode=" + this.getMode() + ", applyToField=" + this.getApplyToField() + ", applyAlthoughFinished=" + this.getApplyAlthoughFinished() + ", isCustomize=" + this.getIsCustomize() + ", customType=" + this.getCustomType() + ", schema=" + this.getSchema() + ", disabledSelected=" + this.getDisabledSelected() + ", fields=" + this.getFields() + ", enableReload=" + this.getEnableReload() + ", enableToolShow=" + this.getEnableToolShow() + ", openFreedomAddRow=" + this.getOpenFreedomAddRow() + ", navigateTarget=" + this.getNavigateTarget() + ", tabs=" + this.getTabs() + ", switchData=" + this.getSwitchData() + ", isMainButton=" + this.getIsMainButton() + ", isToolBar=" + this.getIsToolBar() + ", copyConfigs=" + this.getCopyConfigs() + ")";
    }
}
