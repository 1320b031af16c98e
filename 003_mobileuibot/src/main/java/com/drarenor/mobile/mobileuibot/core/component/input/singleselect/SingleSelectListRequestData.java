/*
 * Serializable Lombok bean holding a user token, locale, tenant id and schema as plain strings,
 * with generated accessors.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.singleselect;

import lombok.Data;

import java.io.Serializable;

@SuppressWarnings("all")
@Data
public class SingleSelectListRequestData implements Serializable {

    private static final long serialVersionUID = 5562945012495496253L;

    private String iamUserToken;

    private String locale;

    private String tenantId;

    private String schema;
}
