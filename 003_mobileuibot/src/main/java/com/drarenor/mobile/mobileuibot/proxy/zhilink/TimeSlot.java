/*
 * Holds an appointment delivery start and end as strings, used in AsnHeaderResponse's time slot
 * list. Jackson binds them to appointment_delivery_time_start and appointment_delivery_time_end.
 */
package com.drarenor.mobile.mobileuibot.proxy.zhilink;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class TimeSlot implements Serializable {
    private static final long serialVersionUID = 2748523753714784023L;

    private String appointmentDeliveryTimeStart;
    private String appointmentDeliveryTimeEnd;
}
