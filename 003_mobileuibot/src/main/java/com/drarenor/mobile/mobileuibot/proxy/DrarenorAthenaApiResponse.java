package com.drarenor.mobile.mobileuibot.proxy;

import java.io.Serializable;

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
}
