package com.drarenor.mobile.mobileuibot.proxy.eoc.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * The users that a user acts for (as proxy), as EOC lists them.
 */
@Data
public class EocProxyUserResult implements Serializable {

    private static final long serialVersionUID = 6120484311702583441L;

    private List<EocProxyUser> list;

    /**
     * A user acted for.
     */
    @Data
    public static class EocProxyUser implements Serializable {

        private static final long serialVersionUID = -3524173098472150270L;

        private String userId;
    }
}
