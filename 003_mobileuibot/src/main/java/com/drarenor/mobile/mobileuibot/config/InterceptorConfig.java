/*
 * Configures Spring MVC: where static resources are served from, which request interceptors run
 * and in what order, and how HTTP message converters encode text and JSON. The interceptors are
 * injected beans and are registered in a fixed sequence. The token check is limited to the
 * version-management API, except its login paths. The injected ObjectMapper is the @Primary mapper
 * built in JacksonConfig, so JSON request and response bodies go through its custom deserializers
 * and serializers.
 */
package com.drarenor.mobile.mobileuibot.config;

import com.drarenor.mobile.mobileuibot.config.request.CommonAppInterceptor;
import com.drarenor.mobile.mobileuibot.config.request.RequestContextInterceptor;
import com.drarenor.mobile.mobileuibot.config.request.TokenInterceptor;
import com.drarenor.mobile.mobileuibot.config.request.log.PerformanceLogInterceptor;
import com.drarenor.mobile.mobileuibot.config.request.log.RequestResponseLogInterceptor;
import com.drarenor.mobile.mobileuibot.config.request.mock.MockInterceptor;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurationSupport;

@Configuration
public class InterceptorConfig extends WebMvcConfigurationSupport {

    @Autowired
    private RequestResponseLogInterceptor requestResponseLogInterceptor;

    @Autowired
    private PerformanceLogInterceptor performanceLogInterceptor;

    @Autowired
    private RequestContextInterceptor requestContextInterceptor;

    @Autowired
    private CommonAppInterceptor commonAppInterceptor;

    @Autowired
    private ObjectMapper objectMapper;

    @Autowired
    private MockInterceptor mockInterceptor;

    @Autowired
    private TokenInterceptor tokenInterceptor;

    /**
     * Maps every path to four classpath folders, searched in the order listed. The resource
     * handler mapping in WebMvcConfigurationSupport is ordered after the controller mappings, so
     * controller endpoints are matched before static files.
     */
    @Override
    public void addResourceHandlers(ResourceHandlerRegistry registry) {
        //配置static文件获取
        registry.addResourceHandler("/**")
                .addResourceLocations("classpath:/META-INF/resources/")
                .addResourceLocations("classpath:/resources/")
                .addResourceLocations("classpath:/static/")
                .addResourceLocations("classpath:/public/");

        super.addResourceHandlers(registry);
    }

    @Override
    protected void addInterceptors(InterceptorRegistry registry) {
        registry.addInterceptor(this.requestResponseLogInterceptor);
        registry.addInterceptor(this.performanceLogInterceptor);
        registry.addInterceptor(this.commonAppInterceptor);
        registry.addInterceptor(this.requestContextInterceptor);
        registry.addInterceptor(this.mockInterceptor);

        // 用來驗證 token
        registry.addInterceptor(this.tokenInterceptor)
                .addPathPatterns("/mobile/v2/version/manage/**")
                .excludePathPatterns("/mobile/v2/version/manage/login/**");

        super.addInterceptors(registry);
    }

    @Override
    protected void extendMessageConverters(List<HttpMessageConverter<?>> converters) {
        // This list already holds the default converters, so these loops adjust existing instances
        // and add none. Setting UTF-8 makes plain String responses encode non-ASCII text such as
        // Chinese correctly instead of using the converter's ISO-8859-1 default.
        converters.stream()
                //过滤StringHttpMessageConverter
                .filter(c -> c instanceof StringHttpMessageConverter)
                .map(c -> (StringHttpMessageConverter) c)
                // 设置默认UTF-8编码
                .forEach(c -> c.setDefaultCharset(StandardCharsets.UTF_8));

        // Every Jackson converter gets the shared configured mapper, so HTTP bodies are read and
        // written with the same custom deserializers, Double serializer and null-omission rules.
        converters.stream()
                .filter(c -> c instanceof MappingJackson2HttpMessageConverter)
                .map(c -> (MappingJackson2HttpMessageConverter) c)
                // 设置MappingJackson2HttpMessageConverter以及ObjectMapper
                .forEach(c -> c.setObjectMapper(this.objectMapper));
    }

}
