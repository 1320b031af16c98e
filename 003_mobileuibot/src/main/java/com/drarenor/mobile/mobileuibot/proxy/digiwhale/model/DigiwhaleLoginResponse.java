package com.drarenor.mobile.mobileuibot.proxy.digiwhale.model;

import lombok.Data;

import java.io.Serializable;

/**
 * The result of a login to Digiwhale.
 */
@Data
public class DigiwhaleLoginResponse implements Serializable {

    private static final long serialVersionUID = 4431677085725003193L;

    private String token;
    private String userId;
}
