package com.drarenor.mobile.mobileuibot.proxy.cac.model;

import lombok.Data;

import java.io.Serializable;

/**
 * An item a counting setting of CAC applies to.
 */
@Data
public class DrarenorCacAffectedItem implements Serializable {

    private static final long serialVersionUID = 3974481856172665677L;

    private String id;
}
