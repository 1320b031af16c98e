package com.drarenor.mobile.mobileuibot.printer.response;

import lombok.Data;

import java.io.Serializable;

/**
 * A print template the app can choose (PrinterService.templateList) and send back with a command
 * request. No caller reads a member of it yet, so it has
 * none.
 */
@Data
public class PrintTemplateVO implements Serializable {

    private static final long serialVersionUID = -5880466040306458374L;
}
