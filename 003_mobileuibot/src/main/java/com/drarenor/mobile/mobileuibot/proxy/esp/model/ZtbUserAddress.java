/*
 * Holds one saved address of a user from the address services: contact name and mobile, area
 * number, city and address, read through snake_case keys such as address_id.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

import java.io.Serializable;

/**
 * 用户(提货)地址
 */
@Data
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class ZtbUserAddress implements Serializable {
    private static final long serialVersionUID = 1L;
    private String addressId;
    private String contactName;
    private String contactMobile;
    private String areaNo;
    private String cityName;
    private String address;
}
