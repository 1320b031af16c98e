package com.drarenor.mobile.mobileuibot.proxy.uibot.model.rule;

public class UiBotRequiredRuleAnalyzer implements UiBotRuleAnalyzer<Boolean> {

    /**
     * rule key 为 required
     *
     * @return
     */
    @Override
    public String getRuleKey() {
        return "required";
    }

    /**
     * 必填属性 在正常的解析流程中可以忽略
     *
     * @param uiBotRule
     * @return
     */
    @Override
    public Boolean analyze(UiBotRule uiBotRule) {
        // Returns null, not false, so auto-unboxing this result into a primitive boolean throws
        // NullPointerException for callers.
        return null;
    }

    /**
     * 必填属性 在可以直接外部直接使用的结构中 同样默认为 null
     *
     * @param uiBotRule
     * @return
     */
    @Override
    public Boolean analyzeByDefault(UiBotRule uiBotRule) {
        return null;
    }
}
