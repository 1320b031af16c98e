/*
 * Runs for every body a controller writes. When that body is an ApiResponse on a servlet-backed
 * request, it is stored as a request attribute under RequestResponseLogInterceptor.RESPONSE_BODY
 * before serialization. The body passes through unchanged.
 */
package com.drarenor.mobile.mobileuibot.config.request.log;

import com.drarenor.mobile.mobileuibot.api.ApiResponse;

import org.springframework.core.MethodParameter;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.http.server.ServletServerHttpRequest;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

/**
 * Hands each ApiResponse that a controller or the exception handler returns on to
 * RequestResponseLogInterceptor, which records it in afterCompletion.
 */
@ControllerAdvice
public class ResponseBodyLogAdvice implements ResponseBodyAdvice<Object> {

    @Override
    public boolean supports(MethodParameter returnType, Class<? extends HttpMessageConverter<?>> converterType) {
        // Accepting every return type and converter moves all filtering into beforeBodyWrite.
        return true;
    }

    @Override
    public Object beforeBodyWrite(Object body, MethodParameter returnType, MediaType selectedContentType,
                                  Class<? extends HttpMessageConverter<?>> selectedConverterType,
                                  ServerHttpRequest request, ServerHttpResponse response) {
        // Other body types, and requests not backed by a servlet request, are not recorded, so the
        // logging interceptor finds no attribute for them.
        if (body instanceof ApiResponse && request instanceof ServletServerHttpRequest) {
            ((ServletServerHttpRequest) request).getServletRequest()
                    .setAttribute(RequestResponseLogInterceptor.RESPONSE_BODY, body);
        }
        // The same object is returned, so this advice does not alter what is written.
        return body;
    }
}
