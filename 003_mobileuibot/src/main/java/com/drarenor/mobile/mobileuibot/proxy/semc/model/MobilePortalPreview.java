/*
 * Mutable Lombok bean for a portal preview record, with getters, setters, equals, hashCode and
 * toString generated for every field, including the protected ones.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.Data;

import java.util.Date;

@Data
public class MobilePortalPreview {


    private Long id;


    private Integer defaultFlag;

    private Long mobilePortalId;

    private Integer portalTypeSource;
    private String name;

    private Integer portalType;
    private String title;

    private String bgColor;
    private String portalDesc;
    private Integer status;
    private String portalImgId;

    private String tenantId;
    protected String createUserName;
    protected String modifyUserName;
    //结束时间
    protected Date endTime;

    /**
     * Content is held here as one string, not as a typed list.
     */
    protected String portalContentList;
    private Integer versionDefault;
}
