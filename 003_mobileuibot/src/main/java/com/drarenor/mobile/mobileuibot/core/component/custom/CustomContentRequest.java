/*
 * Request for one custom board content: tenant, user, app, locale and IAM token describe the
 * caller, contentId names the content, condition holds free key/value pairs.
 */
package com.drarenor.mobile.mobileuibot.core.component.custom;

import lombok.Data;

import java.io.Serializable;
import java.util.Map;

/**
 * 看板自定义内容的请求
 */
@Data
public class CustomContentRequest implements Serializable {

    private static final long serialVersionUID = 198641888811254L;

    private String tenantId;

    private String userId;

    private String appId;

    private String locale;

    private String iamUserToken;

    private String contentId;

    private Map<String, Object> condition;
}
