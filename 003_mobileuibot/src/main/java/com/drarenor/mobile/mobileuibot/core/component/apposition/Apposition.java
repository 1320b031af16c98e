/*
 * Declares an input component that arranges a list of AppositionData entries, with a column count
 * and padding, adding only its type identifier to the inherited input behavior. The datas list
 * starts empty with an initial capacity of 8, while columns and padding stay null until set
 * through the Lombok constructor or setters.
 */
package com.drarenor.mobile.mobileuibot.core.component.apposition;

import com.drarenor.mobile.mobileuibot.core.component.BaseInputMobileComponent;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * PC Apposition 组件.
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Apposition extends BaseInputMobileComponent implements Serializable {

    private static final long serialVersionUID = -309682501052721300L;

    /**
     * COMPONENT_TYPE.
     */
    public static final String COMPONENT_TYPE = "APPOSITION";

    /**
     * 列数.
     */
    private Integer columns;

    /**
     * datas.
     */
    private List<AppositionData> datas = new ArrayList<>(8);

    /**
     * 内边距.
     */
    private Double padding;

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
