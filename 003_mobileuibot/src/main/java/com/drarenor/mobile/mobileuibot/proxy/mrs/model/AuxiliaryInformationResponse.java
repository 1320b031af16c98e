/*
 * Holds the list that MRS returns as data from its auxiliary recommendation call.
 */
package com.drarenor.mobile.mobileuibot.proxy.mrs.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * The auxiliary information that MRS recommends.
 */
@Data
public class AuxiliaryInformationResponse implements Serializable {

    private static final long serialVersionUID = 3615818382307442219L;

    private List<Auxiliary> data;
}
