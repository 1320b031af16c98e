/*
 * Bundles roles, permissions and loosely typed organization and tag data for a user.
 */
package com.drarenor.mobile.mobileuibot.proxy.iam.model;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes parameters in field order, so reordering fields changes its
 * signature.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class DrarenorIamUserAuthResult implements Serializable {
    private List<DrarenorIamUserAuthRole> roles;
    private Object org;
    private Object tag;
    private Object defaultOrg;
    private List<DrarenorIamUserAuthPermission> permissions;
}
