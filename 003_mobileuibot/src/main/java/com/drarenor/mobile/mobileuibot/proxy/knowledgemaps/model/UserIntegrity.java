/*
 * Carries a user-integrity flag and a user role; Lombok chained setters return the instance.
 */
package com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Accessors(chain = true)
@Data
public class UserIntegrity implements Serializable {
    private static final long serialVersionUID = 2774978362964053065L;

    /**
     * Defaults to true until explicitly set.
     */
    private Boolean userIntegrity = true;

    private String userRole;
}
