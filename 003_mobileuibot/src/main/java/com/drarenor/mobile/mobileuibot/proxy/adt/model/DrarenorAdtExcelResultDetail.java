package com.drarenor.mobile.mobileuibot.proxy.adt.model;

import java.io.Serializable;

import lombok.Data;

/**
 * The result of one sheet of an Excel file ADT processed.
 */
@Data
public class DrarenorAdtExcelResultDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sheetName;

    private Boolean success;

    private String msg;
}
