/*
 * Declares the recognition lookups. The card lookups take an image URL and return lists of
 * OcrData, while the two car-number calls return a wrapped result and a direct result.
 */
package com.drarenor.mobile.mobileuibot.proxy.ocr.service;

import com.drarenor.mobile.mobileuibot.ocr.model.ApiRequestOcr;
import com.drarenor.mobile.mobileuibot.ocr.model.OcrCarNumberResult;
import com.drarenor.mobile.mobileuibot.proxy.ai.model.DrarenorAiApiResponse;
import com.drarenor.mobile.mobileuibot.proxy.ai.model.DrarenorAiOcrCarNumberResult;
import com.drarenor.mobile.mobileuibot.proxy.ocr.model.OcrData;

import java.util.List;

public interface OcrService {

	List<OcrData> getIDCardByOcr(String imageUrl, String side);
	
	List<OcrData> getBankCardByOcr(String imageUrl);
	
	/**
	 * Takes the image as a bucket plus imgName rather than a URL, along with user, tenant and
	 * openId values.
	 */
	DrarenorAiApiResponse<DrarenorAiOcrCarNumberResult> getOcrCarNumber(String userId, String tenantSid, String openId, String bucket, String imgName);
	
	OcrCarNumberResult getZtbOcrCarNumber(ApiRequestOcr file, String accessToken);

}
