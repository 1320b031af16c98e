package com.drarenor.mobile.mobileuibot.api;

import lombok.Data;

import java.io.Serializable;

/**
 * Where the app stood when it submitted (longitude, latitude and address text, as in
 * core.component.floating.Address); ESP is sent it with cargo arrival and driver calls.
 */
@Data
public class ApiRequestPosition implements Serializable {

    private static final long serialVersionUID = 1L;

    private Double longitude;

    private Double latitude;

    private String address;
}
