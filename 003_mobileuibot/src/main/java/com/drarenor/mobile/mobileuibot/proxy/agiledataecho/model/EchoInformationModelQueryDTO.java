/*
 * Request body naming which message's echo information to query, checked by Bean Validation.
 */
package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotNull;

@Data
@EqualsAndHashCode(callSuper = true)
public class EchoInformationModelQueryDTO extends ApiRequest {
    private static final long serialVersionUID = -3606577096385619824L;
    /**
     * 消息Id
     */
    @NotNull(message = "MessageId field must exist")
    private String messageId;
}
