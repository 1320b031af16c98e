/*
 * Declares two lookup operations: suggested completions for a partial question, and a
 * question-answer call that takes a request plus the calling user's id.
 */
package com.drarenor.mobile.mobileuibot.proxy.search.service;

import com.drarenor.mobile.mobileuibot.proxy.search.model.QaRequest;
import com.drarenor.mobile.mobileuibot.proxy.search.model.QaResponse;
import com.drarenor.mobile.mobileuibot.proxy.search.model.QuestionCompletionResponse;

import java.util.List;
import java.util.Map;

/**
 * @Description 智助符号问题补全查询接口
 * @class SearchService
 * 
 */
public interface SearchService {

 /**
  * Returns a list of completion suggestions for the question text, using k, the header map and the
  * organisation id.
  */
 List<QuestionCompletionResponse> questionCompletion(String question, String k,Map<String, String> header,String orgId);

 /**
  * Answers one QaRequest on behalf of userId.
  */
 QaResponse qa(QaRequest request,String userId);
}
