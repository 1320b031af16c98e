package com.drarenor.mobile.mobileuibot.versionManage.response;

import java.io.Serializable;

import lombok.Data;

/**
 * The base of the answers to a client's upgrade request.
 */
@Data
public class AppUpgradeResp implements Serializable {

    private static final long serialVersionUID = 1L;
}
