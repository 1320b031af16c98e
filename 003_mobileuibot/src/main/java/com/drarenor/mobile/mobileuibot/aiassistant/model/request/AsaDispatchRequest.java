package com.drarenor.mobile.mobileuibot.aiassistant.model.request;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;
import org.springframework.http.HttpMethod;

/**
 * A call the app asks to pass on to ASA (target blank or "asa") or to ania: its path, method,
 * parameters and the request headers to pass along.
 */
@Data
public class AsaDispatchRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String dispatchUrl;

    private String target;

    private HttpMethod httpMethod;

    private Map<String, Object> requestParam;

    private List<String> headerKeys;
}
