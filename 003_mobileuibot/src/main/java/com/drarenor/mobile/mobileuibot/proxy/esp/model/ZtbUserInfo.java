/*
 * Holds one user row that getUserInfo returns, read from the snake_case JSON keys user_no,
 * user_name and user_mobile; @Data generates the accessors.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

import java.io.Serializable;

/**
 * 用户信息 (getUserInfo)
 */
@Data
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class ZtbUserInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String userNo;
    private String userName;
    private String userMobile;
}
