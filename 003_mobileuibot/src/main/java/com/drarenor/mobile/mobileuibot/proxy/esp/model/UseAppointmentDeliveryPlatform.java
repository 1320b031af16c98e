/*
 * Carries a delivery platform's number and name as a serializable value object whose JSON keys use
 * snake_case, so platformNo maps to platform_no and platformName to platform_name.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonNaming(value = PropertyNamingStrategy.SnakeCaseStrategy.class)
public class UseAppointmentDeliveryPlatform implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable across rebuilds; changing
     * it makes older serialized bytes fail to deserialize.
     */
    private static final long serialVersionUID = 4177125847198930258L;

    /**
     * 配送平台編號
     */
    private String platformNo;

    /**
     * 配送平台名稱
     */
    private String platformName;
}
