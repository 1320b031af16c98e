/*
 * Pairs a transport number with its list of LogisticsDetail events. Jackson maps it from the
 * snake_case keys transport_no and logistics_detail.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 运输物流信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class TransportList implements Serializable {
    /**
     * A fixed version id keeps Java-serialized instances compatible.
     */
    private static final long serialVersionUID = -2170834119647350480L;
    /**
     * 运输单号
     */
    private String transportNo;
    /**
     * 物流信息
     */
    private List<LogisticsDetail> logisticsDetail;
}
