/*
 * Print command request for image-based printing; it adds no fields and is the argument of
 * PrinterService.getCommandByImage.
 */
package com.drarenor.mobile.mobileuibot.printer.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class ApiRequestCommandByImage extends ApiRequestCommand {
    private static final long serialVersionUID = 4769477123779634187L;
}
