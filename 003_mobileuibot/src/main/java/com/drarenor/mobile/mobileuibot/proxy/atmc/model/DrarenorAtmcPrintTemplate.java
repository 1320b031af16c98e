package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import lombok.Data;

/**
 * A print template ATMC offers for a task.
 */
@Data
public class DrarenorAtmcPrintTemplate implements Serializable {

    private static final long serialVersionUID = -6139479144110330423L;

    private String templateId;
    private String templateName;
    private String templateCode;
}
