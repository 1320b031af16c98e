package com.drarenor.mobile.mobileuibot.proxy.eoc.model;

import lombok.Data;

import java.io.Serializable;

/**
 * A person of the EOC staff list: the user id and name.
 */
@Data
public class EocPerson implements Serializable {

    private static final long serialVersionUID = 3055140282854280394L;

    private String userId;
    private String userName;
}
