package com.drarenor.mobile.mobileuibot.pipeline.dslgenerate;

import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.pipeline.AbstractPipeline;

import org.springframework.stereotype.Component;

/**
 * DSL智能生成 管道
 */
@Component
public class DslGeneratePipeline extends AbstractPipeline<ApiResponse> {

}
