/*
 * Turns image files into ZPL label print scripts. Each path is read from disk, thresholded to a
 * one-bit black-and-white image and stored as BMP bytes. Those bytes are parsed again: the packed
 * pixel rows are pulled out top-down, inverted, hex-encoded and run-length compressed, then
 * wrapped in a ZPL script that downloads the graphic and prints it the requested number of times.
 * The bitmap steps share the width and height fields, so bmpToZplStr must run before the script
 * string reads them, and each image overwrites the values left by the previous one.
 */
package com.drarenor.mobile.mobileuibot.printer.builder.zpl;

import com.drarenor.mobile.mobileuibot.printer.enums.PrinterCommandTypeEnum;
import com.drarenor.mobile.mobileuibot.printer.factory.PrinterCommandBuilder;
import com.drarenor.mobile.mobileuibot.printer.model.CommandRequired;
import com.drarenor.mobile.mobileuibot.printer.model.ReportData;
import com.drarenor.mobile.mobileuibot.printer.model.ReportDetail;
import com.google.common.collect.Lists;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.xml.bind.DatatypeConverter;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * Prototype scope makes Spring create a new instance for each lookup, which keeps one caller's
 * per-image width, height and buffer fields apart from another's.
 */
@Component
@Scope("prototype")
public class ZPLPrinterCommandBuilder implements PrinterCommandBuilder {

    private static final Logger log = LoggerFactory.getLogger(ZPLPrinterCommandBuilder.class);

    /**
     * Maps each ZPL repeat-count letter to the count it stands for, in ascending order of count;
     * convertNumber relies on that order when it scans from the end.
     */
    private static volatile List<KeyValuePair<Character, Integer>> compressDictionary = new ArrayList<>();


    /**
     * BMP bytes of the image being encoded, set by bmpToZplStr and parsed by getBitmapData.
     */
    private byte[] graphBuffer;
    //圖像寬度
    private int graphWidth;
    //圖像高度
    private int graphHeight;
    private int graphWidthByte;
    private int graphHeightDpi;


    /**
     * Rebuilds the shared static table on every construction, with the same content each time.
     */
    public ZPLPrinterCommandBuilder(){
        initCompressCode();
    }


    /**
     * 获取加载打印类型
     *
     * @return
     */
    @Override
    public String getPrinterType() {
        return PrinterCommandTypeEnum.ZPL.name();
    }

    /**
     * Replaces any existing path list with the single given URL and sets one copy, so ^PQ in the
     * script is 1 for labels built this way.
     */
    @Override
    public ReportDetail getReportFilePaths(ReportDetail report,String pdfUrl) {
        report.setBmpFilesPath(Lists.newArrayList(pdfUrl));
        report.setCopy(1);
        return report;
    }

    /**
     * 构建打印指令列表
     *
     * @param imagePaths
     * @return
     */
    @Override
    public List<String> buildPrintCommand(List<String> imagePaths) throws Exception {
        // A null or empty list yields no commands instead of reaching the exception
        // printerCommandString throws when nothing was produced.
        if (CollectionUtils.isEmpty(imagePaths)) {
            return Lists.newArrayList();
        }
        ReportData reportData =new ReportData();
        reportData.setPdfUrls(imagePaths);
        return printerCommandString(reportData);
    }

    /**
     * Produces one BMP payload per path; an image that cannot be read or written is logged and
     * left out, so the result can be shorter than the path list, even empty.
     */
    private List<CommandRequired> getCommandBytes(ReportDetail report,String pdfUrl) {
        List<CommandRequired> reportBytesCopy = new ArrayList<>();
        report =getReportFilePaths( report,pdfUrl);
        for (String path : report.getBmpFilesPath()) {
            try (ByteArrayOutputStream ous = new ByteArrayOutputStream()){
                BufferedImage sourceBmp = ImageIO.read(new File(path));
                // ImageIO.read returns null when no registered reader understands the file;
                // turning that into an IOException sends it down the same log-and-skip path.
                if (sourceBmp == null) {
                    throw new IOException("无法读取图片: " + path);
                }
                //圖片转成灰度白底黑字
                sourceBmp = convertToGrayscale2(sourceBmp);
                // Stored as BMP because getBitmapData parses the BMP header and padded row layout.
                ImageIO.write(sourceBmp, "BMP", ous);
                reportBytesCopy.add(new CommandRequired(ous.toByteArray(), report.getCopy()));
                sourceBmp.flush();
            } catch (IOException e) {
                log.error("生成ZPL指令失败", e);
            }
        }
        return reportBytesCopy;
    }

    /**
     * Builds one ZPL label per payload. bmpToZplStr runs first and sets graphWidth and
     * graphHeight, which the script then reads, so the two steps must stay in this order. An inner
     * list left empty by a failed image adds no label; only an empty outer list throws.
     */
    private List<String> printerCommandString(ReportData reportData) {
        List<String> result = new ArrayList<>();
        List<List<CommandRequired>> reportBytesCopy = getCommandBytes(reportData);
        if (!reportBytesCopy.isEmpty()) {
            for (List<CommandRequired> reportBytesData : reportBytesCopy) {
                for (CommandRequired reportInfo : reportBytesData) {
                    Map<String, Object> map = bmpToZplStr(reportInfo.getBytes());
                    // ^XA opens the label, ^LL and ^PW set length to the image height and width to
                    // the image width plus 30 dots, ~DG stores the hex graphic as R:Temp0.GRF with
                    // total and per-row byte counts, ^FO30,0 with ^XG prints it 30 dots in, ^PQ
                    // sets copies and ^XZ ends the label. Example: a 100x50 image gives
                    // ^LL50^PW130 and ~DGR:Temp0.GRF,650,13,...
                    result.add("^XA\n" +
                            "^LH0,0^LL" + graphHeight + "^PW" + (graphWidth + 30) + "\n" +
                            "~DGR:Temp0.GRF," + map.get("totalBytes") + "," + map.get("rowBytes") + "," + map.get("textBitmap") + "\n" +
                            "^FO30,0^XGR:Temp0.GRF,1,1^FS\n" +
                            "^PQ" + reportInfo.getCopy() + "\n" + "^XZ");
                }
            }
        }else {
            throw new RuntimeException("无法生成十六进制指令，没有标签信息");
        }
        return result;
    }

    private  List<byte[]> printerCommandByte(ReportData reportData){
        throw new UnsupportedOperationException("Not implemented");
    }

    /**
     * URLs take priority: the ReportDetail list is read only when the URL list is empty, and
     * either way there is one inner list per entry.
     */
    private List<List<CommandRequired>> getCommandBytes(ReportData reportData) {
        List<List<CommandRequired>> reportBytesCopy = new ArrayList<>();
        if(!reportData.getPdfUrls().isEmpty()){
            for(String pdfUrl:reportData.getPdfUrls()){
                reportBytesCopy.add(getCommandBytes(new ReportDetail(),pdfUrl));
            }
        }else {
            for (ReportDetail report : reportData.getData()) {
                reportBytesCopy.add(getCommandBytes(report, ""));
            }
        }
        return reportBytesCopy;
    }


    //行所需的總字節數，向上取整到最接近的4的倍數。
    private int getRowSize(){
        // Bytes per stored BMP row at one bit per pixel, padded to a four-byte boundary: width 100
        // gives (131 >> 5) = 4 words, << 2 = 16 bytes.
        return ((graphWidth + 31) >> 5) << 2;
    }
    //實際圖像行所需的字節數，考慮了8個像素一個字節的情況。
    private int getRowRealBytesCount(){
        // Bytes that carry pixels, width divided by 8 rounded up: width 100 gives 13, so the 3
        // padding bytes of each BMP row are dropped. This is also the per-row count passed to ~DG.
        return (graphWidth % 8) > 0 ? (graphWidth / 8 + 1) : (graphWidth / 8);
    }

    //图片转成灰度白底黑字
    private Map<String , Object> bmpToZplStr(byte[] bitmap) {
        try {
            // getBitmapData reads this field and, as a side effect, sets graphWidth and
            // graphHeight before the byte counts below use them.
            graphBuffer = bitmap;
            byte[] bmpData = getBitmapData();
            // Convert to hexadecimal string and remove dashes
            String textHex = DatatypeConverter.printHexBinary(bmpData).replace("-", "");
            String textBitmap=compressLZ77(textHex);
            // These count raw bitmap bytes, not characters of the compressed text, which starts at
            // two hex characters per byte before compression.
            int totalBytes = graphHeight * getRowRealBytesCount();
            int rowBytes = getRowRealBytesCount();
            Map<String, Object> map = new HashMap<>();
            map.put("textBitmap", textBitmap);
            map.put("totalBytes", totalBytes);
            map.put("rowBytes", rowBytes);
            return map;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Thresholds each pixel on its luma, 0.299 R + 0.587 G + 0.114 B, with values below 128
     * becoming black and the rest white. Example: pure red (255,0,0) gives 76, so black; pure
     * green gives 149, so white. Color(int) ignores the alpha byte, so only the stored RGB
     * decides.
     */
    public static BufferedImage convertToGrayscale2(BufferedImage original) {
        int width = original.getWidth();
        int height = original.getHeight();

        // 创建一个1位黑白图像
        BufferedImage monoImage = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_BINARY);

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                Color color = new Color(original.getRGB(x, y));
                // 转换为灰度值
                int grayValue = (int) (0.299 * color.getRed() + 0.587 * color.getGreen() + 0.114 * color.getBlue());
                // 设置黑白阈值（这里为简单示例，通常需要根据实际情况调整）
                boolean isBlack = grayValue < 128;
                // 设置新图像的颜色
                monoImage.setRGB(x, y, isBlack ? Color.BLACK.getRGB() : Color.WHITE.getRGB());
            }
        }
        return monoImage;
    }

    @SuppressWarnings("unused")
    private BufferedImage convertToGrayscale(BufferedImage pimage)
    {
        BufferedImage source = null;
        // Convert the source image to TYPE_3BYTE_BGR, if needed
        if (pimage.getType() != BufferedImage.TYPE_3BYTE_BGR)
        {
            source = new BufferedImage(pimage.getWidth(),
                    pimage.getHeight(),
                    BufferedImage.TYPE_3BYTE_BGR);
            // Convert source to TYPE_3BYTE_BGR for simplicity
            Graphics g = source.getGraphics();
            g.drawImage(pimage, 0, 0, null);
            g.dispose();
        }
        else
        {
            source = pimage;
        }
        // Get data buffer of source image
        byte[] sourceBuffer = ((DataBufferByte) source.getRaster().getDataBuffer()).getData();
        // Create target image, same width and height as source
        BufferedImage destination = new BufferedImage(source.getWidth(),
                source.getHeight(),
                BufferedImage.TYPE_BYTE_BINARY);
        // Get data buffer of target image
        byte[] destinationBuffer = ((DataBufferByte) destination.getRaster().getDataBuffer()).getData();
        int sourceIndex = 0;
        int destinationIndex = 0;
        int pixelTotal = 0;
        byte destinationValue = 0;
        int pixelValue = 128;
        int height = source.getHeight();
        int width = source.getWidth();
        int threshold = 500; // 顏色閥值
        for (int y = 0; y < height; y++) {
            sourceIndex = y * source.getWidth();
            destinationIndex = y * destination.getWidth();
            destinationValue = (byte) 0x00;
            pixelValue = 128;
            for (int x = 0; x < width; x++) {
                pixelTotal = sourceBuffer[sourceIndex + 1]
                        + sourceBuffer[sourceIndex + 2]
                        + sourceBuffer[sourceIndex + 3];
                if (pixelTotal > threshold) {
                    destinationValue += (byte) pixelValue;
                }
                if (pixelValue == 1) {
                    if (destinationIndex < destinationBuffer.length) {
                        destinationBuffer[destinationIndex] = destinationValue;
                    }
                    destinationIndex++;
                    destinationValue = (byte) 0x00;
                    pixelValue = 128;
                } else {
                    pixelValue >>= 1;
                }
                sourceIndex += 4;
            }
            if (pixelValue != 128
                    && destinationIndex < destinationBuffer.length) {
                destinationBuffer[destinationIndex] = destinationValue;
            }
        }
        if (source != pimage)
        {
            source.flush();
        }

        return (destination);
    }

    //轉二進制字符串后進行Not运算 這樣能保證打印出來到底色是白色
    private byte[] getBitmapData(){
        ByteArrayInputStream srcStream = null;
        ByteArrayOutputStream dstStream = null;
        BufferedImage srcBmp = null;
        BufferedImage dstBmp = null;
        byte[] srcBuffer = null;
        byte[] dstBuffer = null;
        byte[] result = null;
        // Reads the BMP back to learn its size, converts it to one bit per pixel, encodes it as
        // BMP again, then copies the pixel rows into a top-down, unpadded array.
        try {
            // Create source buffered image
            srcStream = new ByteArrayInputStream(graphBuffer);
            srcBmp = ImageIO.read(srcStream);
            // Get source image basic info
            graphWidth = srcBmp.getWidth();
            graphHeight = srcBmp.getHeight();
            graphHeightDpi = srcBmp.getHeight();
            graphWidthByte = srcBmp.getWidth();
            // Create 1 bit per pixel target buffer and image
            dstBmp = convertToGrayscale2(srcBmp);

            // Get buffers
            dstStream = new ByteArrayOutputStream();
            // Writing the TYPE_BYTE_BINARY image as BMP gives one bit per pixel with rows padded
            // to four bytes, the layout getRowSize assumes.
            ImageIO.write(dstBmp, "BMP", dstStream);
            dstBuffer = dstStream.toByteArray();

            result = dstBuffer;
            // 使用ByteBuffer以便能够按照小端模式读取数据
            ByteBuffer buffer = ByteBuffer.wrap(dstBuffer);
            // BMP header fields are little-endian; offset 10 of the file header holds where the
            // pixel array begins, past the header and colour table.
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            // 从BITMAPFILEHEADER结构中读取bfOffBits的值
            int bfOffBits = buffer.getInt(10);

            // Sized for rows without padding: height times the real bytes per row.
            result = new byte[graphHeight * getRowRealBytesCount()];

            // Flip rows
            for (int i = 0; i < graphHeight; i++) {
                // BMP rows are stored bottom-up starting at bfOffBits, padded to 4 bytes
                int sindex = bfOffBits + (graphHeight - 1 - i) * getRowSize();
                // Example with height 3: output row 0 takes file row 2, the last row stored in the
                // file.
                int dindex = i * getRowRealBytesCount();
                System.arraycopy(dstBuffer, sindex, result, dindex, getRowRealBytesCount());
            }

            // zpl一般用白底黑字 所以需要原來的圖像資料做Not运算 這樣打印出來到底色才是白的
            for(int i = 0; i < result.length; i++){
                result[i] = (byte) ~result[i];
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        } finally {
            // Close streams
            if (srcStream != null) {
                try {
                    srcStream.close();
                } catch (IOException ex) {
                    log.error("关闭源流时发生异常", ex);
                }
            }
            if (dstStream != null) {
                try {
                    dstStream.close();
                } catch (IOException ex) {
                    log.error("关闭目标流时发生异常", ex);
                }
            }
            // Dispose image resources if any
            if (srcBmp != null) {
                srcBmp.flush();
            }
            if (dstBmp != null) {
                dstBmp.flush();
            }
        }

        return result;
    }

    //压缩算法
    private String compressLZ77(String text) {
        // Writes each run of a repeated character as the count letters from convertNumber followed
        // by the character; a run of one is the character alone. Example: "FFFFF0" is five F then
        // one 0, giving "K" + "F" + "0" = "KF0".
        String result = "";
        char[] arrChar = text.toCharArray();
        int count = 1;

        for (int i = 1; i < text.length(); i++) {
            if (arrChar[i - 1] == arrChar[i]) {
                count += 1;
            } else {
                result += convertNumber(count) + arrChar[i - 1];
                count = 1;
            }

            // The final run has no later differing character to close it, so it is flushed on the
            // last index.
            if (i == text.length() - 1) {
                result += convertNumber(count) + arrChar[i];
            }
        }

        return result;
    }

    //解压
    private String decompressLZ77(String text) {
        String result = "";
        char[] arrChar = text.toCharArray();
        int count = 0;

        for (int i = 0; i < arrChar.length; i++) {
            if (isHexChar(arrChar[i])) {
                result+= new String(new char[]{arrChar[i]}, 0, count == 0 ? 1 : count);
                count = 0;
            } else {
                int value = getCompressValue(arrChar[i]);
                count += value;
            }
        }
        return result;
    }


    //查找压缩字符对应的重复次数
    private int getCompressValue(char c) {
        int result = 0;
        for (KeyValuePair<Character, Integer> entry : compressDictionary) {
            if (c == entry.getKey()) {
                result = entry.getValue();
            }
        }
        return result;
    }

    private boolean isHexChar(char c) {
        return(c >= '0' && c <= '9') ||
                (c >= 'A' && c <= 'F') ||
                (c >= 'a' && c <= 'f');
    }

    /**
     * Greedy: repeatedly takes the largest table value not above the remaining count, scanning the
     * ascending table from its end. Example: 45 takes 'h' (40) then 'K' (5), giving "hK". Counts
     * of 0 or 1 give an empty string, as a single character needs no prefix. The loop ends because
     * 'G' is worth 1.
     */
    private String convertNumber(int count) {
        String result = "";
        if (count > 1) {
            while (count > 0) {
                for (int i = compressDictionary.size() - 1; i >= 0; i--) {
                    if (count >= compressDictionary.get(i).getValue()) {
                        result += compressDictionary.get(i).getKey();
                        count -= compressDictionary.get(i).getValue();
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Pairs a count letter with the repeat count it encodes.
     */
    @Data
    static class KeyValuePair<K, V> {
        private K key;
        private V value;
        public KeyValuePair(K key, V value) {
            this.key = key;
            this.value = value;
        }
        public K getKey() {
            return key;
        }
        public V getValue() {
            return value;
        }
    }
    /**
     * Builds the ZPL repeat-count table: 'G' through 'Y' stand for 1 to 19, and 'g' through 'z'
     * for 20, 40 and so on up to 400, enough for convertNumber to express any run length by
     * combining letters.
     */
    private void initCompressCode() {
        List<KeyValuePair<Character, Integer>> dictionary = new ArrayList<>();
        for (int i = 0; i < 19; i++) {
            dictionary.add(new KeyValuePair<>((char) (71 + i), i+1));
        }

        // 103 is 'g'; with i up to 19 the last letter is 'z', worth 400.
        for (int i = 0; i < 20; i++) {
            dictionary.add(new KeyValuePair<>((char) (103 + i), (i + 1) * 20));
        }
        // The list is filled before it is assigned, and the field is volatile, so a reader sees
        // either the old table or the complete new one, never a partly filled list.
        compressDictionary = dictionary;
    }

    private String byteArrayToHexString(byte[] bytes) {
        StringBuilder result = new StringBuilder();
        for (byte b : bytes) {
            result.append(String.format("%02X", b));
        }
        return result.toString();
    }

    public static void main(String[] args) {
        ReportData reportData =new ReportData();
        reportData.setPdfUrls(Lists.newArrayList("C:\\Users\\user\\Pictures\\lQLPDhsn8uDYAoPNAcLNAcKwqnyeWOJXelYCEiAOSED0AA_450_450.png"));
        List<String> strings = new ZPLPrinterCommandBuilder().printerCommandString(reportData);
        System.out.println(strings);
    }

}
