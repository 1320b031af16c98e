/*
 * Carries one purchase price record for an item, its supplier, currency and price unit. Lombok
 * supplies the accessors and Jackson reads and writes the fields as snake_case keys, so
 * itemFeatureCode is bound to item_feature_code.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

@Data
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class DrarenorOrderPriceData {
    private String itemCode;
    private String itemName;
    private String itemSpec;
    private String itemFeatureCode;
    private String itemFeatureSpec;
    private String waferNo;
    private String supplierCode;
    private String supplierName;
    private String supplierFullName;
    private String currencyCode;
    /**
     * A Boolean wrapper rather than boolean, so a missing key stays null instead of becoming
     * false.
     */
    private Boolean taxInclude;
    private String purchaseDate;
    /**
     * A Double wrapper, so an absent price reads as null rather than 0.0.
     */
    private Double purchasePrice;
    private String priceUnitCode;
    private String priceUnitName;
}
