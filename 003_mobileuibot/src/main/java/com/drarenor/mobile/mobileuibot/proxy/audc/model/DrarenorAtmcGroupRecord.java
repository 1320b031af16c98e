package com.drarenor.mobile.mobileuibot.proxy.audc.model;

import lombok.Data;

import java.io.Serializable;

/**
 * A group the user switched to, as AUDC records it.
 */
@Data
public class DrarenorAtmcGroupRecord implements Serializable {

    private static final long serialVersionUID = 658672016844091806L;

    private String id;
    private String name;
}
