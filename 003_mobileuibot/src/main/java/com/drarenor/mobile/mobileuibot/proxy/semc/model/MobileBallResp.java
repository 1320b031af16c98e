/*
 * Carries one mobile ball entry as a mutable bean with Lombok-generated accessors, equals,
 * hashCode and toString; unlike LabelSystemData it is not Serializable.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.Data;

@Data
public class MobileBallResp {
    private Integer iconType;
    private String iconUrl;
    private String contentIcon;
    private String ballName;
    private Integer jumpType;
    private String jumpTarget;
    private Long customApplicationId;
    private String callBackUrl;
    private String registerUrl;
    /**
      * 应用主键id
      */
    private String applicationPrimaryId;
}
