package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The opening remarks of the assistant as Echo sets them.
 */
@Data
public class EchoOpeningRemarksConfigResultDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String content;

    private List<String> questions;
}
