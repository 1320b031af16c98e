/*
 * Turns the raw per-block data of a page model into typed component objects. buildModel hands off
 * to doActually, which walks the model's layout list. For each block of a recognised type, it
 * converts the entry stored under that block's schema into a BlankArea or MultiFunctionList and
 * writes it back under the same key. The model taken from the PageSetting is changed in place and
 * returned, so the caller gets the same instance the setting holds.
 */
package com.drarenor.mobile.mobileuibot.proxy.zhilink.modelbuild;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.core.component.basic.BlankArea;
import com.drarenor.mobile.mobileuibot.core.component.list.multi.MultiFunctionList;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.UiBotModelBuildStrategy;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotPageData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;

import java.io.IOException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring-managed bean, so instances come from the container rather than from new.
 */
@Component
public class UiBotModelBuildZTBElectronicFenceListStrategy implements UiBotModelBuildStrategy {

    @Autowired
    private LocaleService localeService;

    @Override
    public UiBotModel buildModel(PageSetting pageSetting, ApiRequest apiRequest) throws IOException {
        return doActually(pageSetting, apiRequest);
    }


    private UiBotModel doActually(PageSetting pageSetting, ApiRequest apiRequest) {
        apiRequest.getLocale();
        UiBotModel uiBotModel = pageSetting.getPageModel();
        //pageData 以 layout 的 schema 為 key，保存各區塊的資料
        UiBotPageData pageData = uiBotModel.getPageData();
        //從 uiBotModel.getLayout() 取出每個區塊宣告。
        //依每個區塊的 type，從 pageData 拿到該 schema 的原始資料，轉成對應的元件物件後放回
        for (UiBotLayout layout : uiBotModel.getLayout()) {
            String schema = layout.getSchema();
            // A switch on a String needs a non-null type; a null type throws NullPointerException.
            // Types other than the two cases leave their pageData entry untouched. Each put
            // replaces the raw value under the same schema key, so later readers see the typed
            // object.
            switch (layout.getType()) {
                case "BLANK_AREA":  {
                    BlankArea blankArea = JsonUtil.objectToJavaObject(pageData.get(schema), BlankArea.class);
                    pageData.put(schema, blankArea);
                    break;
                }

                case "MULTI_FUNCTION_LIST":
                {
                    MultiFunctionList multiFunctionList = JsonUtil.objectToJavaObject(pageData.get(schema), MultiFunctionList.class);
                    pageData.put(schema, multiFunctionList);
                    break;
                }

            }
        }
        return uiBotModel;
    }
}
