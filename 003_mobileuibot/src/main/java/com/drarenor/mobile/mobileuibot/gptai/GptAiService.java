/*
 * Service contract for listing, saving and reporting on GptAiModel configuration entries.
 */
package com.drarenor.mobile.mobileuibot.gptai;

import java.util.List;

public interface GptAiService {

    List<GptAiModel> findAll(String environment);
    GptAiModel insertOrUpdateGptAi(GptAiModel model);
    Boolean pushReport(String version, String os, String ps, String message);
}
