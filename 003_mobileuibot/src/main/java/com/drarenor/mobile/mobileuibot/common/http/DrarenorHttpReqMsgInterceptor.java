/*
 * Records and logs each outbound call made through a Spring HTTP client. intercept times the call
 * and buffers the whole response body in memory. It then hands the request and the buffered body
 * to buildOuterRequestRecord, which assembles an OuterRequestRecord from buildRequest,
 * buildResponse and buildTraceId and stores it through OuterRequestRecordManage; afterwards it can
 * log both sides. Buffering consumes the original body stream, so the caller receives a
 * ClientHttpResponseWrapper that replays the same bytes and delegates status and headers to the
 * real response.
 */
package com.drarenor.mobile.mobileuibot.common.http;

import com.drarenor.mobile.mobileuibot.common.calculate.UUIDUtil;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.log.TraceIdUtil;
import com.drarenor.mobile.mobileuibot.common.logrecord.OuterRequestRecordManage;
import com.drarenor.mobile.mobileuibot.common.logrecord.RequestSourceEnum;
import com.drarenor.mobile.mobileuibot.common.string.StringUtil;
import com.drarenor.mobile.mobileuibot.model.db1.OuterRequestRecord;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpRequest;
import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.util.StringUtils;

public class DrarenorHttpReqMsgInterceptor implements ClientHttpRequestInterceptor {

    private static final Logger logger = LoggerFactory.getLogger(DrarenorHttpReqMsgInterceptor.class);

    /**
     * Receives every finished record; a failure while storing is caught in intercept, so it does
     * not break the outbound call.
     */
    @Autowired
    private OuterRequestRecordManage outerRequestRecordManage;

    /**
     * 记录的响应报文最大长度,超出部分截短
     */
    private static final int RECORD_RESPONSE_BODY_STRING_MAX_SIZE = 64 * 1024;

    @Override
    public ClientHttpResponse intercept(HttpRequest httpRequest, byte[] bytes, ClientHttpRequestExecution clientHttpRequestExecution) throws IOException {

        // Only the execute call is timed; the two instants become the record's request and
        // response timestamps and their difference its millis.
        long startTime = System.currentTimeMillis();
        ClientHttpResponse response = clientHttpRequestExecution.execute(httpRequest, bytes);
        long endTime = System.currentTimeMillis();

        // The body is read to the end in 512-byte chunks before anything else touches it, because
        // the stream can be read only once and both the record and the log line need the full
        // bytes.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] respBytes = new byte[512];
        int length;
        while ((length = response.getBody().read(respBytes)) > 0) {
            outputStream.write(respBytes, 0, length);
        }
        // Any failure while building or storing the record is logged and swallowed, so the caller
        // still gets the response.
        try {
            buildOuterRequestRecord(httpRequest, bytes, response, outputStream, startTime, endTime);
        } catch (Exception e) {
            logger.error("DrarenorHttpReqMsgInterceptor-拦截跟踪日志异常-intercept：",e);
        }
        // The info check avoids decoding both bodies into strings when the log line would be
        // dropped.
        if (logger.isInfoEnabled()) {
            traceReqAndResp(httpRequest, bytes, response, outputStream);
        }

        // The wrapper must be returned instead of response, whose body stream has already been
        // read to the end.
        return new ClientHttpResponseWrapper(response, outputStream.toByteArray());
    }

    private void buildOuterRequestRecord(HttpRequest request, byte[] bytes, ClientHttpResponse response, ByteArrayOutputStream outputStream, long startTime, long endTime) throws IOException {
        String outerRequestUrl = request.getURI().toString();
        // Truncation is chosen by URL text alone: a URL containing "atdm" in any letter case, e.g.
        // "/ATDM/x", turns it on.
        boolean needTruncateRespBody = outerRequestUrl.toLowerCase().contains("atdm");
        // 构建请求记录相关对象
        OuterRequestRecord.Request requestObj = buildRequest(request, bytes);
        OuterRequestRecord.Response responseObj = buildResponse(response, outputStream, needTruncateRespBody);
        // 构建请求记录对象
        OuterRequestRecord requestRecord = new OuterRequestRecord()
                .setRequestId(UUIDUtil.getUuid())
                .setTraceId(buildTraceId(response, outputStream))
                .setMethod(Optional.ofNullable(request.getMethod()).map(HttpMethod::name).orElse(""))
                .setSource(RequestSourceEnum.OUTER.getSource())
                .setUrl(outerRequestUrl)
                .setRequestObj(requestObj)
                .setResponseObj(responseObj)
                .setRequestTime(new Timestamp(startTime))
                .setResponseTime(new Timestamp(endTime))
                .setCode(response.getStatusCode().value())
                .setMillis(endTime - startTime);
        // 添加请求记录
        outerRequestRecordManage.add(requestRecord);
    }

    /**
     * 优先处理body中的traceId
     * 如果body没有则依次使用响应头中的ja-trace-id、traceId,都没有则使用当前traceId
     */
    private String buildTraceId(ClientHttpResponse response, ByteArrayOutputStream outputStream) {
        // The current trace id is read up front as the last fallback. Each lookup sits in its own
        // try block, so a non-JSON body or a bad header just moves on to the next source. For
        // example, a body of {"traceId":"t1"} wins over a ja-trace-id header.
        String traceId = TraceIdUtil.get();
        try {
            String bodyStr = new String(outputStream.toByteArray(), StandardCharsets.UTF_8);
            if (StringUtils.hasLength(bodyStr)) {
                String s = StringUtil.valueOf(JsonUtil.jsonStringToObject(bodyStr, Map.class).get("traceId"));
                if (StringUtils.hasLength(s)) {
                    return s;
                }
            }
        } catch (Exception ignored) {
        }
        HttpHeaders headers = response.getHeaders();
        try {
            List<String> strings = headers.get("ja-trace-id");
            if (CollectionUtils.isNotEmpty(strings)) {
                // Only the first value of a repeated header is used; an empty first value falls
                // through to the next source.
                String jaTraceId = strings.get(0);
                if (StringUtils.hasLength(jaTraceId)) {
                    return jaTraceId;
                }
            }
        } catch (Exception ignored) {
        }
        try {
            List<String> strings = headers.get("traceId");
            if (CollectionUtils.isNotEmpty(strings)) {
                String s = strings.get(0);
                if (StringUtils.hasLength(s)) {
                    return s;
                }
            }
        } catch (Exception ignored) {
        }
        return traceId;
    }

    private OuterRequestRecord.Request buildRequest(HttpRequest request, byte[] reqBody) {
        String bodyStr = new String(reqBody, StandardCharsets.UTF_8);
        Object body;
        try {
            // An empty request body is recorded as an empty map, and a body that fails JSON
            // parsing is kept as the raw string, so the record always has a body.
            body = StringUtils.hasLength(bodyStr) ?
                    JsonUtil.jsonStringToObject(bodyStr, Object.class)
                    : new HashMap<>();
        } catch (Exception e) {
            logger.error("DrarenorHttpReqMsgInterceptor request parse error:",e);
            body = bodyStr;
        }
        OuterRequestRecord.Request reqRecord = new OuterRequestRecord.Request();
        //request header添加
        reqRecord.setHeader(headersToMap(request.getHeaders()))
                //url参数添加
                .setQueryString(request.getURI().getRawQuery())
                //body参数添加
                .setBody(body);
        return reqRecord;
    }

    /**
     * 生成OuterRequestRecord.Response对象
     *
     * @param response     响应数据
     * @param outputStream 响应数据输出流
     * @return OuterRequestRecord.Response对象
     */
    private OuterRequestRecord.Response buildResponse(ClientHttpResponse response, ByteArrayOutputStream outputStream, boolean needTruncateBody) {
        String bodyStr = new String(outputStream.toByteArray(), StandardCharsets.UTF_8);
        Object body;
        try {
            if (StringUtils.hasLength(bodyStr)) {
                // 需要截短且超长的报文截取后按字符串存储
                body = (needTruncateBody && bodyStr.length() > RECORD_RESPONSE_BODY_STRING_MAX_SIZE) ?
                        bodyStr.substring(0, RECORD_RESPONSE_BODY_STRING_MAX_SIZE).concat("……"): JsonUtil.jsonStringToObject(bodyStr, Object.class);
            } else {
                // An empty body is recorded as an empty map on this path.
                body = Collections.emptyMap();
            }
        } catch (Exception e) {
            // Non-JSON bodies are logged as parse errors but still recorded as text, using the
            // same truncation rule as the success path.
            logger.error("DrarenorHttpReqMsgInterceptor response parse error:",e);
            // 非json格式数据,直接存bodyStr
            if (StringUtils.hasLength(bodyStr)) {
                // 需要截短且超长的报文截取后存储
                body = (needTruncateBody && bodyStr.length() > RECORD_RESPONSE_BODY_STRING_MAX_SIZE) ?
                        bodyStr.substring(0, RECORD_RESPONSE_BODY_STRING_MAX_SIZE).concat("……") : bodyStr;
            } else {
                body = "";
            }
        }
        OuterRequestRecord.Response respRecord = new OuterRequestRecord.Response();
        //response header添加
        respRecord.setHeader(headersToMap(response.getHeaders()))
                //body参数添加
                .setBody(body);
        return respRecord;
    }

    /**
     * httpHeaders->map
     *
     * @param httpHeaders httpHeaders
     * @return Map
     */
    private Map<String, Object> headersToMap(HttpHeaders httpHeaders) {
        Map<String, Object> headers = new HashMap<>();
        if (null == httpHeaders) {
            return headers;
        }
        // Multiple values for one header collapse into a single comma-separated string, e.g.
        // Accept [a, b] becomes "a, b". A fresh map is returned on each call, and it is empty when
        // the headers are null.
        httpHeaders.forEach((key, values) -> headers.put(key, String.join(", ", values)));
        return headers;
    }

    private void traceReqAndResp(HttpRequest request, byte[] reqBody, ClientHttpResponse response, ByteArrayOutputStream respOutputStream) throws IOException {
        logger.info("\n===========================外部HTTP请求============================\n"
                        + "URI         : {}\nMethod      : {}\nHeaders     : {}\nRequest body: {}\n"
                        + "==========================外部HTTP响应============================\n"
                        + "Status code  : {}\nStatus text  : {}\nHeaders      : {}\nResponse body: {}\n",
                request.getURI(), request.getMethod(), request.getHeaders(), new String(reqBody, StandardCharsets.UTF_8),
                response.getStatusCode(), response.getStatusText(),
                response.getHeaders(), new String(respOutputStream.toByteArray(), StandardCharsets.UTF_8));
    }

    /**
     * Status, status text and headers come from the real response, while the body is served from
     * the buffered bytes, so later readers see exactly what was recorded.
     */
    class ClientHttpResponseWrapper implements ClientHttpResponse {

        private ClientHttpResponse response;

        private InputStream in;

        public ClientHttpResponseWrapper(ClientHttpResponse response, byte[] body) {
            this.response = response;
            in = new ByteArrayInputStream(body);
        }

        @Override
        public HttpStatus getStatusCode() throws IOException {
            return response.getStatusCode();
        }

        @Override
        public int getRawStatusCode() throws IOException {
            return response.getRawStatusCode();
        }

        @Override
        public String getStatusText() throws IOException {
            return response.getStatusText();
        }

        @Override
        public void close() {
            // Closes the in-memory stream and then the wrapped response.
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The wrapped response is still closed when closing the in-memory stream throws,
            // because that exception is caught just above.
            response.close();
        }

        @Override
        public InputStream getBody() throws IOException {
            return in;
        }

        @Override
        public HttpHeaders getHeaders() {
            return response.getHeaders();
        }
    }

}
