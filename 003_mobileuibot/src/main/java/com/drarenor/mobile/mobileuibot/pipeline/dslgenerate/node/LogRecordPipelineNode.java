/*
 * DSL-generation node that first calls the pipeline's execute, then stamps the current trace id
 * onto the response. It also stores the response on the current HTTP request under
 * "response_body".
 */
package com.drarenor.mobile.mobileuibot.pipeline.dslgenerate.node;

import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.common.log.TraceIdUtil;
import com.drarenor.mobile.mobileuibot.pipeline.Pipeline;
import com.drarenor.mobile.mobileuibot.pipeline.dslgenerate.DslGeneratePipelineNode;
import com.drarenor.mobile.mobileuibot.pipeline.dslgenerate.DslGeneratePipelineNodeEnum;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * DSL智能生成 日志记录节点
 */
@Component
public class LogRecordPipelineNode extends DslGeneratePipelineNode {

    private static final Logger log = LoggerFactory.getLogger(LogRecordPipelineNode.class);

    @Autowired
    private HttpServletRequest request;

    @Override
    public DslGeneratePipelineNodeEnum getDslGeneratePipelineNodeEnum() {
        return DslGeneratePipelineNodeEnum.LOG_RECORD;
    }

    @Override
    public void execute(Pipeline<ApiResponse> pipeline, ApiResponse response) {

        // The trace id and request attribute are written only after this call returns. Exceptions
        // thrown here are outside the try and propagate.
        pipeline.execute(response);

        try {
            // A null response is left unrecorded.
            if (null == response) {
                return;
            }

            //追踪ID
            String traceId = TraceIdUtil.get();
            response.setTraceId(traceId);

            //记录
            request.setAttribute("response_body", response);
        } catch (Exception e) {
            // Recording failures are logged and swallowed, so the response still goes back.
            log.error("LogRecordPipelineNode failure, error:", e);
        }
    }
}
