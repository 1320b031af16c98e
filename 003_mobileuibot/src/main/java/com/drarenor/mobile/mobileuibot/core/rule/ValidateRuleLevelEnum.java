/*
 * Card validation levels, each carrying an Integer code: 1 for error level and 2 for warning
 * level, returned by getLevelType.
 */
package com.drarenor.mobile.mobileuibot.core.rule;

/**
 * 卡片信息验证等级.
 */
public enum ValidateRuleLevelEnum {
    ERROR_LEVEL_VERIFICATION(1), WARNING_LEVEL_VERIFICATION(2);

    private final Integer levelType;

    ValidateRuleLevelEnum(Integer levelType) {
        this.levelType = levelType;
    }

    public Integer getLevelType() {
        return levelType;
    }


}
