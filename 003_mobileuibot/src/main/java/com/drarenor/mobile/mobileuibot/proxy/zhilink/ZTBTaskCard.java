/*
 * Task card that extends the backlog type with a card type, a transport response, a UI model and
 * two number strings. Its setters return the card itself, so calls can be chained while one card
 * is built.
 */
package com.drarenor.mobile.mobileuibot.proxy.zhilink;

import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklog;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.DrarenorTransportResponse;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * equals and hashCode compare only the fields declared here, so two cards that differ only in
 * inherited backlog fields count as equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ZTBTaskCard extends DrarenorAtmcBacklog {
    private static final long serialVersionUID = -2728624536216831867L;

    private Integer taskCardType;
    private DrarenorTransportResponse transport;
    private UiBotModel pcUiBotModel;
    /**
     * Starts as an empty string rather than null, as transportNo below does.
     */
    String taskNo = "";
    String transportNo = "";

    /**
     * Because this method exists, Lombok does not generate its own void setter for the field; the
     * same holds for each setter below.
     */
    public ZTBTaskCard setTaskCardType(Integer taskCardType) {
        this.taskCardType = taskCardType;
        return this;
    }

    public ZTBTaskCard setTransport(DrarenorTransportResponse transport) {
        this.transport = transport;
        return this;
    }

    public ZTBTaskCard setPcUiBotModel(UiBotModel pcUiBotModel) {
        this.pcUiBotModel = pcUiBotModel;
        return this;
    }

    public ZTBTaskCard setTaskNo(String taskNo) {
        this.taskNo = taskNo;
        return this;
    }

    public ZTBTaskCard setTransportNo(String transportNo) {
        this.transportNo = transportNo;
        return this;
    }

}
