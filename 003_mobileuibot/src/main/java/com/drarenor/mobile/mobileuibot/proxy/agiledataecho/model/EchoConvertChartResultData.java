/*
 * Lombok @Data pair holding an AgileDataIntermediateDsl object and a tip message string, with
 * generated accessors.
 */
package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.AgileDataIntermediateDsl;
import lombok.Data;

@Data
public class EchoConvertChartResultData {

    /**
     * dsl数据.
     */
    private AgileDataIntermediateDsl dsl;

    /**
     * 数据解语消息.
     */
    private String dataTipMessage;
}
