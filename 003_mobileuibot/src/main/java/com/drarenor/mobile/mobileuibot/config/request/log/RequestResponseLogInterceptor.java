/*
 * Records and logs each incoming request and its response around Spring MVC handling. preHandle
 * stores the normalized URI in AppRequestContext, builds an OuterRequestRecord with method, URL,
 * headers, query string and POST body, keeps it in a per-thread slot, and writes a debug log.
 * postHandle logs the time elapsed since the trace start. afterCompletion adds the response
 * headers, body, code, trace id and duration, passes the record to OuterRequestRecordManage, and
 * clears the slot. Failures inside the hooks are logged and do not stop the request.
 */
package com.drarenor.mobile.mobileuibot.config.request.log;

import com.alibaba.ttl.TransmittableThreadLocal;
import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.common.calculate.UUIDUtil;
import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;
import com.drarenor.mobile.mobileuibot.common.datetime.DateTimeUtil;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.log.TraceIdUtil;
import com.drarenor.mobile.mobileuibot.common.logrecord.OuterRequestRecordManage;
import com.drarenor.mobile.mobileuibot.common.logrecord.RequestSourceEnum;
import com.drarenor.mobile.mobileuibot.common.request.RequestParameterUtil;
import com.drarenor.mobile.mobileuibot.config.request.RequestWrapper;
import com.drarenor.mobile.mobileuibot.model.db1.OuterRequestRecord;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

/**
 * 数据记录-请求-响应
*/
@Component
public class RequestResponseLogInterceptor implements HandlerInterceptor {
    
	private static final Logger logger = LoggerFactory.getLogger(RequestResponseLogInterceptor.class);
	
	// response body attribute name
	public final static String RESPONSE_BODY = "response_body";
	
	// 记录请求前置
	private final static TransmittableThreadLocal<OuterRequestRecord> OUTER_REQUEST_RECORD = new TransmittableThreadLocal<>();

	
	@Autowired
	private OuterRequestRecordManage outerRequestRecordManage;
	
	
	@Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		try {
			// Collapses doubled slashes in pairs, e.g. /a//b becomes /a/b and /a///b becomes
			// /a//b; TokenInterceptor reads this value from the context.
			String requestUri = request.getRequestURI().replaceAll("//", "/");
			AppRequestContext.getContextEntity().setRequestUri(requestUri);
			
            RequestWrapper requestWrapper = new RequestWrapper(request);
            
			// 1-保存请求数据
            buildOuterRequestRecordOfRequest(requestWrapper);
            
			// 2-打印请求数据（HTTP Request）
			String requestURI = request.getRequestURI();
            // Strips CR and LF so a URI cannot split the debug entry into extra lines.
            String sanitizedUrl = requestURI.replace("\r", "").replace("\n", "");
			logger.debug("----------------内部HTTP请求----------------" + 
                    "\nCurrentTime: {}" + 
					"\nRequestURI: {}" +
					"\nMethod: {}" +
	                "\nRequestHeaders: {}" + 
	                "\nQueryString: {}" + 
	                "\nRequestBody: {}" + 
	                "\nController & Method: {}" + 
	                "\n-------------------------End-------------------------", 
	                DateTimeUtil.getTodayTimeUseDefaultPattern(),
	                sanitizedUrl,
	                request.getMethod(),
	                JsonUtil.javaObjectToJsonString(getRequestHeaderNamesAndValues(request)), 
					request.getQueryString(), 
	                requestWrapper.getBodyString(),
	                handler);
			
		} catch (Exception e) {
			// Any failure here is only logged and the method still returns true; if it happened
			// before the record was set, afterCompletion finds no record and skips saving.
			logger.error("MVC业务处理-拦截器异常-preHandle：", e);
		}
        
        return true;
    }

	private void buildOuterRequestRecordOfRequest(RequestWrapper requestWrapper) throws IOException {
		OUTER_REQUEST_RECORD.set(
				new OuterRequestRecord()
				.setRequestId(UUIDUtil.getUuid())
				.setMethod(requestWrapper.getMethod())
				.setSource(RequestSourceEnum.INNER.getSource())
				.setUrl(requestWrapper.getRequestURL().toString())
				.setRequestObj(buildRequest(requestWrapper))
				.setRequestTime(new Timestamp(System.currentTimeMillis()))
		);
	}
	
	private OuterRequestRecord.Request buildRequest(RequestWrapper request) throws IOException {
		OuterRequestRecord.Request reqRecord = new OuterRequestRecord.Request();

		reqRecord.setHeader(getRequestHeaderNamesAndValues(request))
				.setQueryString(request.getQueryString());
        // Only POST requests get a body map; other methods keep only headers and query string.
        if (HttpMethod.POST.name().equals(request.getMethod())) {
			Map<String, Object> body = RequestParameterUtil.getPostDataMap(request, false, request.getCharacterEncoding());
    		reqRecord.setBody(body);
    	}
		return reqRecord;
	}
	
	
	@Override
	public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler,
	        ModelAndView modelAndView) throws Exception {
		// Runs only when a trace id exists, e.g. start 1000 and end 1250 gives 250 ms; Spring
		// calls this only when the handler returned without throwing.
		if (StringUtils.hasLength(TraceIdUtil.get())) {
			long startTime = Long.parseLong(TraceIdUtil.getTraceStartTime());
			long endTime = System.currentTimeMillis();
			long runningTime = (endTime - startTime);
			logger.debug("========================HTTP请求处理完成==========================" + 
					"\nresponseTime：{}" + 
					"\nrunningTime：{}ms",
					DateTimeUtil.getTodayTimeUseDefaultPattern(), runningTime);
		}
	}
	

	@Override
	public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) throws Exception {
		try {
			buildOuterRequestRecordOfResponse(request, response);
		} catch (Exception e) {
			logger.error("MVC业务处理-拦截器异常-afterCompletion：", e);
		}
		// Removed outside the try so the slot is cleared even when building or saving the record
		// fails.
		OUTER_REQUEST_RECORD.remove();
	}
	
	private void buildOuterRequestRecordOfResponse(HttpServletRequest request, HttpServletResponse response) {
		Object responseBody = request.getAttribute(RESPONSE_BODY);
		OuterRequestRecord requestRecord = OUTER_REQUEST_RECORD.get();
		if (null == requestRecord) {
			return;
		}
		Timestamp responseTime = new Timestamp(System.currentTimeMillis());
		// Code is 500 when no body was stored, otherwise the ApiResponse code string parsed, e.g.
		// "200" becomes 200; millis is response minus request time, e.g. 1250 - 1000 = 250.
		requestRecord.setResponseObj(buildResponse(responseBody, response))
				.setTraceId(buildTraceId(responseBody))
				.setResponseTime(responseTime)
				.setCode(responseBody == null ? 500 : Integer.parseInt(((ApiResponse) responseBody).getCode()))
				.setMillis(responseTime.getTime() - requestRecord.getRequestTime().getTime());
		outerRequestRecordManage.add(requestRecord);
	}
	
	private String buildTraceId(Object responseBody) {
		String traceId = TraceIdUtil.get();
		try {
			// Prefers a non-empty trace id carried by the ApiResponse, falling back to
			// TraceIdUtil's value when the body is not an ApiResponse, has none, or reading it
			// throws.
			if (!(responseBody instanceof ApiResponse)) {
				return traceId;
			}
			String s = ((ApiResponse) responseBody).getTraceId();
			if (!StringUtils.hasLength(s)) {
				return traceId;
			}
			return s;
		} catch (Exception e) {
			return traceId;
		}
	}
	
	private OuterRequestRecord.Response buildResponse(Object responseBody, HttpServletResponse response) {
		Map<String, Object> body = new HashMap<>();
		// Without a stored body the record keeps an empty map; otherwise the ApiResponse is
		// converted into a map through JsonUtil.
		if (null != responseBody) {
			ApiResponse apiResponse = (ApiResponse) responseBody;
			body = JsonUtil.objectToJavaObject(apiResponse, new TypeReference<Map<String, Object>>() {});
		}
		OuterRequestRecord.Response respRecord = new OuterRequestRecord.Response();
		respRecord.setHeader(getResponseHeaderNamesAndValues(response))
				.setBody(body);
		return respRecord;
	}
	
	private Map<String, Object> getRequestHeaderNamesAndValues(HttpServletRequest request) {
		Map<String, Object> headers = new HashMap<>();

		Enumeration<String> headerNames = request.getHeaderNames();

		while (headerNames.hasMoreElements()) {
			String headerName = headerNames.nextElement();
			// getHeader returns only the first value of a repeated header, so later values are not
			// recorded.
			String headerValue = request.getHeader(headerName);
			headers.put(headerName, headerValue);
		}
		return headers;
	}
	
	private Map<String, Object> getResponseHeaderNamesAndValues(HttpServletResponse response) {
		Map<String, Object> headers = new HashMap<>();
		response.getHeaderNames().forEach(headerName -> {
			headers.put(headerName, response.getHeader(headerName));
		});
		return headers;
	}
	
}
