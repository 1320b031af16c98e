/*
 * Scan input component for several codes: it inherits everything from InputScan and adds only a
 * list of scan results, with Lombok-generated accessors and a no-argument constructor.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.scan;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * @ClassName : InputScanMulti
 * <pre>文本扫码组件（多条信息）</pre>
 */
@Getter
@Setter
@NoArgsConstructor
public class InputScanMulti extends InputScan {

    /**
     * 组件类型
     */
    public static final String COMPONENT_TYPE = "INPUT_SCAN_MULTI";

    private static final long serialVersionUID = -4708786120930785786L;

    /**
     * 多条码扫码结果 条码扫描结果
     */
    private List<String> qrCodeResults;

    /**
     * Returns INPUT_SCAN_MULTI, which tells this variant apart from the single-code one.
     */
    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

}
