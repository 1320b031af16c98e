/*
 * Request body for listing print templates; it adds no fields to ApiRequest and is the argument of
 * PrinterService.templateList.
 */
package com.drarenor.mobile.mobileuibot.printer.request;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class ApiRequestTemplate extends ApiRequest {
    private static final long serialVersionUID = -6354813944633982454L;
}
