/*
 * Abstract scan input base that adds a title and a rawData map, for data returned with a scan
 * check, to the shared input fields.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.scan;

import com.drarenor.mobile.mobileuibot.core.component.BaseInputMobileComponent;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

/**
 * 扫码输入的基类：标题与扫码校验时带回的资料
 */
@EqualsAndHashCode(callSuper = true)
@Data
public abstract class InputScan extends BaseInputMobileComponent {

    private static final long serialVersionUID = 3926170233592457806L;

    private String title;

    /**
     * 扫码校验时带回的资料
     */
    private Map<String, Object> rawData;
}
