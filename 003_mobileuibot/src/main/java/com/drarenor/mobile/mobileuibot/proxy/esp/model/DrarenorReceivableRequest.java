/*
 * Bundles the query parameters for a receivables lookup: a customer, a date range and company,
 * site and region ids under the om and eoc prefixes. Lombok gives both an empty constructor and
 * one taking every field in declaration order, and Jackson names the keys in snake_case.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

@NoArgsConstructor
@AllArgsConstructor
@Data
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class DrarenorReceivableRequest implements Serializable {
    /**
     * Fixes the serialization version, so Java serialization of this class does not rely on a
     * computed default.
     */
    private static final long serialVersionUID = 4524459418509604709L;

    private String customerNo;
    /**
     * The range is given by two separate dates, start and end, and neither is checked against the
     * other here.
     */
    private Date arDateStart;
    private Date arDateEnd;
    private String omCompanyId;
    private String omSiteId;
    private String omRegionId;
    private String eocCompanyId;
    private String eocSiteId;
    private String eocRegionId;
}
