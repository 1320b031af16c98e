package com.drarenor.mobile.mobileuibot.core;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotPageData;
import org.springframework.stereotype.Service;

import java.util.Map;

/**
 * Fills the page setting's model (layout plus preset page data) with page data keyed by layout schema.
 * The model held by pageSetting is used in place, so layout changes a caller made to it are kept.
 */
@Service("uiBotModelBuildService")
public class UiBotModelBuildServiceImpl implements UiBotModelBuildService {

    @Override
    public UiBotModel buildModel(PageSetting pageSetting, UiBotPageData data) {
        UiBotModel uiBotModel = pageSetting.getPageModel();
        if (uiBotModel == null) {
            uiBotModel = UiBotModel.emptyUiBotModel();
            pageSetting.setPageModel(uiBotModel);
        }
        UiBotPageData pageData = new UiBotPageData();
        if (uiBotModel.getPageData() != null) {
            pageData.putAll(uiBotModel.getPageData());
        }
        if (data != null) {
            pageData.putAll(data);
        }
        uiBotModel.setPageData(pageData);
        return uiBotModel;
    }

    /**
     * With useDelegator the raw data is a schema-to-component map (a TaskDetail) whose components are
     * kept as they are and render themselves; otherwise the raw data is converted through JSON.
     */
    @Override
    public UiBotModel buildModel(PageSetting pageSetting, Object rawData, Boolean useDelegator) {
        UiBotPageData data;
        if (rawData == null || rawData instanceof UiBotPageData) {
            data = (UiBotPageData) rawData;
        } else if (Boolean.TRUE.equals(useDelegator) && rawData instanceof Map) {
            data = new UiBotPageData();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) rawData).entrySet()) {
                data.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } else {
            data = JsonUtil.objectToJavaObject(rawData, UiBotPageData.class);
        }
        return buildModel(pageSetting, data);
    }

    @Override
    public UiBotModel buildModel(PageSetting pageSetting, Object rawData) {
        return buildModel(pageSetting, rawData, Boolean.FALSE);
    }
}
