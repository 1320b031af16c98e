/*
 * Builds the application's primary Jackson ObjectMapper. Polymorphic or irregular JSON types get
 * dedicated deserializers, and both boxed and primitive doubles get a common serializer. Lenient
 * serialization and deserialization settings are then applied on top. Because the bean is
 * @Primary, it is the mapper injected wherever an ObjectMapper is requested by type, including the
 * HTTP message converters set up in InterceptorConfig.
 */
package com.drarenor.mobile.mobileuibot.config;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.api.ApiRequestJsonDeserializer;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponentWrapper;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponentWrapperJsonDeserializer;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionSubmitParam;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionSubmitParamJsonDeserializer;
import com.drarenor.mobile.mobileuibot.core.component.tab.customtab.CustomTabContentContainer;
import com.drarenor.mobile.mobileuibot.core.component.tab.customtab.CustomTabContentContainerJsonDeserializer;
import com.drarenor.mobile.mobileuibot.notification.NotificationExtContentJsonDeserializer;
import com.drarenor.mobile.mobileuibot.notification.service.impl.NotificationExtContentTmpl;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponseJsonDeserializer;
import com.drarenor.mobile.mobileuibot.proxy.uibot.PcUiBotLayoutJsonDeserializer;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.measure.AgileDataChartMeasurePresentJsonDeserializer;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.measure.MeasurePresent;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;

@Configuration
public class JacksonConfig {
    @Bean
    @Primary
    public ObjectMapper actionSubmitParamObjectMapper(Jackson2ObjectMapperBuilder jackson2ObjectMapperBuilder) {
        // Each deserializerByType entry binds one target type to its custom deserializer, so any
        // field or body of that declared type is parsed by that class. Double and double are
        // registered separately because Jackson looks up serializers for the boxed and primitive
        // types independently.
        jackson2ObjectMapperBuilder
                .deserializerByType(ActionSubmitParam.class, new ActionSubmitParamJsonDeserializer())
                .deserializerByType(UiBotLayout.class, new PcUiBotLayoutJsonDeserializer())
                .deserializerByType(BaseMobileComponentWrapper.class, new BaseMobileComponentWrapperJsonDeserializer())
                .deserializerByType(CustomTabContentContainer.class, new CustomTabContentContainerJsonDeserializer())//Custom Tab 動態 Tab 設定
                .deserializerByType(NotificationExtContentTmpl.class, new NotificationExtContentJsonDeserializer())
                .deserializerByType(DrarenorAthenaApiResponse.class, new DrarenorAthenaApiResponseJsonDeserializer())
                .deserializerByType(MeasurePresent.class, new AgileDataChartMeasurePresentJsonDeserializer())
                .deserializerByType(ApiRequest.class, new ApiRequestJsonDeserializer())
                .serializerByType(Double.class, new CommonDoubleJsonSerializer())
                .serializerByType(double.class, new CommonDoubleJsonSerializer());

        // These settings are applied to the built mapper, so they take effect whatever the builder
        // configured. Empty beans serialize as {} instead of failing, JSON properties with no
        // matching field are ignored, and null-valued properties are left out of the output. For
        // example, a bean with name=null and id=5 serializes as {"id":5}.
        return jackson2ObjectMapperBuilder.build()
                .disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .setDefaultPropertyInclusion(JsonInclude.Include.NON_NULL);
    }

}
