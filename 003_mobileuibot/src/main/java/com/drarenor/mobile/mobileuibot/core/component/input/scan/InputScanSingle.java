/*
 * Scan input component for one code: it inherits everything from InputScan and adds a single
 * result string, with Lombok-generated accessors and a no-argument constructor.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.scan;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * @ClassName : InputScanSingle
 * <pre>文本扫码组件（单条信息）</pre>
 */
@Getter
@Setter
@NoArgsConstructor
public class InputScanSingle extends InputScan {

    /**
     * 组件类型
     */
    public static final String COMPONENT_TYPE = "INPUT_SCAN_SINGLE";

    private static final long serialVersionUID = 4253305901112698755L;

    /**
     * 单条码扫码结果 条码扫描结果
     */
    private String qrCodeResult;

    /**
     * Returns INPUT_SCAN_SINGLE, which tells this variant apart from the multi-code one.
     */
    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

}
