/*
 * Holds the user id and name of a person as read from Digiwhale by getPersonByUserId.
 */
package com.drarenor.mobile.mobileuibot.proxy.digiwhale.model;

import lombok.Data;

import java.io.Serializable;

/**
 * A person's card of Digiwhale.
 */
@Data
public class MPersonCard implements Serializable {

    private static final long serialVersionUID = 1579970960126414342L;

    private String userId;
    private String name;
}
