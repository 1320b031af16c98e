/*
 * Lombok bean for one card condition: all fields are nullable, and equals and hashCode compare
 * every field.
 */
package com.drarenor.mobile.mobileuibot.core.component.card.card;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class CardProcessedCondition {
    private String schema;
    private String fullPath;
    private String value;
    private String logic;
    /**
     * Lombok keeps these snake_case names, producing getData_type and getIs_array.
     */
    private String data_type;
    private Boolean is_array;
    private String condition;


}
