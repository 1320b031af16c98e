/*
 * Contract for building printer commands of one kind, keyed by the string from getPrinterType,
 * which also resolves a report's file paths and turns a command list into the final commands.
 */
package com.drarenor.mobile.mobileuibot.printer.factory;

import com.drarenor.mobile.mobileuibot.printer.model.ReportDetail;

import java.util.List;

public interface PrinterCommandBuilder {

    /**
     * 获取打印机指令类型
     */
    String getPrinterType();

    /**
     * 获取报表文件路径
     */
    ReportDetail getReportFilePaths(ReportDetail reportDetail, String assemblyTraceLevelParentID) ;

    /**
     * 组装 打印指令
     */
    List<String> buildPrintCommand(List<String> commandList) throws Exception;

}
