/*
 * View object for a preset machine, sent from the front end. Lombok generates getters and setters,
 * and chained accessors make each setter return this for fluent building. Fields are boxed, so
 * publish and enableNana stay null when omitted.
 */
package com.drarenor.mobile.mobileuibot.mock.request;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 预置机台前端传递的view object
 */
@Data
@Accessors(chain = true)
public class MockVO implements Serializable {

    private static final long serialVersionUID = 3106187237973455618L;

    /**
     * 预置机台id
     */
    private String mockId;

    /**
     * 预置机台名称
     */
    private String mockName;

    /**
     * 預置机台應用程式名稱
     */
    private String applicationName;

    /**
     * 录制用户id
     */
    private String recordUserId;

    /**
     * 录制用户名称
     */
    private String recordUserName;

    /**
     * 地區
     */
    private String locale;

    /**
     * 是否發佈
     */
    private Integer publish;

    //nana
    private Integer enableNana;
    private String nanaTenantId;
    private String nanaAdminAccount;
    private String nanaAdminPassword;
    private String nanaAuthorizationCode;
}
