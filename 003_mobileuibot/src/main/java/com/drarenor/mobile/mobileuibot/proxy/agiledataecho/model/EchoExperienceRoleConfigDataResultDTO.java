package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model;

import java.io.Serializable;

import lombok.Data;

/**
 * One role of the experience channel as Echo sets it.
 */
@Data
public class EchoExperienceRoleConfigDataResultDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String roleCode;

    private String roleName;

    private String district;
}
