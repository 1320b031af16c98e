/*
 * Serializable precision of a metadata field: its length and decimal places, both nullable
 * Integers so either can be absent.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

import java.io.Serializable;

@Data
public class PcUiBotMetadataPrecision implements Serializable
{
    private static final long serialVersionUID = -4527243361447823764L;

    /**
     * 欄位長度
     */
    private Integer           length;

    /**
     * 小數位數
     */
    private Integer           place;
}
