package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import lombok.Data;

/**
 * A report (base item) of the TM data of an app.
 */
@Data
public class DrarenorAtmcTmDataReport implements Serializable {

    private static final long serialVersionUID = -3563036814297732616L;

    private String reportCode;
    private String reportName;
    private String reportType;
    private String sort;
}
