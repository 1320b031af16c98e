/*
 * Turns a submitted OCR input component into the flat parameter map used on submit. It is a Spring
 * component registered for type INPUT_OCR, with InputOcr as its submit type. analyzeSubmitParam
 * puts each recognised OCR field value under its mobile field name. It then builds an Attachment
 * from the component's files and converts it to a UiBotAttachment through the DMC proxy service.
 * Entries not marked as kept are filtered out, and the result is stored under the component's
 * schema key.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.ocr;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.core.component.input.attachment.Attachment;
import com.drarenor.mobile.mobileuibot.core.component.input.attachment.FileMaxSize;
import com.drarenor.mobile.mobileuibot.core.strategy.compsubmithandle.ComponentParamAnalyzer;
import com.drarenor.mobile.mobileuibot.proxy.dmc.service.DrarenorDmcProxyService;
import com.drarenor.mobile.mobileuibot.proxy.ocr.model.OcrData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotPageData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.attachment.UiBotAttachment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InputOcrParamAnalyzer implements ComponentParamAnalyzer<InputOcr, Map<String, Object>> {
    /**
     * slf4j
     */
    private static final Logger logger = LoggerFactory.getLogger(InputOcrParamAnalyzer.class);
    /**
     * dmcProxyService
     */
    @Autowired
    private DrarenorDmcProxyService drarenorDmcProxyService;

    @Override
    public String getComponentType() {
        return "INPUT_OCR";
    }

    @Override
    public Class<InputOcr> getSubmitParamType() {
        return InputOcr.class;
    }

    @Override
    public Map<String, Object> analyzeSubmitParam(Object submitParam) {
        // 类型判断
        if (!(submitParam instanceof InputOcr)) {
            // Any other type, null included, is logged at debug level and yields an empty map, so
            // nothing is submitted for it.
            logger.debug("submitParam is not instanceof InputOcr component...The data of it is: {}", JsonUtil.javaObjectToJsonString(submitParam));
            return Collections.emptyMap();
        }
        InputOcr inputOcr = (InputOcr) submitParam;
        Map<String, Object> params = new HashMap<>();
        List<OcrData> ocrDataList = inputOcr.getDataList();
        for (OcrData ocrData : ocrDataList) {
            // A null field value is sent as an empty string; if two entries share a mobileField,
            // the later value overwrites the earlier one.
            params.put(ocrData.getMobileField(),  ocrData.getFieldValue()==null ?  "" :ocrData.getFieldValue());
        }
        // The attachment is rebuilt from the component's own raw data, file list, size limit,
        // title and type before conversion.
        Attachment attachment = new Attachment<>();
        attachment.setRawData(((InputOcr)submitParam).getRawData());
        attachment.setFileList(((InputOcr)submitParam).getFileList());
        attachment.setFileMaxSize(new FileMaxSize(((InputOcr)submitParam).getMaxSize()));
        attachment.setTitle(((InputOcr)submitParam).getTitle());
        attachment.setType(((InputOcr)submitParam).getType());
        // 获取附件
        UiBotAttachment uiBotAttachment = attachment.parseToUiBotAttachment(attachment, drarenorDmcProxyService);
        // 过滤标记为未删除的附件
        uiBotAttachment.filterNotDelete();
        // 卡片类型
        if(inputOcr.getCardType()==0) {
            // Card types 0 and 1 both store the attachment under the schema key, and any other
            // card type leaves it out. If schema equals a mobileField, the attachment replaces
            // that field's value.
            params.put(inputOcr.getSchema(), uiBotAttachment);
        } else if(inputOcr.getCardType()==1){
            params.put(inputOcr.getSchema(), uiBotAttachment);
        }
        return params;
    }

    @Override
    public void handleDisplayParam(ApiRequest apiRequest, String pageDataKey, UiBotPageData pageData, Object... args) {

    }
}
