package com.drarenor.mobile.mobileuibot.config.request;

import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * Sets the request-context fields common to every app request that the other interceptors leave
 * alone: the page is not upgraded to the V2 render data yet (the render code sets it when it does),
 * and the system the request comes from, from the header sourceType.
 */
@Component
public class CommonAppInterceptor implements HandlerInterceptor {

    public static final String HEADER_SOURCE_TYPE = "sourceType";

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        AppRequestContext.getContextEntity()
                .setIsUpgrade(false)
                .setSourceType(request.getHeader(HEADER_SOURCE_TYPE));
        return true;
    }
}
