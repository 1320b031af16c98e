/*
 * Request body for getting print commands; it adds a command type and a print template to the
 * common ApiRequest fields.
 */
package com.drarenor.mobile.mobileuibot.printer.request;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.printer.response.PrintTemplateVO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = false, equals and hashCode compare only commandType and printTemplate and
 * ignore the inherited ApiRequest fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ApiRequestCommand extends ApiRequest {
        private static final long serialVersionUID = 6216007647736003230L;
        private String commandType;
        private PrintTemplateVO printTemplate;
}
