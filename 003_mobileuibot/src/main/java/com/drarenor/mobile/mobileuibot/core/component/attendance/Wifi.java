/*
 * Declares a Wi-Fi input component with a text or icon title, text by default, and a switch to
 * show the MAC address, off by default. Its parameter handling passes straight to the base input
 * component, so macInfo and the title fields stay as defaulted or as set through the Lombok
 * constructor and setters.
 */
package com.drarenor.mobile.mobileuibot.core.component.attendance;

import com.drarenor.mobile.mobileuibot.core.component.BaseInputMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.MobilePageRawData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Map;

/**
 * PC Wifi 组件.
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Wifi extends BaseInputMobileComponent implements Serializable {

    /**
     * COMPONENT_TYPE.
     */
    public static final String COMPONENT_TYPE = "WIFI";

    /**
     * 标题类型：图标，文字.
     */
    private Integer titleType = TitleTypeEnum.TEXT_TYPE.getValue();

    /**
     * 标题名称，标题类型为文字时必传.
     */
    private String title;

    /**
     * 是否显示Wifi Mac 地址.
     */
    private Boolean showMacAddr = false;

    /**
     * Mac 地址信息.
     */
    private String macInfo;

    /**
     * handleComponentParam.
     *
     * @param cmptContext       cmptContext
     * @param mobilePath        mobilePath
     * @param schema            schema
     * @param data              data
     * @param executeContext    executeContext
     * @param mobilePageRawData mobilePageRawData
     */
    @Override
    public void handleComponentParam(final ComponentContext cmptContext, final String mobilePath, final String schema, final Map<String, Object> data,
                                     final PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        // Delegates without change; showMacAddr and macInfo are not derived from data or schema
        // here.
        super.handleComponentParam(cmptContext, mobilePath, schema, data, executeContext, mobilePageRawData);
    }

    /**
     * 组件类型.
     *
     * @return 组件类型
     */
    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
