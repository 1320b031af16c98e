/*
 * A servlet filter on every URL that first sets a trace id for the request. For most requests it
 * wraps the request so the body and parameters can be changed, then normalizes the locale value to
 * one of three supported locales. Multipart uploads bypass the wrapping. The wrapped request
 * continues down the chain. Whatever path is taken, the finally block clears the PC UI bot runtime
 * values and the trace id once the chain returns.
 */
package com.drarenor.mobile.mobileuibot.config.request;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.context.AppEnvDeployAreaEnum;
import com.drarenor.mobile.mobileuibot.common.log.TraceIdUtil;
import com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.util.runtime.PcUiBotRuntimes;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * @Description: 过滤器
 */
@Component
@WebFilter(filterName = "channelFilter", urlPatterns = "/*", asyncSupported = true)
public class ChannelFilter implements Filter {

    private static final Logger logger = LoggerFactory.getLogger(ChannelFilter.class);

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws IOException, ServletException {

        // The finally block also runs on the multipart early return and when a later filter or
        // handler throws, so values set during this request are not left behind.
        try {
            TraceIdUtil.set();
            logger.debug("================进入过滤器======================");
            // Multipart requests are passed on unwrapped, so their body is not read here and their
            // locale is not normalized. The check includes the trailing semicolon, so it matches
            // content types that carry parameters such as a boundary.
            if (servletRequest.getContentType() != null && servletRequest.getContentType().contains("multipart/form-data;")) {
                filterChain.doFilter(servletRequest, servletResponse);
                return;
            }

            HttpServletRequest httpServletRequest = (HttpServletRequest) servletRequest;
            // The wrapper is passed to the chain instead of the original request, so body and
            // parameter changes made by modifyRequestParams are what downstream filters and
            // handlers see.
            RequestWrapper requestWrapper = new RequestWrapper(httpServletRequest);
            modifyRequestParams(requestWrapper);
            filterChain.doFilter(requestWrapper, servletResponse);

        } finally {
            // 清除 pc ui bot runtime 內設置的值
            PcUiBotRuntimes.clear();
            TraceIdUtil.remove();
        }
    }

    /**
     * 修改包含 locale 的 request 內容
     *
     * @param requestWrapper
     */
    private void modifyRequestParams(RequestWrapper requestWrapper) {
        // Any failure, such as a malformed JSON body, is logged and swallowed, and the request
        // continues with whatever changes were already made.
        try {
            // Accepted values are zh_CN, zh_TW and en_US, compared exactly. For example, "zh-TW"
            // with a hyphen, or "en", is not in the list and gets replaced.
            List<String> locales = Arrays.asList(
                    Locale.SIMPLIFIED_CHINESE.toString(),
                    Locale.TRADITIONAL_CHINESE.toString(),
                    Locale.US.toString()
            );

            String defaultLocale = Locale.SIMPLIFIED_CHINESE.toString();
            // The replacement locale depends on the deploy area: TW deployments use zh_TW and all
            // others use zh_CN.
            if (AppEnvDeployAreaEnum.TW.name().equals(AppContext.getEnvDeployArea())) {
                defaultLocale = Locale.TRADITIONAL_CHINESE.toString();
            }

            // The contains check also matches content types with parameters, such as
            // "application/json;charset=UTF-8".
            if (requestWrapper.getContentType() != null && requestWrapper.getContentType().contains(MediaType.APPLICATION_JSON_VALUE)) {

                ObjectMapper objectMapper = new ObjectMapper();
                JsonNode rootNode = objectMapper.readTree(requestWrapper.getBodyString());

                // A locale field in the JSON body is checked first, and only an unsupported value
                // rewrites the body. For example, {"locale":"en"} in a TW deployment becomes
                // {"locale":"zh_TW"}. A body without a locale field falls back to the locale
                // request parameter, and a missing or empty parameter is left as is.
                if (rootNode.has("locale")) {
                    String locale = rootNode.get("locale").asText();
                    if (!locales.contains(locale)) {
                        ((ObjectNode) rootNode).put("locale", defaultLocale);
                        requestWrapper.setBody(objectMapper.writeValueAsBytes(rootNode));
                    }
                } else {
                    String locale = requestWrapper.getParameter("locale");
                    if (StringUtils.hasLength(locale)) {
                        if (!locales.contains(locale)) {
                            requestWrapper.addParameter("locale", defaultLocale);
                        }
                    }
                }

            } else {
                // For non-JSON requests only the locale parameter is checked. A locale is replaced
                // when present and unsupported, and is never added when absent.
                String locale = requestWrapper.getParameter("locale");
                if (StringUtils.hasLength(locale)) {
                    if (!locales.contains(locale)) {
                        requestWrapper.addParameter("locale", defaultLocale);
                    }
                }
            }
        } catch (Exception e) {
            logger.error("modifyRequestParams error", e);
        }
    }

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
        // 过滤器初始化
        Filter.super.init(filterConfig);
    }

    @Override
    public void destroy() {
        Filter.super.destroy();
    }

}
