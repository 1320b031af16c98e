package com.drarenor.mobile.mobileuibot.ocr.model;

import lombok.Data;

import java.io.Serializable;

/**
 * A licence plate that the ZTB OCR read from an image.
 */
@Data
public class OcrCarNumberResult implements Serializable {

    private static final long serialVersionUID = 3517738215630470519L;

    private String number;
    private String color;
}
