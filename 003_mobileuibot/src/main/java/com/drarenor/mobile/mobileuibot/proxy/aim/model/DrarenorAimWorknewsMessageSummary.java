package com.drarenor.mobile.mobileuibot.proxy.aim.model;

import lombok.Data;

import java.io.Serializable;

/**
 * A news message that the portal configures.
 */
@Data
public class DrarenorAimWorknewsMessageSummary implements Serializable {

    private static final long serialVersionUID = 2897941142757037116L;

    private String id;
    private String title;
}
