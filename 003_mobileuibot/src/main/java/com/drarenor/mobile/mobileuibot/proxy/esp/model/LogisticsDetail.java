/*
 * Describes one logistics event: when it happened, where, and a description. Jackson maps it from
 * snake_case JSON keys such as logistics_time. Lombok supplies the accessors and constructors.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 物流信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class LogisticsDetail implements Serializable {
    /**
     * A fixed version id keeps serialized instances compatible.
     */
    private static final long serialVersionUID = -4913405942740882537L;
    /**
     * 物流时间
     */
    private String logisticsTime;
    /**
     * 物流地点
     */
    private String logisticsLocation;
    /**
     * 物流描述
     */
    private String logisticsDesc;
}
