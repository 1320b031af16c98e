/*
 * Carries one variable as a key, an untyped value and a type label, created through Lombok's
 * builder or constructors. The nested enum has a single constant, JSON, whose getValue() returns
 * the same text as its name.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 流程变量实体
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PcUiBotActionVariable {


    /**
     * 变量key
     */
    private String variableKey;

    /**
     * 变量值
     */
    private Object variableValue;

    /**
     * 变量类型，指业务参数类型
     */
    private String variableType;

    /**
     * 变量类型
     */
    public enum VariableType {
        JSON("JSON");

        String type;

        VariableType(String type) {
            this.type = type;
        }

        /**
         * Returns the string passed to the constructor, so JSON.getValue() gives "JSON".
         */
        public String getValue() {
            return type;
        }
    }
}
