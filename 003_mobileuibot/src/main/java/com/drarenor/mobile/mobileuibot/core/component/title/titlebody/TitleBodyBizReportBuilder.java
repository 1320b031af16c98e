/*
 * Spring bean named titleBodyBizReportBuilder that builds the TitleBody for report pages; its
 * build override forwards every argument unchanged to BaseTitleBodyBuilder.build and returns that
 * result without changes.
 */
package com.drarenor.mobile.mobileuibot.core.component.title.titlebody;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

import org.springframework.stereotype.Component;

/**
 * 标题TitleBody生成方法，报表
 */
@SuppressWarnings("rawtypes")
@Component("titleBodyBizReportBuilder")
public class TitleBodyBizReportBuilder extends BaseTitleBodyBuilder {

    @Override
    public TitleBody build(ApiRequest apiRequest, PageSetting pageSetting, UiBotModel pcUiBotModel, Class clazz, Object... args) {
        return super.build(apiRequest, pageSetting, pcUiBotModel, clazz, args);
    }

}
