package com.drarenor.mobile.mobileuibot.operation;

import lombok.Data;

/**
 * One export record of a base-data entry page, as ATDM lists them (DrarenorAtdmProxyService.queryExportRecords).
 */
@Data
public class OperationExportFile {
}
