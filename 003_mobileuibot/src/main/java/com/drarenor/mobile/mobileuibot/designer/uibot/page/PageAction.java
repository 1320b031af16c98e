/*
 * Holds one configurable page action as a mutable bean. Its settings include back-fill values,
 * dispatch and termination flags, a confirmation dialog, return text and script, the submit type,
 * and lists of further PageAction objects to attach or combine. Every field is written through a
 * setter and read back unchanged through a getter, with no validation; only getTrackCode supplies
 * a default. Equality, hashing and the text form cover only the fields declared here and descend
 * into the nested action lists. The fields inherited from PageActionBase take no part in them.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.page;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import org.springframework.util.StringUtils;

/**
 * Adds flow-control settings on top of PageActionBase. An instance can contain other PageAction
 * instances in attachActions and combineActions, so a configuration forms a tree that equals,
 * hashCode and toString walk recursively.
 */
public class PageAction extends PageActionBase {
    /**
     * Java serialization checks this value, so changing it makes previously serialized PageAction
     * streams fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4622223173291988122L;
    /**
     * 更新数据，例如：UserTask传递新的流程参数，部分更新数据源，执行动作中的{}参数替换，
     * 例如执行动作为PATCH /business/purchase_requisitions/{processParams.external_key}，替换后会变成
     * PATCH /business/purchase_requisitions/PR0001
     */
    private List<Object> backFills;

    /**
     * 是否叫号
     */
    @Deprecated
    private Boolean dispatchBPM;
    /**
     * 是否叫号
     */
    private boolean dispatch;

    /**
     * 终止流程
     */
    private boolean terminateProcess;

    /**
     * 附加动作, 动作执行后, 执行附加动作
     */
    private List<PageAction> attachActions;

    /**
     * 默认附加显示的字段, 注: 提交结果后, 执行默认的curd动作后才有作用, 对于自定义动作, 需要自己添加addShowfields
     */
    private List<Map<String, String>> addShowFileds;

    /**
     * 检查动作是否完成, 为一个queryAction
     */
    private PageQueryAction checkCompleteAction;

    /**
     * 动作检查完成后是否执行自己, 为NULL期间, 会判断检查动作返回值, 如果有字段, 则不执行, 如果无字段, 则执行
     */
    private Boolean executeAfterCheckCompleted;

    /**
     * 动作执行完成后返回的文本, 多语言 key
     */
    private String returnText;

    /**
     * 提交类型:
     * SINGLE, 单个提交
     * BATCH,  批量提交
     * COMBINATION,   组合提交
     */
    private PageSubmitType submitType;

    /**
     * 返回的文本, 为mustache 表达式, 可以为:
     * {
     * successCount: 1
     * failCount: 0
     * totalCount: 1
     * lastResult: 1
     * lastMessage: abcd
     * lastMessageSuccess: true / false
     * }
     */
    private String actionScript;


    /**
     * 是否为主动作, 提交后默认也会执行该action, 可以配置一个默认action来做兜底,
     * 同时要注意, actionScript, 因为如果有动作脚本, 会执行该脚本
     */
    private boolean defaultAction;

    /**
     * 目标dataState, 用于部分状态下不可选中操作
     */
    private String targetDataState;


    /**
     * 点击后确认弹出框配置, 简单模式:
     * {
     * "title": {
     * value: "请注意"
     * },
     * "content": {
     * value: "现在发运?"
     * }
     * }
     * <p>
     * 其中支持以变量模式, 如
     * {
     * "title":  "请注意"
     * "content": { "valueKey": "currentGroup.code" }
     * }
     * 这表示取dataSource中, code的值, 如果是复杂值, 如下表示:
     * {
     *   "variables": [
     *      { "valueKey": "currentGroup.code", "key": "code"},
     *      { "valueKey": "row.PKID", "key": "pkid"}
     *   ],
     *   "title": "${var.code}请注意",
     *   "content": "确认${var.pkid}?"
     * }
     *
     */
    private JSONObject confirm;

    /**
     * 组合提交后的action组合
     */
    private List<PageAction> combineActions;

    /**
     * Returns the stored list itself, so changes made through it alter this action's equality and
     * hash code.
     */
    public List<Object> getBackFills() {
        return backFills;
    }

    /**
     * The flag is deprecated yet still compared in equals, mixed into hashCode and printed by
     * toString.
     */
    @Deprecated
    public Boolean getDispatchBPM() {
        return dispatchBPM;
    }

    /**
     * A primitive, so it is false until set. It is independent of the deprecated dispatchBPM;
     * neither getter reads the other field.
     */
    public boolean isDispatch() {
        return dispatch;
    }

    public boolean isTerminateProcess() {
        return terminateProcess;
    }

    /**
     * Returns null when nothing was set, not an empty list, so callers iterating it must check for
     * null first.
     */
    public List<PageAction> getAttachActions() {
        return attachActions;
    }

    public List<Map<String, String>> getAddShowFileds() {
        return addShowFileds;
    }

    public PageQueryAction getCheckCompleteAction() {
        return checkCompleteAction;
    }

    /**
     * A wrapper type with three states, and equals treats null and false as different values. The
     * existing field comment gives null its own meaning, so do not collapse it to a primitive.
     */
    public Boolean getExecuteAfterCheckCompleted() {
        return executeAfterCheckCompleted;
    }

    public String getReturnText() {
        return returnText;
    }

    /**
     * Null until a submit type is set; no SINGLE default is applied here.
     */
    public PageSubmitType getSubmitType() {
        return submitType;
    }

    public String getActionScript() {
        return actionScript;
    }

    public boolean isDefaultAction() {
        return defaultAction;
    }

    public String getTargetDataState() {
        return targetDataState;
    }

    /**
     * Returns the stored JSONObject itself, so edits to it change what equals and hashCode see.
     */
    public JSONObject getConfirm() {
        return confirm;
    }

    public List<PageAction> getCombineActions() {
        return combineActions;
    }

    /**
     * Declared beside its getter rather than with the other fields, but it still takes part in
     * equals, hashCode and toString. Null and false compare as different.
     */
    private Boolean ignoreRule;
    public Boolean getIgnoreRule() {
        return ignoreRule;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through this
     * action.
     */
    public void setBackFills(final List<Object> backFills) {
        this.backFills = backFills;
    }

    @Deprecated
    public void setDispatchBPM(final Boolean dispatchBPM) {
        this.dispatchBPM = dispatchBPM;
    }

    public void setDispatch(final boolean dispatch) {
        this.dispatch = dispatch;
    }

    public void setTerminateProcess(final boolean terminateProcess) {
        this.terminateProcess = terminateProcess;
    }

    /**
     * Nested actions are compared, hashed and printed through this class's own methods. A list
     * that contains this same action therefore makes hashCode and toString recurse until the stack
     * overflows.
     */
    public void setAttachActions(final List<PageAction> attachActions) {
        this.attachActions = attachActions;
    }

    public void setAddShowFileds(final List<Map<String, String>> addShowFileds) {
        this.addShowFileds = addShowFileds;
    }

    public void setCheckCompleteAction(final PageQueryAction checkCompleteAction) {
        this.checkCompleteAction = checkCompleteAction;
    }

    public void setExecuteAfterCheckCompleted(final Boolean executeAfterCheckCompleted) {
        this.executeAfterCheckCompleted = executeAfterCheckCompleted;
    }

    public void setReturnText(final String returnText) {
        this.returnText = returnText;
    }

    public void setSubmitType(final PageSubmitType submitType) {
        this.submitType = submitType;
    }

    public void setActionScript(final String actionScript) {
        this.actionScript = actionScript;
    }

    public void setDefaultAction(final boolean defaultAction) {
        this.defaultAction = defaultAction;
    }

    public void setTargetDataState(final String targetDataState) {
        this.targetDataState = targetDataState;
    }

    public void setConfirm(final JSONObject confirm) {
        this.confirm = confirm;
    }

    /**
     * Same ownership rule as attachActions: the list reference is stored as given, and its
     * elements take part in equality recursively.
     */
    public void setCombineActions(final List<PageAction> combineActions) {
        this.combineActions = combineActions;
    }

    public void setIgnoreRule(final Boolean ignoreRule) {
        this.ignoreRule = ignoreRule;
    }

    /**
     * Holds the raw value, which may be null or empty; only the getter substitutes a default.
     */
    private String trackCode;

    /**
     * Setting null or "" reads back as "SUBMIT", so those three inputs cannot be told apart
     * afterwards.
     */
    public void setTrackCode(String trackCode) {
        this.trackCode = trackCode;
    }

    /**
     * StringUtils.hasLength is true only for a non-null string of length above zero and does not
     * trim. So null gives "SUBMIT", "" gives "SUBMIT", " " stays " ", and "SCAN" stays "SCAN".
     */
    public String getTrackCode() {
        return StringUtils.hasLength(trackCode) ? trackCode : "SUBMIT";
    }

    /**
     * Compares only the fields declared in PageAction and never calls super.equals. Two actions
     * with different id, sequence or url but identical fields here are equal. Each reference field
     * matches only if both sides are null or its equals agrees.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PageAction)) return false;
        final PageAction other = (PageAction) o;
        // Asking the other object whether it accepts this one keeps the relation symmetric when a
        // subclass overrides canEqual to reject plain PageAction instances.
        if (!other.canEqual((Object) this)) return false;
        // The three primitive flags are checked first with !=, which settles the common unequal
        // case before any object comparison.
        if (this.isDispatch() != other.isDispatch()) return false;
        if (this.isTerminateProcess() != other.isTerminateProcess()) return false;
        if (this.isDefaultAction() != other.isDefaultAction()) return false;
        final Object this$dispatchBPM = this.getDispatchBPM();
        final Object other$dispatchBPM = other.getDispatchBPM();
        if (this$dispatchBPM == null ? other$dispatchBPM != null : !this$dispatchBPM.equals(other$dispatchBPM))
            return false;
        final Object this$executeAfterCheckCompleted = this.getExecuteAfterCheckCompleted();
        final Object other$executeAfterCheckCompleted = other.getExecuteAfterCheckCompleted();
        if (this$executeAfterCheckCompleted == null ? other$executeAfterCheckCompleted != null : !this$executeAfterCheckCompleted.equals(other$executeAfterCheckCompleted))
            return false;
        final Object this$ignoreRule = this.getIgnoreRule();
        final Object other$ignoreRule = other.getIgnoreRule();
        if (this$ignoreRule == null ? other$ignoreRule != null : !this$ignoreRule.equals(other$ignoreRule))
            return false;
        // List fields use List.equals, which matches elements pairwise in order. Nested PageAction
        // elements come back through this method, so the cost grows with nesting depth.
        final Object this$backFills = this.getBackFills();
        final Object other$backFills = other.getBackFills();
        if (this$backFills == null ? other$backFills != null : !this$backFills.equals(other$backFills)) return false;
        final Object this$attachActions = this.getAttachActions();
        final Object other$attachActions = other.getAttachActions();
        if (this$attachActions == null ? other$attachActions != null : !this$attachActions.equals(other$attachActions))
            return false;
        final Object this$addShowFileds = this.getAddShowFileds();
        final Object other$addShowFileds = other.getAddShowFileds();
        if (this$addShowFileds == null ? other$addShowFileds != null : !this$addShowFileds.equals(other$addShowFileds))
            return false;
        final Object this$checkCompleteAction = this.getCheckCompleteAction();
        final Object other$checkCompleteAction = other.getCheckCompleteAction();
        if (this$checkCompleteAction == null ? other$checkCompleteAction != null : !this$checkCompleteAction.equals(other$checkCompleteAction))
            return false;
        final Object this$returnText = this.getReturnText();
        final Object other$returnText = other.getReturnText();
        if (this$returnText == null ? other$returnText != null : !this$returnText.equals(other$returnText))
            return false;
        final Object this$submitType = this.getSubmitType();
        final Object other$submitType = other.getSubmitType();
        if (this$submitType == null ? other$submitType != null : !this$submitType.equals(other$submitType))
            return false;
        final Object this$actionScript = this.getActionScript();
        final Object other$actionScript = other.getActionScript();
        if (this$actionScript == null ? other$actionScript != null : !this$actionScript.equals(other$actionScript))
            return false;
        final Object this$targetDataState = this.getTargetDataState();
        final Object other$targetDataState = other.getTargetDataState();
        if (this$targetDataState == null ? other$targetDataState != null : !this$targetDataState.equals(other$targetDataState))
            return false;
        final Object this$confirm = this.getConfirm();
        final Object other$confirm = other.getConfirm();
        if (this$confirm == null ? other$confirm != null : !this$confirm.equals(other$confirm)) return false;
        final Object this$combineActions = this.getCombineActions();
        final Object other$combineActions = other.getCombineActions();
        if (this$combineActions == null ? other$combineActions != null : !this$combineActions.equals(other$combineActions))
            return false;
        // Reads through the getter, so an action with null trackCode equals one holding "" or
        // "SUBMIT".
        final Object this$trackCode = this.getTrackCode();
        final Object other$trackCode = other.getTrackCode();
        if (this$trackCode == null ? other$trackCode != null : !this$trackCode.equals(other$trackCode)) return false;
        return true;
    }

    /**
     * Overrides the base check so a plain PageActionBase never equals a PageAction. Subclasses
     * that add fields must override it again.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof PageAction;
    }

    /**
     * Mixes the same fields equals compares, in the same set, so equal actions always get equal
     * codes. Each step multiplies by 59, adds 79 for true or 97 for false, and adds 43 for null.
     * The int arithmetic silently wraps on overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Worked start for a fresh action with dispatch false: 1 * 59 + 97 = 156. With
        // terminateProcess also false the next step gives 156 * 59 + 97 = 9301.
        result = result * PRIME + (this.isDispatch() ? 79 : 97);
        result = result * PRIME + (this.isTerminateProcess() ? 79 : 97);
        result = result * PRIME + (this.isDefaultAction() ? 79 : 97);
        final Object $dispatchBPM = this.getDispatchBPM();
        result = result * PRIME + ($dispatchBPM == null ? 43 : $dispatchBPM.hashCode());
        final Object $executeAfterCheckCompleted = this.getExecuteAfterCheckCompleted();
        result = result * PRIME + ($executeAfterCheckCompleted == null ? 43 : $executeAfterCheckCompleted.hashCode());
        final Object $ignoreRule = this.getIgnoreRule();
        result = result * PRIME + ($ignoreRule == null ? 43 : $ignoreRule.hashCode());
        final Object $backFills = this.getBackFills();
        result = result * PRIME + ($backFills == null ? 43 : $backFills.hashCode());
        final Object $attachActions = this.getAttachActions();
        result = result * PRIME + ($attachActions == null ? 43 : $attachActions.hashCode());
        final Object $addShowFileds = this.getAddShowFileds();
        result = result * PRIME + ($addShowFileds == null ? 43 : $addShowFileds.hashCode());
        final Object $checkCompleteAction = this.getCheckCompleteAction();
        result = result * PRIME + ($checkCompleteAction == null ? 43 : $checkCompleteAction.hashCode());
        final Object $returnText = this.getReturnText();
        result = result * PRIME + ($returnText == null ? 43 : $returnText.hashCode());
        final Object $submitType = this.getSubmitType();
        result = result * PRIME + ($submitType == null ? 43 : $submitType.hashCode());
        final Object $actionScript = this.getActionScript();
        result = result * PRIME + ($actionScript == null ? 43 : $actionScript.hashCode());
        final Object $targetDataState = this.getTargetDataState();
        result = result * PRIME + ($targetDataState == null ? 43 : $targetDataState.hashCode());
        final Object $confirm = this.getConfirm();
        result = result * PRIME + ($confirm == null ? 43 : $confirm.hashCode());
        final Object $combineActions = this.getCombineActions();
        result = result * PRIME + ($combineActions == null ? 43 : $combineActions.hashCode());
        // Hashes the getter's value, so a null trackCode contributes "SUBMIT".hashCode(), matching
        // how equals treats it.
        final Object $trackCode = this.getTrackCode();
        result = result * PRIME + ($trackCode == null ? 43 : $trackCode.hashCode());
        return result;
    }

    /**
     * Prints only this class's fields; none of the inherited PageActionBase values appear. Nested
     * actions are printed in full through their own toString, and trackCode shows "SUBMIT" when
     * unset.
     */
    @Override
    public String toString() {
        return "PageAction(backFills=" + this.getBackFills() + ", dispatchBPM=" + this.getDispatchBPM() + ", dispatch=" + this.isDispatch() + ", terminateProcess=" + this.isTerminateProcess() + ", attachActions=" + this.getAttachActions() + ", addShowFileds=" + this.getAddShowFileds() + ", checkCompleteAction=" + this.getCheckCompleteAction() + ", executeAfterCheckCompleted=" + this.getExecuteAfterCheckCompleted() + ", returnText=" + this.getReturnText() + ", submitType=" + this.getSubmitType() + ", actionScript=" + this.getActionScript() + ", defaultAction=" + this.isDefaultAction() + ", targetDataState=" + this.getTargetDataState() + ", confirm=" + this.getConfirm() + ", combineActions=" + this.getCombineActions() + ", ignoreRule=" + this.getIgnoreRule() + ", trackCode=" + this.getTrackCode() + ")";
    }
}
