package com.drarenor.mobile.mobileuibot.core.rule;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * 規則執行前須滿足的條件: 業務數據中 schema 對應的值等於 value.
 */
@Data
public class RuleValidCondition implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 業務數據中的屬性名稱
     */
    private String schema;

    /**
     * 比較的值
     */
    private String value;

    /**
     * 依業務數據判定條件是否成立
     *
     * @param bizData 業務數據
     * @return 條件成立為 true
     */
    public boolean conditionIsTrue(Map<String, Object> bizData) {
        Object bizDataValue = bizData.get(this.schema);
        return null != bizDataValue && String.valueOf(bizDataValue).equals(this.value);
    }
}
