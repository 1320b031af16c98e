package com.drarenor.mobile.mobileuibot.proxy.ai.model;

import lombok.Data;

import java.io.Serializable;

/**
 * A licence plate that the OCR read: its number and colour.
 */
@Data
public class DrarenorAiOcrCarNumber implements Serializable {

    private static final long serialVersionUID = 4184264867662406471L;

    private String number;
    private String color;
}
