package com.drarenor.mobile.mobileuibot.printer.response;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Print commands for one printer language (PrinterCommandTypeEnum name): one Base64 entry per
 * printed copy, as the command builders produce them.
 */
@Data
public class CommandVO implements Serializable {

    private static final long serialVersionUID = 1986361244752377416L;

    private String commandType;

    private List<String> commands;
}
