package com.drarenor.mobile.mobileuibot.proxy.aim.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * A page of AIM messages (aim v2).
 */
@Data
public class DrarenorAimNewMessageSummary implements Serializable {

    private static final long serialVersionUID = 213917445419519789L;

    private List<DrarenorAimMessage> content;
}
