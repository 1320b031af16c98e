/*
 * Data object for a task header: codes and numbers, receipt and delivery party details and
 * addresses, dates kept as strings, and a list of TimeSlot entries. Lombok generates accessors,
 * equals, hashCode and both constructors. The all-args constructor takes fields in declaration
 * order, so reordering fields breaks positional callers.
 */
package com.drarenor.mobile.mobileuibot.proxy.zhilink;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class AsnHeaderResponse implements Serializable {

    /**
     * A fixed id keeps Java-serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 8880206821059840081L;

    /**
     * The SnakeCaseStrategy maps this field to the JSON key task_qr_code, and every other field
     * follows the same rule.
     */
    private String taskQrCode;
    private String taskNo;
    private String taskTypeNo;
    private String taskTypeName;
    private String deliveryNo;
    private String receiptAddress;
    private String receiverCityName;
    private String receiverName;
    private String receiverMobile;
    private String deliveryAddress;
    private String deliveryCityName;
    private String shipperName;
    private String shipperMobile;
    private String planArrivalDate;
    private String remark;
    private String platformNo;
    private String platformName;
    private String appointmentDeliveryDate;
    /**
     * Read from time_slot. It stays null when the key is absent.
     */
    private List<TimeSlot> timeSlot;
    private String receiptAddressId;
    private String deliveryAddressId;
}
