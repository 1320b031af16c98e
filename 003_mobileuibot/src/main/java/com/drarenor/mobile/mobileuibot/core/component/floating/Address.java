/*
 * A place on a map: address text with longitude and latitude, any of which may be null.
 */
package com.drarenor.mobile.mobileuibot.core.component.floating;

import lombok.Data;

import java.io.Serializable;

/**
 * 地图上的地址：经纬度与地址文字
 */
@Data
public class Address implements Serializable {

    private static final long serialVersionUID = 190761297928498L;

    private String address;

    private Double longitude;

    private Double latitude;
}
