package com.drarenor.mobile.mobileuibot.experience.model;

import lombok.Data;

import java.io.Serializable;

/**
 * A role one can take in experience mode (e.g. 专案经理, 采购经理).
 */
@Data
public class ExperienceRole implements Serializable {
    private static final long serialVersionUID = 1L;

    private String roleId;
    private String roleName;
}
