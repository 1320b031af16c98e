/*
 * Spring bean named titleBodyBizProcessBuilder that builds the TitleBody for business-process
 * pages by handing the whole job to BaseTitleBodyBuilder.
 */
package com.drarenor.mobile.mobileuibot.core.component.title.titlebody;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 标题TitleBody生成方法，业务流
 */
@SuppressWarnings("rawtypes")
@Component("titleBodyBizProcessBuilder")
public class TitleBodyBizProcessBuilder extends BaseTitleBodyBuilder {

    private static final Logger logger = LoggerFactory.getLogger(TitleBodyBizProcessBuilder.class);

    /**
     * Adds no behaviour of its own: all arguments, including the varargs array, go unchanged to
     * the parent build, and its result is returned as is.
     */
    @Override
    public TitleBody build(ApiRequest apiRequest, PageSetting pageSetting, UiBotModel pcUiBotModel, Class clazz, Object... args) {
        return super.build(apiRequest, pageSetting, pcUiBotModel, clazz, args);
    }

}
