/*
 * Adds an Authorization value to the shared request head for Digiwhale calls; equality and hash
 * code ignore the parent's fields.
 */
package com.drarenor.mobile.mobileuibot.proxy.digiwhale.model;

import com.drarenor.mobile.mobileuibot.common.http.model.BasicHttpRequestHead;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * The header of a call to Digiwhale: its Authorization.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class DigiwhaleBasicHttpRequestHead extends BasicHttpRequestHead {

    private static final long serialVersionUID = 1L;

    /**
     * Filled from the current request's IAM user token by the Digiwhale proxy's head().
     */
    private String authorization;
}
