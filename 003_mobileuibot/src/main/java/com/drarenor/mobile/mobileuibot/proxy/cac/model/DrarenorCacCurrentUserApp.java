package com.drarenor.mobile.mobileuibot.proxy.cac.model;

import lombok.Data;

import java.io.Serializable;

/**
 * An application the current user is authorized for.
 */
@Data
public class DrarenorCacCurrentUserApp implements Serializable {

    private static final long serialVersionUID = 224480078213077639L;

    private String id;
    private String name;
}
