/*
 * Declares one lookup that returns redo tasks for a sid and sign, with any further filters passed
 * in an open parameter map.
 */
package com.drarenor.mobile.mobileuibot.proxy.bpm.service;

import com.drarenor.mobile.mobileuibot.proxy.bpm.model.DrarenorBpmRedoTask;

import java.util.List;
import java.util.Map;

public interface DrarenorBpmProxyService {

    /**
     * The constant below repeats this literal rather than deriving from it, so editing one does
     * not update the other.
     */
    String BPM_PREFIX = "/restful/standard/bpm_cloud";

    String API_PREFIX = "/restful/standard/bpm_cloud/v1";

    List<DrarenorBpmRedoTask> getRedoList(final String sid,
                                         final String sign,
                                         final Map<String, Object> params);


}
