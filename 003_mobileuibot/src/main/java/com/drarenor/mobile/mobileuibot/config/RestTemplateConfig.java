package com.drarenor.mobile.mobileuibot.config;

import com.drarenor.mobile.mobileuibot.common.http.DrarenorHttpReqMsgInterceptor;
import com.drarenor.mobile.mobileuibot.common.http.DrarenorHttpReqTimeInterceptor;

import java.util.Arrays;

import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.DefaultResponseErrorHandler;
import org.springframework.web.client.RestTemplate;

/**
 * The HTTP clients of the outgoing calls. Every status reaches the caller (HttpServiceImpl checks
 * it), a body without a content type is sent as JSON, and each call is timed and recorded.
 */
@Configuration
public class RestTemplateConfig {

    @Bean
    public DrarenorHttpReqMsgInterceptor drarenorHttpReqMsgInterceptor() {
        return new DrarenorHttpReqMsgInterceptor();
    }

    @Bean
    @Primary
    public RestTemplate restTemplate(RestTemplateBuilder builder, DrarenorHttpReqMsgInterceptor msgInterceptor) {
        return build(builder, msgInterceptor);
    }

    @Bean
    public RestTemplate asaRestTemplate(RestTemplateBuilder builder, DrarenorHttpReqMsgInterceptor msgInterceptor) {
        return build(builder, msgInterceptor);
    }

    private RestTemplate build(RestTemplateBuilder builder, DrarenorHttpReqMsgInterceptor msgInterceptor) {
        ClientHttpRequestInterceptor json = (request, body, execution) -> {
            if (request.getHeaders().getContentType() == null && body.length > 0) {
                request.getHeaders().setContentType(MediaType.APPLICATION_JSON);
            }
            return execution.execute(request, body);
        };
        return builder
                .additionalInterceptors(Arrays.asList(json, new DrarenorHttpReqTimeInterceptor(), msgInterceptor))
                .errorHandler(new DefaultResponseErrorHandler() {
                    @Override
                    public boolean hasError(ClientHttpResponse response) {
                        return false;
                    }
                })
                .build();
    }
}
