package com.drarenor.mobile.mobileuibot.printer.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * The print settings of one report page: label size, number of copies and the image files to
 * print. The command builders fill it and read it back.
 */
@Data
public class ReportDetail implements Serializable {

    private static final long serialVersionUID = -3192052387618205841L;

    private int copy;

    private String height;

    private String width;

    private List<String> bmpFilesPath;
}
