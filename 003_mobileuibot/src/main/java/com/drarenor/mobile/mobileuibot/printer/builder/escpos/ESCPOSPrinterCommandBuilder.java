/*
 * Turns label images into ESC/POS byte streams, returned Base64-encoded, one string per path and
 * copy. buildPrintCommand wraps the paths in a ReportData. getCommandBytes reads each image and
 * stores a copy with its copy count. draw2PxPoint then encodes it as 24-dot column bands between a
 * printer reset, centring and a final form feed. px2Byte decides each dot, treating only pure
 * white as blank. The builder keeps no instance state, so each conversion depends only on its
 * arguments.
 */
package com.drarenor.mobile.mobileuibot.printer.builder.escpos;

import com.drarenor.mobile.mobileuibot.printer.enums.PrinterCommandTypeEnum;
import com.drarenor.mobile.mobileuibot.printer.factory.PrinterCommandBuilder;
import com.drarenor.mobile.mobileuibot.printer.model.CommandRequired;
import com.drarenor.mobile.mobileuibot.printer.model.ReportData;
import com.drarenor.mobile.mobileuibot.printer.model.ReportDetail;
import com.google.common.collect.Lists;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * ESC/POS打印机指令构建
 *
 */
@Component
@Scope("prototype")
public class ESCPOSPrinterCommandBuilder implements PrinterCommandBuilder {

    @Override
    public String getPrinterType() {
        // The enum constant's name is the type key this builder reports.
        return PrinterCommandTypeEnum.ESC.name();
    }

    @Override
    public ReportDetail getReportFilePaths(ReportDetail report, String pdfUrl) {
        // Sets only the single path and a copy count of 1; no size fields are touched, because
        // draw2PxPoint sizes its output from the image itself.
        report.setBmpFilesPath(Lists.newArrayList(pdfUrl));
        report.setCopy(1);
        return report;
    }

    @Override
    public List<String> buildPrintCommand(List<String> imagePaths) throws Exception {
        // A null or empty input returns an empty list before any image is read, so the no-label
        // exception below cannot come from this entry point.
        if (CollectionUtils.isEmpty(imagePaths)) return Lists.newArrayList();
        ReportData reportData = new ReportData();
        reportData.setPdfUrls(imagePaths);
        return printerCommandString(reportData);
    }


    /**
     * Yields one CommandRequired per listed path, holding a copied image, the copy count and the
     * source path.
     */
    private List<CommandRequired> getCommandBytes(ReportDetail report, String pdfPath) throws IOException {
        List<CommandRequired> reportBytesCopy = new ArrayList<>();
        //  数据来源解析
        report = getReportFilePaths(report, pdfPath);
        for (String path : report.getBmpFilesPath()) {
            //本地图片转为BufferedImage
            BufferedImage originalBitmap = ImageIO.read(new File(path));
            if (originalBitmap == null) {
                throw new IOException("无法读取图片: " + path);
            }
            reportBytesCopy.add(new CommandRequired(copyBitmap(originalBitmap), report.getCopy(), path));
        }
        return reportBytesCopy;
    }

    /**
     * 返回打印机指令(escPos)
     *
     * @param reportData
     * @return 打印机指令(escPos)
     */
    private List<String> printerCommandString(ReportData reportData) throws IOException {
        List<String> result = new ArrayList<>();
        List<List<CommandRequired>> reportBytesCopy = getCommandBytes(reportData);
        if (!reportBytesCopy.isEmpty()) {
            for (List<CommandRequired> reportBytesData : reportBytesCopy) {
                for (CommandRequired reportInfo : reportBytesData) {
                    // Each label's bytes are built once, and the same Base64 string is added once
                    // per copy; with copy 1 from getReportFilePaths, that is one string per input
                    // path.
                    byte[] commandByte = draw2PxPoint(reportInfo.getBitmap());
                    for (int i = 0; i < reportInfo.getCopy(); i++) {
                        result.add(Base64.getEncoder().encodeToString(commandByte));
                    }
                }
            }
            return result;
        } else {
            throw new RuntimeException("无法生成十六进制指令，没有标签信息");
        }
    }


    /**
     * 返回打印机指令字节(byte)
     *
     * @param reportData
     * @return 打印机指令字节(byte)
     */
    private List<byte[]> printerCommandByte(ReportData reportData) throws IOException {
        List<byte[]> result = new ArrayList<>();
        List<List<CommandRequired>> reportBytesCopy = getCommandBytes(reportData);
        if (!reportBytesCopy.isEmpty()) {
            for (List<CommandRequired> reportBytesData : reportBytesCopy) {
                for (CommandRequired reportInfo : reportBytesData) {
                    // Same steps as printerCommandString but keeps raw arrays; each copy entry
                    // refers to the same array object.
                    byte[] commandByte = draw2PxPoint(reportInfo.getBitmap());
                    for (int i = 0; i < reportInfo.getCopy(); i++) {
                        result.add(commandByte);
                    }
                }
            }
            return result;
        } else {
            throw new RuntimeException("无法生成十六进制指令，没有标签信息");
        }
    }

    /**
     * 获取指令及返回值
     *
     * @param reportData
     * @return
     */
    private List<List<CommandRequired>> getCommandBytes(ReportData reportData) throws IOException {
        List<List<CommandRequired>> reportBytesCopy = new ArrayList<>();
        // 通过pdfUrls获取图片路径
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

    private byte[] draw2PxPoint(BufferedImage bmp) {
        List<Byte> data = new ArrayList<>();
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        // Splits the width into low and high bytes for ESC *; a width of 384 gives n1 = 128 and n2
        // = 1.
        int n1 = bmp.getWidth() % 256;
        int n2 = bmp.getWidth() / 256;
        // ESC @ resets the printer, ESC a 1 centres the output, and ESC 3 0 sets the line spacing
        // to zero.
        data.add((byte) 0x1B);data.add((byte) 0x40);
        data.add((byte) 0x1B);data.add((byte) 0x61);data.add((byte) 0x01);
        data.add((byte) 0x1B);data.add((byte) 0x33);data.add((byte) 0x00);
        // Float division rounds the band count up: height 50 gives bands 0, 1 and 2, and rows past
        // 49 come out white through px2Byte's bounds check.
        for (int j = 0; j < height / 24f; j++) {
            // ESC * mode 33 is 24-dot double density; each column that follows takes three bytes,
            // from top to bottom.
            data.add((byte) 0x1B);data.add((byte) 0x2A);data.add((byte) 33);
            data.add((byte) n1);data.add((byte) n2);
            for (int i = 0; i < width; i++) {
                for (int m = 0; m < 3; m++) {
                    byte byteData = 0;
                    for (int n = 0; n < 8; n++) {
                        byte b = px2Byte(i, j * 24 + m * 8 + n, bmp);
                        // Works out to byteData × 2 + b, shifting in one dot per row so the top
                        // dot ends in bit 7; byte overflow wraps but keeps the bit pattern.
                        byteData += byteData + b;
                    }
                    data.add(byteData);
                }
            }
            // 0x0A (line feed) ends each band.
            data.add((byte) 0x0A);
        }
        // 出纸
        data.add((byte) 0x0C);
        // Unboxes the list into a primitive array of 8 + bands × (6 + 3 × width) + 1 bytes.
        byte[] byteArray = new byte[data.size()];
        for (int i = 0; i < data.size(); i++) {
            byteArray[i] = data.get(i);
        }
        return byteArray;
    }

    private byte px2Byte(int x, int y, BufferedImage bit) {
        // Coordinates beyond the image, which come from the rounded-up last band, count as white.
        if (x < bit.getWidth() && y < bit.getHeight()) {
            byte b;
            int pixel = bit.getRGB(x, y);
            int red = (pixel >> 16) & 0xff;
            int green = (pixel >> 8) & 0xff;
            int blue = pixel & 0xff;
            // 白->0; 黑->1;
            if (red == 255 && green == 255 && blue == 255) {
                b = 0;  //白色
            } else {
                b = 1;
            }
            return b;
        }
        return 0;
    }

    private BufferedImage copyBitmap(BufferedImage original) {
        // The copy keeps the source image type. ImageIO can return TYPE_CUSTOM images, which this
        // constructor does not accept, so those are copied as TYPE_INT_ARGB.
        int type = original.getType() == BufferedImage.TYPE_CUSTOM ? BufferedImage.TYPE_INT_ARGB : original.getType();
        // Drawing onto a new image gives the CommandRequired its own pixel buffer, separate from
        // the one ImageIO returned.
        BufferedImage copy = new BufferedImage(original.getWidth(), original.getHeight(), type);
        Graphics g = copy.createGraphics();
        g.drawImage(original, 0, 0, null);
        g.dispose();
        return copy;
    }

    private byte[] mergeByteArrays(List<byte[]> arrays) {
        // Lengths are summed first so the result is allocated once; arrays are joined in list
        // order, and an empty list gives an empty array.
        int totalLength = arrays.stream().mapToInt(arr -> arr.length).sum();
        byte[] merged = new byte[totalLength];
        int currentPos = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, merged, currentPos, array.length);
            currentPos += array.length;
        }
        return merged;
    }


    /**
     * Runs the whole conversion on one local image path and prints the Base64 command list.
     */
    public static void main(String[] args) throws Exception {
        // 准备测试数据
        ReportData reportData = new ReportData();
        reportData.setPdfUrls(Lists.newArrayList(
                "C:\\Users\\demo\\Downloads\\UserBasis001.bmp"
        ));

        List<String> strings = new ESCPOSPrinterCommandBuilder().printerCommandString(reportData);

        System.out.println(strings);

    }

}
