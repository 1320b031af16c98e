package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.Data;

import java.io.Serializable;

/**
 * A company and factory the user may pick as preset machine (MachinePresetService).
 */
@Data
public class CompanyFactoryResp implements Serializable {

    private static final long serialVersionUID = 1L;

    private String companyId;

    private String factoryId;
}
