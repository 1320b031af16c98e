/*
 * Stamps the request with the current time in preHandle. In afterCompletion it subtracts that
 * stamp from the time then and logs the method, URI and elapsed milliseconds, at warn level above
 * three seconds and at info level otherwise.
 */
package com.drarenor.mobile.mobileuibot.config.request.log;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * Logs how long each request took from the handler chain's start to its completion; a slow request
 * (over SLOW_MILLIS) is logged as a warning.
 */
@Component
public class PerformanceLogInterceptor implements HandlerInterceptor {

    private static final Logger logger = LoggerFactory.getLogger(PerformanceLogInterceptor.class);

    /**
     * The attribute key is prefixed with the class name so it does not collide with other request
     * attributes.
     */
    private static final String START_TIME = PerformanceLogInterceptor.class.getName() + ".startTime";

    private static final long SLOW_MILLIS = 3000;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        request.setAttribute(START_TIME, System.currentTimeMillis());
        return true;
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
        Object start = request.getAttribute(START_TIME);
        // Skips logging when the start attribute is missing or is not a Long.
        if (!(start instanceof Long)) {
            return;
        }
        long millis = System.currentTimeMillis() - (Long) start;
        // CR and LF are stripped from the URI so one request cannot split its log entry over
        // several lines.
        String uri = request.getRequestURI().replace("\r", "").replace("\n", "");
        // The comparison is strictly greater, so a request taking exactly 3000 ms is logged at
        // info level.
        if (millis > SLOW_MILLIS) {
            logger.warn("slow request: {} {} took {}ms", request.getMethod(), uri, millis);
        } else {
            logger.info("request: {} {} took {}ms", request.getMethod(), uri, millis);
        }
    }
}
