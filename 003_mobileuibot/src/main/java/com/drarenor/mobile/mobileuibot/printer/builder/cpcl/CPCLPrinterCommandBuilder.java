/*
 * Turns label images into CPCL print commands, one command string per image path.
 * buildPrintCommand wraps the paths in a ReportData. Each path is read, converted to grayscale
 * with ZPLPrinterCommandBuilder, measured in millimetres at 203 dpi and re-encoded as PNG bytes.
 * printerCommandString then loads each label into instance fields, and getCPCLCommand packs the
 * image into a 1-bit hex bitmap inside an EG command with header, FORM and PRINT. Because
 * getBitmapHexData sets the image size that the header needs, these fields are shared state
 * written in a fixed order for every label.
 */
package com.drarenor.mobile.mobileuibot.printer.builder.cpcl;

import com.drarenor.mobile.mobileuibot.printer.builder.zpl.ZPLPrinterCommandBuilder;
import com.drarenor.mobile.mobileuibot.printer.enums.PrinterCommandTypeEnum;
import com.drarenor.mobile.mobileuibot.printer.factory.PrinterCommandBuilder;
import com.drarenor.mobile.mobileuibot.printer.model.CommandRequired;
import com.drarenor.mobile.mobileuibot.printer.model.ReportData;
import com.drarenor.mobile.mobileuibot.printer.model.ReportDetail;
import com.google.common.collect.Lists;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * CPCL打印机指令构建
 *
 */
@Component
@Scope("prototype")
public class CPCLPrinterCommandBuilder implements PrinterCommandBuilder {
    /**
     * Holds the PNG-encoded grayscale bytes of the current label; it is set per label in
     * printerCommandString and decoded again in getBitmapHexData.
     */
    private byte[] graphBuffer = new byte[0]; // 图片二进制流
    /**
     * Assigned from the millimetre height string divided by 10, so it holds centimetres, which
     * getCPCLCommand turns into dots.
     */
    private double tcpLabelMaxHeightCm; // 标签最大高度
    /**
     * Used for the millimetre size estimate and as both dpi values in the CPCL header, so every
     * conversion here assumes 203 dots per inch.
     */
    private int tcpPrinterDpi = 203; // 打印机 DPI
    private int copies;    // 标签复制份数
    private int rotate; // 旋转角度
    /**
     * Width and height are set only as a side effect of getBitmapHexData, so they are valid only
     * after it has run for the current label.
     */
    private int graphWidth; // 图像宽度
    private int graphHeight; // 图像高度

    @Override
    public String getPrinterType() {
        // The enum constant's name, "CPCL", is the type key this builder reports.
        return PrinterCommandTypeEnum.CPCL.name();
    }

    /**
     * Clears height and width to empty strings so getCommandBytes measures them from the image,
     * and fixes the copy count at 1.
     */
    @Override
    public ReportDetail getReportFilePaths(ReportDetail report, String pdfUrl) {
        report.setBmpFilesPath(Lists.newArrayList(pdfUrl));
        report.setCopy(1);
        report.setHeight("");
        report.setWidth("");
        return report;
    }

    @Override
    public List<String> buildPrintCommand(List<String> imagePaths) throws Exception {
        // A null or empty input returns an empty list before any image is read, so the no-label
        // exception further down cannot come from this entry point.
        if (CollectionUtils.isEmpty(imagePaths)) return Lists.newArrayList();
        ReportData reportData = new ReportData();
        reportData.setPdfUrls(imagePaths);
        return printerCommandString(reportData);
    }

    /**
     * Produces one CommandRequired per listed path; getReportFilePaths puts only the single pdfUrl
     * in the list, so this is one entry per URL.
     */
    private List<CommandRequired> getCommandBytes(ReportDetail report, String pdfUrl) throws Exception {
        List<CommandRequired> reportBytesCopy = new ArrayList<>();
        //  数据来源解析
        report = getReportFilePaths(report, pdfUrl);
        for (String path : report.getBmpFilesPath()) {
            BufferedImage originalBitmap = ImageIO.read(Paths.get(path).toFile());
            if (originalBitmap == null) {
                throw new Exception("无法读取图片: " + path);
            }
            originalBitmap = ZPLPrinterCommandBuilder.convertToGrayscale2(originalBitmap);  // 转灰度图
            // Example: a 406-pixel-high image at 203 dpi gives 406 / 203 = 2 in × 25.4 = "50.80"
            // mm. The value is computed only while it is empty.
            if (report.getHeight().isEmpty()) {
                // 高度（像素除以DPI，单位转毫米(mm)）
                report.setHeight(String.format("%.2f", (originalBitmap.getHeight() / (double) tcpPrinterDpi) * 25.4));
            }
            if (report.getWidth().isEmpty()) {
                // 宽度（像素除以DPI，单位转毫米(mm)）
                report.setWidth(String.format("%.2f", (originalBitmap.getWidth() / (double) tcpPrinterDpi) * 25.4));
            }

            // BufferedImage 转 byte[]
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Re-encoding as PNG keeps the grayscale pixels lossless for the second decode in
            // getBitmapHexData.
            ImageIO.write(originalBitmap, "png", baos);
            byte[] imageBytes = baos.toByteArray();
            reportBytesCopy.add(new CommandRequired(report.getHeight(), report.getWidth(), imageBytes, report.getCopy()));
        }
        return reportBytesCopy;
    }

    /**
     * 返回打印机指令(CPCL)
     *
     * @param reportData
     * @return 打印机指令(CPCL)
     */
    private List<String> printerCommandString(ReportData reportData) throws Exception {
        List<String> result = new ArrayList<>();
        List<List<CommandRequired>> reportBytesCopy = getCommandBytes(reportData);
        if (!reportBytesCopy.isEmpty()) {
            for (List<CommandRequired> reportBytesData : reportBytesCopy) {
                for (CommandRequired reportInfo : reportBytesData) {
                    // Each of these instance fields is overwritten per label and must be assigned
                    // before getCPCLCommand reads it.
                    graphBuffer = reportInfo.getBytes();
                    // Converts millimetres to centimetres, so "50.80" becomes 5.08.
                    tcpLabelMaxHeightCm = Double.parseDouble(reportInfo.getHeight()) / 10;
                    copies = reportInfo.getCopy();
                    rotate = reportData.getRotate();
                    result.add(getCPCLCommand());
                }
            }
            return result;
        } else {
            throw new Exception("无法生成十六进制指令，没有标签信息");
        }
    }

    /**
     * 返回打印机指令字节(byte)
     *
     * @param reportData
     * @return 打印机指令字节(byte)
     */
    private List<byte[]> printerCommandByte(ReportData reportData) {
        //TODO 待开发
        throw new UnsupportedOperationException();
    }

    /**
     * 获取指令及返回值
     *
     * @param reportData
     * @return
     */
    private List<List<CommandRequired>> getCommandBytes(ReportData reportData) throws Exception {
        // Only one source is used: when pdfUrls is non-empty the data list is ignored; otherwise
        // each ReportDetail is processed without a URL.
        List<List<CommandRequired>> reportBytesCopy = new ArrayList<>();
        // 通过pdfUrls获取图片路径
        if (!reportData.getPdfUrls().isEmpty()) {
            for (String pdfUrl : reportData.getPdfUrls()) {
                reportBytesCopy.add(getCommandBytes(new ReportDetail(), pdfUrl));
            }
        } else {
            for (ReportDetail report : reportData.getData()) {
                reportBytesCopy.add(getCommandBytes(report, null));
            }
        }
        return reportBytesCopy;
    }

    /**
     * 获取打印机指令(CPCL)
     *
     * @return
     */
    private String getCPCLCommand() {
        // This must run first, because it decodes graphBuffer and sets graphWidth and graphHeight,
        // which the height check and rowRealBytesCount depend on.
        String textHex = getBitmapHexData();
        // Converts centimetres back to dots: 5.08 / 2.54 × 203 = 406. Two-decimal rounding of the
        // millimetre value and int truncation can leave this below the image height, hence the
        // clamp.
        int printHeight = (int) (tcpLabelMaxHeightCm / 2.54 * tcpPrinterDpi);
        if (printHeight < graphHeight) {
            printHeight = graphHeight;
        }
        // Example: a 100 × 50 pixel image yields "EG 13 50 0 0" followed by 13 × 50 = 650 bytes
        // written as 1300 hex characters.
        return String.format(
                "! %d %d %d %d %d\r\n" +
                        "ROTATE %d\r\n" +  //ROTATE 旋转角度
                        "EG %d %d %d %d %s\r\n" +  //EG 每行字节数 高度 x y 图形数据
                        "FORM\r\n" +
                        "PRINT\r\n",
                0,              //offset
                tcpPrinterDpi,  //水平dpi
                tcpPrinterDpi,  //垂直dpi
                printHeight,    //最大高度(以点数为单位)，不小于graphHeight
                copies,         //份数
                rotate,
                rowRealBytesCount(),  //图像字节数量
                graphHeight,     //图像高度
                0, //起始位置x
                0, //起始位置Y
                textHex
        );
    }

    /**
     * 转换成十六进制数据
     * CPCL指令中需要的图形数据
     *
     * @return 十六进制图形数据
     */
    private String getBitmapHexData() {
        StringBuilder sb = new StringBuilder();
        try (ByteArrayInputStream srcStream = new ByteArrayInputStream(graphBuffer)) {
            BufferedImage bmp = ImageIO.read(srcStream);
            graphWidth = bmp.getWidth();
            graphHeight = bmp.getHeight();

            // Pads each row to a multiple of 8. Width 100 gives 8 − 4 = 4 extra columns, 104 in
            // all, or 13 bytes. Width 96 gives 8, which the branch turns into no padding.
            int loopWidth = 8 - bmp.getWidth() % 8;
            if (loopWidth == 8) {  //需要考虑 loopWidth="8"时的 特殊情况,当出现loopWidth="8"时，应为 loopWidth="0"
                loopWidth = bmp.getWidth();
            } else {
                loopWidth += bmp.getWidth();
            }

            for (int y = 0; y < bmp.getHeight(); y++) {
                // Bits fill from the most significant end, so the leftmost pixel of each group of
                // eight lands in bit 7.
                int bit = 128;
                int currentValue = 0;
                for (int x = 0; x < loopWidth; x++) {
                    int intensity;
                    if (x < bmp.getWidth()) {
                        int pixel = bmp.getRGB(x, y);
                        int r = (pixel >> 16) & 0xFF;
                        int g = (pixel >> 8) & 0xFF;
                        int b = pixel & 0xFF;
                        // Darkness comes from the plain RGB average; an average of 127 or less
                        // gives 128 or more and sets a black dot.
                        intensity = 255 - (r + g + b) / 3;
                    } else {
                        intensity = 0;  // 超出图片宽度的部分设为白色
                    }

                    if (intensity >= 128) {
                        currentValue |= bit;
                    }

                    bit = bit >> 1;
                    // A byte is emitted after every eighth column; since loopWidth is a multiple
                    // of 8, no partial byte is left at the end of a row.
                    if (bit == 0) {
                        sb.append(String.format("%02X", currentValue));
                        bit = 128;
                        currentValue = 0;
                    }
                }
            }
        } catch (Exception ex) {
            // Decode failures, including the NullPointerException when ImageIO.read returns null,
            // surface unchecked through getCPCLCommand.
            throw new RuntimeException(ex);
        }
        return sb.toString();
    }

    private int rowRealBytesCount() {
        // This is the ceiling of graphWidth / 8, matching the bytes per row that getBitmapHexData
        // emits: 100 gives 13, 96 gives 12.
        return graphWidth % 8 > 0 ? graphWidth / 8 + 1 : graphWidth / 8;
    }

    /**
     * Runs the whole conversion on one local image path and prints the resulting command list.
     */
    public static void main(String[] args) throws Exception {
        // 准备测试数据
        ReportData reportData = new ReportData();
        reportData.setPdfUrls(Lists.newArrayList(
                "C:\\Users\\demo\\Downloads\\UserBasis001.bmp"
        ));

        List<String> strings = new CPCLPrinterCommandBuilder().printerCommandString(reportData);

        System.out.println(strings);


    }

}
