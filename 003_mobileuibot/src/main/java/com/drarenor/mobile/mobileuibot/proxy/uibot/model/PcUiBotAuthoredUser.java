package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

/**
 * 授权用户 (the user a proxy call acts for)
 */
@Data
public class PcUiBotAuthoredUser {

    private String userId;
    private String token;
}
