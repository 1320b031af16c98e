package com.drarenor.mobile.mobileuibot.proxy.bi.model;

import lombok.Data;

import java.io.Serializable;

/**
 * The address of an exported ABI report.
 */
@Data
public class DrarenorBiUrl implements Serializable {

    private static final long serialVersionUID = 1542953771944931956L;

    private String url;
}
