package com.drarenor.mobile.mobileuibot.proxy;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.Serializable;
import java.util.Map;

import org.springframework.http.ResponseEntity;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The envelope the Athena services answer with: the HTTP-like status, its description, the error
 * code and message when the call failed, the trace id, and the payload under {@code response}.
 */
@Data
@NoArgsConstructor
public class DrarenorAthenaApiResponse<T> implements Serializable {
    private static final long serialVersionUID = 4915305614180713442L;

    private Integer status;

    private String statusDescription;

    private String errorCode;

    private String errorMessage;

    private String traceId;

    private T response;

    /**
     * The payload under {@code response} of a 2xx answer read as a map, as the given type; null otherwise.
     */
    public static <T> T responseOf(ResponseEntity<Map<String, Object>> entity, TypeReference<T> type) {
        if (!entity.getStatusCode().is2xxSuccessful() || entity.getBody() == null) {
            return null;
        }
        return JsonUtil.objectToJavaObject(entity.getBody().get("response"), type);
    }
}
