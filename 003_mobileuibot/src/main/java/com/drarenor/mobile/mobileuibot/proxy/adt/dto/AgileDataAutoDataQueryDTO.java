/*
 * Request that extends the base API request with a message id and a download type.
 */
package com.drarenor.mobile.mobileuibot.proxy.adt.dto;

import com.drarenor.mobile.mobileuibot.api.AgileDataApiRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class AgileDataAutoDataQueryDTO extends AgileDataApiRequest {

    private Long messageId;

    private String downLoadType;
}
