/*
 * Logs at debug level the URL and wall-clock time of each outbound request before it runs, then
 * logs them again when it returns, together with the elapsed milliseconds, and passes the response
 * through unchanged.
 */
package com.drarenor.mobile.mobileuibot.common.http;

import com.drarenor.mobile.mobileuibot.common.datetime.DateTimeUtil;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

public class DrarenorHttpReqTimeInterceptor implements ClientHttpRequestInterceptor {
    private Logger logger = LoggerFactory.getLogger(DrarenorHttpReqTimeInterceptor.class);
    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
        logger.debug("========================外部HTTP请求拦截-request===========================\n"
                + "requestUrl：{}\n"
                + "requestTime：{}"
                , request.getURI()
                , DateTimeUtil.getTodayTimeUseDefaultPattern());
        // The elapsed time covers only executing the rest of the chain and the request itself, not
        // the first log call.
        long startTime = System.currentTimeMillis();
        ClientHttpResponse response = execution.execute(request, body);
        long endTime = System.currentTimeMillis();
        logger.debug("========================外部HTTP请求拦截-response==========================\n"
                + "requestUrl：{}\n"
                + "responseTime：{}\n"
                + "runningTime：{}ms"
                , request.getURI(), DateTimeUtil.getTodayTimeUseDefaultPattern(), (endTime-startTime));
        return response;
    }
}
