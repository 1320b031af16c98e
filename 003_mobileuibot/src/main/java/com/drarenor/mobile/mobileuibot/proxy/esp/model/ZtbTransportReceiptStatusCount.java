/*
 * Pairs one receipt status code and its display name with the number of carrier documents in that
 * status, bound to the JSON keys receipt_status, receipt_status_name and receipt_status_count.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * All three values are Strings, including the count. Lombok supplies the accessors, equality and
 * both constructors.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class ZtbTransportReceiptStatusCount implements Serializable {

    private static final long serialVersionUID = -8251694785532682589L;
    /**
     * 收货状态
     */
    private String receiptStatus; //状态代号
    /**
     * 收货状态名称
     */
    private String receiptStatusName;
    /**
     * 收货状态对应的数量(承运单数量)
     */
    private String receiptStatusCount;

}
