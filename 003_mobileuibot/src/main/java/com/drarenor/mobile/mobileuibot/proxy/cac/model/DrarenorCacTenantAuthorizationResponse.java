/*
 * Models the response as a list of tenant authorizations by extending ArrayList directly, so
 * callers use it as an ordinary list.
 */
package com.drarenor.mobile.mobileuibot.proxy.cac.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DrarenorCacTenantAuthorizationResponse extends ArrayList<DrarenorCacTenantAuthorization> implements Serializable {

    private static final long serialVersionUID = 488220515929793691L;

    /**
     * Returns a new empty instance on each call rather than a shared constant, so callers may add
     * to the result without affecting other callers.
     */
    public static DrarenorCacTenantAuthorizationResponse createEmpty() {
        return new DrarenorCacTenantAuthorizationResponse();
    }
}
