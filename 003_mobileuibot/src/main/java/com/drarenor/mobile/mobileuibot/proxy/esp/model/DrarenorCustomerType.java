/*
 * Serializable pair of a customer type number and name, bound through Jackson to customer_type_no
 * and customer_type_name, with Lombok accessors and constructors.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DrarenorCustomerType implements Serializable {
    private static final long serialVersionUID = -6909570264241849111L;
    private String customerTypeNo;
    private String customerTypeName;
}
