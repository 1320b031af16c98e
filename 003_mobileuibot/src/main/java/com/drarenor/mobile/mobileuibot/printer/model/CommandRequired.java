/*
 * Carries the inputs for one print command: raw bytes or a bitmap, a copy count, an optional size
 * as strings, and an optional BMP file path.
 */
package com.drarenor.mobile.mobileuibot.printer.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.awt.image.BufferedImage;
import java.io.Serializable;

/**
 * The explicit constructors stop Lombok from generating a no-argument constructor, so every
 * instance is built through one of the four below.
 */
@Data
@ToString
@EqualsAndHashCode
public class CommandRequired implements Serializable {
    private static final long serialVersionUID = 7085754027018420464L;

    private byte[] bytes;
    private int copy;
    private String height;
    private String width;

    private BufferedImage bitmap;
    private String bmpFilesPath;


    /**
     * Sets only the bytes and the copy count, so height, width, bitmap and bmpFilesPath stay null.
     */
    public CommandRequired(byte[] bytes, int copy) {
        this.bytes = bytes;
        this.copy = copy;
    }

    public CommandRequired(String height, String width, byte[] bytes, int copy) {
        this.height = height;
        this.width = width;
        this.bytes = bytes;
        this.copy = copy;
    }

    /**
     * Sets the bitmap, the size and the copy count, but leaves bytes null.
     */
    public CommandRequired(BufferedImage bitmap, String height, String width, int copy) {
        this.bitmap = bitmap;
        this.height = height;
        this.width = width;
        this.copy = copy;
    }

    /**
     * Sets the bitmap, the copy count and the BMP path, but leaves bytes and the size null.
     */
    public CommandRequired(BufferedImage bitmap, int copy, String bmpFilesPath) {
        this.bitmap = bitmap;
        this.copy = copy;
        this.bmpFilesPath = bmpFilesPath;
    }

}
