/*
 * Holds one appointable delivery date from ESP as a plain string. Jackson maps the field to
 * appointment_delivery_date in JSON, and Lombok supplies accessors, equality and both
 * constructors.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @Description ESP可预约交货日期返回
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AppointmentDeliveryDate implements Serializable {
    /**
     * Kept fixed so serialized dates stay readable after recompiling.
     */
    private static final long serialVersionUID = -5511695709345872211L;
    /**
     * 可预约交货日期
     */
    private String appointmentDeliveryDate;
}
