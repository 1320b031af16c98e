/*
 * Holds the rounding settings for a decimal table column, with value-based equals, hashCode and
 * toString over its three fields. The digit count and the round mode are kept as strings, so no
 * parsing or range check happens here.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.table;

public class UiBotTableDecimalRule {

    /**
     * 小數點捨入位數
     */
    private String roundValue;

    /**
     * 負數是否需轉換正數
     */
    private Boolean transABS;

    /**
     * 小數點捨入模式
     */
    private String roundMode;

    public UiBotTableDecimalRule() {
    }

    public String getRoundValue() {
        return roundValue;
    }

    public Boolean getTransABS() {
        return transABS;
    }

    public String getRoundMode() {
        return roundMode;
    }

    public void setRoundValue(final String roundValue) {
        this.roundValue = roundValue;
    }

    public void setTransABS(final Boolean transABS) {
        this.transABS = transABS;
    }

    public void setRoundMode(final String roundMode) {
        this.roundMode = roundMode;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof UiBotTableDecimalRule))
            return false;
        final UiBotTableDecimalRule other = (UiBotTableDecimalRule) o;
        // canEqual is asked of the other object, so a subclass that overrides canEqual can refuse
        // equality with a plain instance and equals stays symmetric.
        if (!other.canEqual((Object) this))
            return false;
        final Object this$transABS = this.getTransABS();
        final Object other$transABS = other.getTransABS();
        // Each field comparison is null-safe: two nulls match, but a null and a non-null do not.
        if (this$transABS == null ? other$transABS != null : !this$transABS.equals(other$transABS))
            return false;
        final Object this$roundValue = this.getRoundValue();
        final Object other$roundValue = other.getRoundValue();
        if (this$roundValue == null ? other$roundValue != null : !this$roundValue.equals(other$roundValue))
            return false;
        final Object this$roundMode = this.getRoundMode();
        final Object other$roundMode = other.getRoundMode();
        if (this$roundMode == null ? other$roundMode != null : !this$roundMode.equals(other$roundMode))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UiBotTableDecimalRule;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order transABS, roundValue, roundMode, with 43 standing for a
        // null field. With all three null the result runs 1, 102, 6061, 357642. The same fields
        // feed equals, so equal objects give equal hashes.
        final int PRIME = 59;
        int result = 1;
        final Object $transABS = this.getTransABS();
        result = result * PRIME + ($transABS == null ? 43 : $transABS.hashCode());
        final Object $roundValue = this.getRoundValue();
        result = result * PRIME + ($roundValue == null ? 43 : $roundValue.hashCode());
        final Object $roundMode = this.getRoundMode();
        result = result * PRIME + ($roundMode == null ? 43 : $roundMode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all three fields by name, and a null field appears as the text null.
        return "UiBotTableDecimalRule(roundValue=" + this.getRoundValue() + ", transABS=" + this.getTransABS() + ", roundMode=" + this.getRoundMode() + ")";
    }
}
