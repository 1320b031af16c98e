/*
 * Holds one ESP delivery time slot as start and end strings, kept as plain unparsed text.
 * Snake-case naming maps them to appointment_delivery_time_start and appointment_delivery_time_end
 * in JSON.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @Description ESP可预约交货日期时间段返回
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CanAppointmentDeliveryTimeSlot implements Serializable {
    /**
     * Fixed version id; changing it makes earlier serialized slots unreadable.
     */
    private static final long serialVersionUID = -7136019469069784246L;
    /**
     * 开始时间
     */
    private String appointmentDeliveryTimeStart;
    /**
     * 结束时间
     */
    private String appointmentDeliveryTimeEnd;
}
