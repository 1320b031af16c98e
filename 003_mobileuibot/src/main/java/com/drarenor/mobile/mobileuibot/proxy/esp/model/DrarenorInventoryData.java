/*
 * Inventory row read through Jackson with snake_case keys, so eocSiteId maps to eoc_site_id.
 * inventoryQty is a boxed Double, so an absent quantity stays null rather than zero.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
@Data
public class DrarenorInventoryData {
    private String classificationMethodNo;
    private String categoryNo;
    private String eocSiteId;
    private String warehouseNo;
    private String warehouseName;
    private Double inventoryQty;
}
