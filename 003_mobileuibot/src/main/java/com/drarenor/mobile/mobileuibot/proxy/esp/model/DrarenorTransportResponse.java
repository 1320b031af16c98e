/*
 * Holds one delivery record for a transport order: the shipper and receiver, the platform, the
 * booked date and time slots, departure and arrival status, and current coordinates. Jackson maps
 * it from snake_case JSON keys such as transport_no. Lombok supplies the accessors and both
 * constructors. getTimeSlots turns a slot list into one display string.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.drarenor.mobile.mobileuibot.proxy.zhilink.TimeSlot;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 配送信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class DrarenorTransportResponse implements Serializable {
    /**
     * A fixed version id keeps Java-serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -8207740374876930468L;
    /**
     * 运输单号
     */
    private String transportNo;
    /**
     * 发货人
     */
    private String shipperName;
    /**
     * 发货地址
     */
    private String deliveryAddress;
    /**
     * 发货人联系电话
     */
    private String shipperMobile;
    /**
     * 收货人
     */
    private String receiverName;
    /**
     * 收货地址
     */
    private String receiptAddress;
    /**
     * 收货人联系电话
     */
    private String receiverMobile;
    /**
     * 平台编号
     */
    private String platformNo;
    /**
     * 平台名称
     */
    private String platformName;
    /**
     * 预约收货日期
     */
    private String appointmentDeliveryDate;
    /**
     * 时间段
     */
    private List<TimeSlot> timeSlot;
    /**
     * 发车状态
     */
    private Integer departStatus;
    /**
     * 发车日期
     */
    private String departDate;
    /**
     * 到达收货地点时间
     */
    private String receiptDate;
    /**
     * 货物送达状态
     */
    private String arrivalStatus;
    /**
     * 电子围栏状态
     */
    private String electronicFenceStatus;
    /**
     * 当前经度
     */
    private String currentLongitude;
    /**
     * 当前纬度
     */
    private String currentLatitude;

    /**
     * Formats whatever list it is given, not necessarily the timeSlot field; it takes a parameter,
     * so Jackson does not treat it as a property getter. For slots (a,b) and (c,d) the result is
     * "a~b、c~d".
     */
    public String getTimeSlots(List<TimeSlot> list) {
        // A null or empty list falls through to this empty string.
        String timeSlots = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TimeSlot timeSlot = list.get(i);
                timeSlots += timeSlot.getAppointmentDeliveryTimeStart() + "~" + timeSlot.getAppointmentDeliveryTimeEnd();
                // The separator goes only between entries, so a single slot (a,b) yields just
                // "a~b" with no trailing "、".
                if (i < list.size() - 1) {
                    timeSlots += "、";
                }
            }
        }
        return timeSlots;
    }
}
