/*
 * Holds a report's PDF URLs, its per-page print details and a rotation angle.
 */
package com.drarenor.mobile.mobileuibot.printer.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The data list starts empty, while pdfUrls stays null until it is set, and rotate defaults to 0.
 */
@Data
@ToString
@EqualsAndHashCode
public class ReportData implements Serializable {

    private static final long serialVersionUID = 8692122731668932775L;

    // 报表PDF的URL
    private List<String> pdfUrls;
    // 每页报表的打印信息
    private List<ReportDetail> data = new ArrayList<ReportDetail>();
    // 报表旋转角度
    private int rotate;

}
