package com.drarenor.mobile.mobileuibot.operation;

import lombok.Data;

/**
 * The export request of a base-data entry page, sent as it is to ATDM (DrarenorAtdmProxyService.operationExport).
 */
@Data
public class OperationExport {
}
