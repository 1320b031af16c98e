package com.drarenor.mobile.mobileuibot.proxy.uibot.model.rule;

/**
 * T is the result type an analyzer yields, for example Boolean for the "required" key.
 */
public interface UiBotRuleAnalyzer<T> {
    String getRuleKey();

    /**
     * 解析
     * @param uiBotRule
     * @return
     */
    T analyze(UiBotRule uiBotRule);

    /**
     * 解析
     * 如果无规则时 返回的默认的属性
     * @param uiBotRule
     * @return
     */
    T analyzeByDefault(UiBotRule uiBotRule);
}
