package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model;

import java.io.Serializable;

import lombok.Data;

/**
 * The fuzzy matching degree of intentions set in Echo.
 */
@Data
public class EchoFuzzyMatchingConfigDataResultDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private Double matchingDegree;
}
