/*
 * Adds a required generateSerialNo and a qu string to ApiRequest. Lombok equals and hashCode
 * compare only these two and ignore inherited fields.
 */
package com.drarenor.mobile.mobileuibot.api;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class ApiRequestAgileDataInAiChat extends ApiRequest {

    private static final long serialVersionUID = -6735638749324875324L;

    @NotNull(message = "generateSerialNo must be valid")
    protected Long generateSerialNo;

    private String qu;
}
