/*
 * OCR card kinds, ID card or bank card, each holding the string code that getValue returns.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.ocr;

public enum InputOcrType {
    OCR_ID_CARD("ID_CARD"),
    OCR_BANK_CARDS("BANK_CARDS");



    private String value;
    InputOcrType(String value){
        this.value = value;
    }

    public String getValue(){
        return value;
    }
}
