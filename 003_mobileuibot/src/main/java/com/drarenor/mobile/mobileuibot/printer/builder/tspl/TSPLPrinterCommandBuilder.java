/*
 * Converts label images into TSPL printer jobs encoded as Base64 strings. buildPrintCommand wraps
 * the image paths in a ReportData and hands it to printerCommandString, which calls the ReportData
 * overload of getCommandBytes; that overload calls the per-path overload once for each path. The
 * per-path overload reads and copies each image, and getBitmapBytes then reduces each copy to a
 * 1-bit bitmap framed by CLS, SIZE, BITMAP and PRINT commands. Each encoded job is repeated once
 * per requested copy.
 */
package com.drarenor.mobile.mobileuibot.printer.builder.tspl;

import com.drarenor.mobile.mobileuibot.printer.enums.PrinterCommandTypeEnum;
import com.drarenor.mobile.mobileuibot.printer.factory.PrinterCommandBuilder;
import com.drarenor.mobile.mobileuibot.printer.model.CommandRequired;
import com.drarenor.mobile.mobileuibot.printer.model.ReportData;
import com.drarenor.mobile.mobileuibot.printer.model.ReportDetail;
import com.google.common.collect.Lists;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * Tspl方式的构建器
 *
 */
@Component
@Scope("prototype")
public class TSPLPrinterCommandBuilder implements PrinterCommandBuilder {

    @Override
    public String getPrinterType() {
        // The type string is the TSPL enum constant's name.
        return PrinterCommandTypeEnum.TSPL.name();
    }

    @Override
    public ReportDetail getReportFilePaths(ReportDetail report, String pdfUrl) {
        // Overwrites any existing bitmap paths with just this one path and forces a single copy,
        // so the loop in getCommandBytes reads exactly one file per call.
        report.setBmpFilesPath(Lists.newArrayList(pdfUrl));
        report.setCopy(1);
        return report;
    }

    @Override
    public List<String> buildPrintCommand(List<String> imagePaths) throws Exception {
        // Null or empty input returns an empty list before any file is read, instead of reaching
        // the "no label info" exception.
        if (CollectionUtils.isEmpty(imagePaths)) {
            return Lists.newArrayList();
        }
        ReportData reportData = new ReportData();
        // Storing the paths as pdfUrls makes getCommandBytes take its per-path branch.
        reportData.setPdfUrls(imagePaths);
        return printerCommandString(reportData);
    }

    /**
     * 获取命令字节码
     */
    private List<CommandRequired> getCommandBytes(ReportDetail report, String pdfUrl) throws IOException {
        List<CommandRequired> reportBytesCopy = new ArrayList<>();
        report = getReportFilePaths(report, pdfUrl);
        for (String path : report.getBmpFilesPath()) {
            BufferedImage originalBitmap = ImageIO.read(new File(path));
            // ImageIO.read returns null when no registered reader recognises the format; this
            // becomes an IOException naming the path.
            if (originalBitmap == null) {
                throw new IOException("无法读取图片: " + path);
            }
            // A private copy of the image is stored, along with the report's size strings and copy
            // count; null or empty sizes are computed later from pixel dimensions.
            reportBytesCopy.add(new CommandRequired(copyBitmap(originalBitmap), report.getHeight(), report.getWidth(), report.getCopy()));
        }
        return reportBytesCopy;
    }

    /**
     * 获取命令字符串
     */
    private List<String> printerCommandString(ReportData reportData) throws IOException {
        List<String> result = new ArrayList<>();
        // Holds one inner list per path, or one per ReportDetail.
        List<List<CommandRequired>> reportBytesCopy = getCommandBytes(reportData);
        if (!reportBytesCopy.isEmpty()) {
            for (List<CommandRequired> reportBytesData : reportBytesCopy) {
                for (CommandRequired reportInfo: reportBytesData) {
                    BufferedImage sourceBmp = reportInfo.getBitmap();
                    // The command is built once and reused for every copy of the label.
                    byte[] commandByte = getBitmapBytes(sourceBmp, reportInfo.getWidth(), reportInfo.getHeight());
                    for (int i = 0; i < reportInfo.getCopy(); i++) {
                        result.add(Base64.getEncoder().encodeToString(commandByte));
                    }
                    // Releases cached image resources of the copy once its command has been
                    // encoded.
                    sourceBmp.flush();
                }
            }
            return result;
        }
        throw new RuntimeException("无法生成十六进制指令，没有标签信息");
    }

    /**
     * 获取命令字节数组
     */
    private List<byte[]> printerCommandByte(ReportData reportData) throws IOException {
        List<byte[]> result = new ArrayList<>();
        List<List<CommandRequired>> reportBytesCopy = getCommandBytes(reportData);
        if (!reportBytesCopy.isEmpty()) {
            for (List<CommandRequired> reportBytesData : reportBytesCopy) {
                for (CommandRequired reportInfo: reportBytesData) {
                    BufferedImage sourceBmp = reportInfo.getBitmap();
                    byte[] commandByte = getBitmapBytes(sourceBmp, reportInfo.getWidth(), reportInfo.getHeight());
                    for (int i = 0; i < reportInfo.getCopy(); i++) {
                        // Each copy adds the same array instance, so changing one entry changes
                        // them all.
                        result.add(commandByte);
                    }
                    sourceBmp.flush();
                }
            }
            return result;
        }
        throw new RuntimeException("无法生成十六进制指令，没有标签信息");
    }

    /**
     * 初步直接获取字节码
     */
    private List<List<CommandRequired>> getCommandBytes(ReportData reportData) throws IOException {
        List<List<CommandRequired>> reportBytesCopy = new ArrayList<>();
        // Non-empty pdfUrls take precedence; otherwise each ReportDetail is processed with an
        // empty path.
        if (!reportData.getPdfUrls().isEmpty()) {
            for (String pdfUrl : reportData.getPdfUrls()) {
                reportBytesCopy.add(getCommandBytes(new ReportDetail(), pdfUrl));
            }
        } else {
            for (ReportDetail report : reportData.getData()) {
                reportBytesCopy.add(getCommandBytes(report, ""));
            }
        }
        return reportBytesCopy;
    }

    /**
    * 获取位图字节数组
    */
    private byte[] getBitmapBytes(BufferedImage bitmap, String width, String height) {
        int pos = 0;
        int sendWidth = bitmap.getWidth();
        int sendHeight = bitmap.getHeight();
        // Pads both dimensions up to a multiple of 8 so rows fill whole bytes, e.g. 203 becomes
        // 208.
        if (sendHeight % 8 != 0) sendHeight = sendHeight + (8 - sendHeight % 8);
        if (sendWidth % 8 != 0) sendWidth = sendWidth + (8 - sendWidth % 8);
        // One bit per pixel, e.g. 208 x 208 / 8 = 5408 bytes.
        byte[] bmpData = new byte[sendWidth * sendHeight / 8];
        byte[] sendBmpData = new byte[bmpData.length + 1000];  // cmd information need 1000
        // Every bit starts at 1; bits are cleared only for pixels judged dark, so set bits mark
        // the background and the padding.
        Arrays.fill(bmpData, (byte) 0xFF);
        double redSum = 0.0, greenSum = 0.0, blueSum = 0.0;
        double total = (double) bitmap.getWidth() * bitmap.getHeight();
        for (int i = 0; i < bitmap.getWidth(); i++) {
            for (int j = 0; j < bitmap.getHeight(); j++) {
                Color color = new Color(bitmap.getRGB(i, j));
                redSum += color.getRed();
                greenSum += color.getGreen();
                blueSum += color.getBlue();
            }
        }

        // Mean channel values, truncated to int, form the reference colour for thresholding.
        int meanR = (int) (redSum / total);
        int meanG = (int) (greenSum / total);
        int meanB = (int) (blueSum / total);
        // 处理每个像素
        for (int j = 0; j < bitmap.getHeight(); j++) {
            for (int i = 0; i < bitmap.getWidth(); i++) {
                Color color = new Color(bitmap.getRGB(i, j));
                // Uses 0.299/0.587/0.114 luminance weights, so a pixel darker than the average
                // colour is cleared. Bits run most significant first: for i=10, j=2,
                // sendWidth=208, the byte is 2*26+1=53 and the mask clears bit 5.
                if ((color.getRed() * 0.299 + color.getGreen() * 0.587 + color.getBlue() * 0.114) < (meanR * 0.299 + meanG * 0.587 + meanB * 0.114)) {
                    bmpData[j * sendWidth / 8 + i / 8] &= (byte) ~(1 << (7 - i % 8));
                }
            }
        }
        // 构建目标数据
        sendBmpData[pos++] = 'C';
        sendBmpData[pos++] = 'L';
        sendBmpData[pos++] = 'S';
        sendBmpData[pos++] = 0x0A;
        // The SIZE line gives label width and height in millimetres, separated by a comma.
        sendBmpData[pos++] = 'S';
        sendBmpData[pos++] = 'I';
        sendBmpData[pos++] = 'Z';
        sendBmpData[pos++] = 'E';
        sendBmpData[pos++] = 0x20;
        if (width == null || width.isEmpty()) {
            // Without a width, pixels are converted at 203 dpi, e.g. 406 px gives 406/203*25.4 =
            // 50.8, rounded up to 51.
            width = String.valueOf((int) Math.ceil((bitmap.getWidth() / 203.0) * 25.4));
        }
        // The digits are written as ASCII bytes, e.g. "51" becomes '5','1'.
        byte[] widthData = convertStringToHex(width);
        System.arraycopy(widthData, 0, sendBmpData, pos, widthData.length);
        pos += widthData.length;
        sendBmpData[pos++] = 0x20;
        sendBmpData[pos++] = 'm';
        sendBmpData[pos++] = 'm';
        sendBmpData[pos++] = ',';
        if (height == null || height.isEmpty()) {
            height = String.valueOf((int) Math.ceil((bitmap.getHeight() / 203.0) * 25.4));
        }
        byte[] heightData = convertStringToHex(height);
        System.arraycopy(heightData, 0, sendBmpData, pos, heightData.length);
        pos += heightData.length;
        sendBmpData[pos++] = 0x20;
        sendBmpData[pos++] = 'm';
        sendBmpData[pos++] = 'm';
        sendBmpData[pos++] = 0x0A;
        // BITMAP places the image at x=0, y=0, followed by bytes per row, row count, mode 0 and
        // the raw bitmap data.
        sendBmpData[pos++] = 'B';
        sendBmpData[pos++] = 'I';
        sendBmpData[pos++] = 'T';
        sendBmpData[pos++] = 'M';
        sendBmpData[pos++] = 'A';
        sendBmpData[pos++] = 'P';
        sendBmpData[pos++] = 0x20;
        sendBmpData[pos++] = '0';
        sendBmpData[pos++] = ',';
        sendBmpData[pos++] = '0';
        sendBmpData[pos++] = ',';
        // Bytes per row is ceil(width/8), e.g. 203 px gives 26, matching sendWidth/8.
        String xString = String.valueOf(bitmap.getWidth() % 8 > 0 ? (bitmap.getWidth() / 8 + 1) : (bitmap.getWidth() / 8));
        byte[] wdata = convertStringToHex(xString);
        System.arraycopy(wdata, 0, sendBmpData, pos, wdata.length);
        pos += wdata.length;
        sendBmpData[pos++] = (',');
        // The row count is the real image height, not the padded one.
        String yString = String.valueOf(bitmap.getHeight());
        byte[] hdata = convertStringToHex(yString);
        System.arraycopy(hdata, 0, sendBmpData, pos, hdata.length);
        pos += hdata.length;
        sendBmpData[pos++] = ',';
        sendBmpData[pos++] = '0';
        sendBmpData[pos++] = ',';
        // Only the rows of the real height are copied, so the padding rows at the end of bmpData
        // are not sent.
        System.arraycopy(bmpData, 0, sendBmpData, pos, sendWidth / 8 * bitmap.getHeight());
        pos += sendWidth / 8 * bitmap.getHeight();
        sendBmpData[pos++] = 0x0A;
        // PRINT 1 prints one label; extra copies come from repeating the whole command in the
        // caller.
        sendBmpData[pos++] = 'P';
        sendBmpData[pos++] = 'R';
        sendBmpData[pos++] = 'I';
        sendBmpData[pos++] = 'N';
        sendBmpData[pos++] = 'T';
        sendBmpData[pos++] = 0x20;
        sendBmpData[pos++] = '1';
        sendBmpData[pos++] = 0x0A;
        // The returned array keeps the full length bmpData.length + 1000; bytes after pos remain
        // zero.
        return sendBmpData;
    }

    private void memset(byte[] buf, byte val, int size) {
        // Fills the first size bytes; a size larger than buf.length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            buf[i] = val;
        }
    }

    private byte[] convertStringToHex(String input) {
        byte[] hexValues = new byte[input.length()];
        for (int i = 0; i < input.length(); i++) {
            // Keeps only the low 8 bits of each char, which for digits and ASCII text is its ASCII
            // code.
            hexValues[i] = (byte) input.charAt(i);
        }
        return hexValues;
    }

    /**
     * 复制 BufferedImage
     */
    private BufferedImage copyBitmap(BufferedImage original) {
        // TYPE_CUSTOM cannot be passed to the BufferedImage constructor, so such images are copied
        // as ARGB.
        int type = original.getType() == BufferedImage.TYPE_CUSTOM ? BufferedImage.TYPE_INT_ARGB : original.getType();
        BufferedImage copy = new BufferedImage(original.getWidth(), original.getHeight(), type);
        Graphics g = copy.createGraphics();
        // Drawing onto a new image gives the copy its own pixels, so flushing the copy later does
        // not touch the original.
        g.drawImage(original, 0, 0, null);
        g.dispose();
        return copy;
    }

    /**
     * Runs the Base64 path on one local bitmap and prints the resulting list.
     */
    public static void main(String[] args) throws Exception {
        ReportData reportData = new ReportData();
        reportData.setPdfUrls(Lists.newArrayList("C:\\Users\\demo\\Downloads\\UserBasis001.bmp"));
        List<String> strings = new TSPLPrinterCommandBuilder().printerCommandString(reportData);
        System.out.println(strings);

    }
}
