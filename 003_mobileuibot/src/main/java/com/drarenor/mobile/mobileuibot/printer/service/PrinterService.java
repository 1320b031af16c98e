/*
 * Printer operations over the request types. templateList returns print templates. The other
 * methods build a CommandVO of print instructions, two of them from an ApiRequestCommand and one
 * from an image request.
 */
package com.drarenor.mobile.mobileuibot.printer.service;

import com.drarenor.mobile.mobileuibot.printer.request.ApiRequestCommand;
import com.drarenor.mobile.mobileuibot.printer.request.ApiRequestCommandByImage;
import com.drarenor.mobile.mobileuibot.printer.request.ApiRequestTemplate;
import com.drarenor.mobile.mobileuibot.printer.response.CommandVO;
import com.drarenor.mobile.mobileuibot.printer.response.PrintTemplateVO;

import java.util.List;

/**
 * Each of the three command methods declares throws Exception, so callers must handle any checked
 * failure from command generation.
 */
public interface PrinterService {


    /**
     * 模板列表
     *
     * @param apiRequest
     * @return
     */
    List<PrintTemplateVO> templateList(ApiRequestTemplate apiRequest);

    /**
     * 获得打印指令
     *
     * @param apiRequest
     * @return
     */
    CommandVO getCommand(ApiRequestCommand apiRequest) throws Exception;

    /**
     * 获得打印指令2
     *
     * @param apiRequest
     * @return
     */
    CommandVO getCommand2(ApiRequestCommand apiRequest) throws Exception;

    /**
     * 通过图片打印
     *
     * @param apiRequest
     * @return
     */
    CommandVO getCommandByImage(ApiRequestCommandByImage apiRequest) throws Exception;
}
