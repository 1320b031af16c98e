/*
 * Holds the execution rules for a tag as a list of fastjson JSONObject values, together with the
 * PcUiBotQueryDataByActionVO used to query metadata for it. The accessors store and return the
 * given objects directly, and equals, hashCode and toString cover both fields.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.tag;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

/**
 * @解释 : 相应标签的执行规则定义及传递的参数
 */
public class PcUiBotTagRuleDefinition implements Serializable {

    private static final long serialVersionUID = -8437652482134808528L;

    /**
     * 执行规则
     */
    private List<JSONObject> rules;

    /**
     * 查询元数据卡片规则定义
     */
    private PcUiBotQueryDataByActionVO queryDataByActionVO;

    public PcUiBotTagRuleDefinition(){

    }

    public List<JSONObject> getRules() {
        return rules;
    }

    public PcUiBotQueryDataByActionVO getQueryDataByActionVO() {
        return queryDataByActionVO;
    }

    /**
     * Stores the caller's list as is. The rules are untyped JSON objects, so nothing here checks
     * their keys or values.
     */
    public void setRules(final List<JSONObject> rules) {
        this.rules = rules;
    }

    public void setQueryDataByActionVO(final PcUiBotQueryDataByActionVO queryDataByActionVO) {
        this.queryDataByActionVO = queryDataByActionVO;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof PcUiBotTagRuleDefinition))
            return false;
        final PcUiBotTagRuleDefinition other = (PcUiBotTagRuleDefinition) o;
        if (!other.canEqual((Object) this))
            return false;
        final Object this$rules = this.getRules();
        final Object other$rules = other.getRules();
        // Rules compare through List.equals, element by element in order, so the same rules in
        // another order make two definitions unequal.
        if (this$rules == null ? other$rules != null : !this$rules.equals(other$rules))
            return false;
        final Object this$queryDataByActionVO = this.getQueryDataByActionVO();
        final Object other$queryDataByActionVO = other.getQueryDataByActionVO();
        if (this$queryDataByActionVO == null ? other$queryDataByActionVO != null
                : !this$queryDataByActionVO.equals(other$queryDataByActionVO))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PcUiBotTagRuleDefinition;
    }

    @Override
    public int hashCode() {
        // Folds two fields, with 43 standing for null. With both unset the hash runs 1, 102, 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $rules = this.getRules();
        result = result * PRIME + ($rules == null ? 43 : $rules.hashCode());
        final Object $queryDataByActionVO = this.getQueryDataByActionVO();
        result = result * PRIME + ($queryDataByActionVO == null ? 43 : $queryDataByActionVO.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The nested output comes from the toString of JSONObject and of
        // PcUiBotQueryDataByActionVO, so the string includes every rule entry and the full query
        // input.
        return "PcUiBotTagRuleDefinition(rules=" + this.getRules() + ", queryDataByActionVO=" + this.getQueryDataByActionVO() + ")";
    }
}
