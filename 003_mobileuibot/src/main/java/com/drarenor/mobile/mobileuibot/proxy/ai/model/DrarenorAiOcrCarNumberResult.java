/*
 * Holds a licence-plate OCR result: the recognized entries and the usage counters returned with
 * them.
 */
package com.drarenor.mobile.mobileuibot.proxy.ai.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName DrarenorAiOcrCarNumberResult
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DrarenorAiOcrCarNumberResult  implements Serializable {
    private static final long serialVersionUID = -6106711555869374883L;

    /**
     * Both annotations map the snake_case key words_result, so Jackson and fastjson bind this list
     * the same way.
     */
    @JsonProperty("words_result")
    @JSONField(name = "words_result")
    private List<DrarenorAiOcrCarNumber> wordsResult;
    private DrarenorAiOcrCounting counting;

}
