package com.drarenor.mobile.mobileuibot.config.request.mock;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * One recorded call of a mock (预置机台) recording: which mock, the uri and method, and the payload
 * (page, data, locale, request, tenant, project, calendar type as JSON) that identifies it. It is
 * reported to, and looked up at, the Experience service.
 */
@Data
@Accessors(chain = true)
public class OuterMockData implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mockId;

    private String url;

    private String method;

    private String payload;

    private String locale;
}
