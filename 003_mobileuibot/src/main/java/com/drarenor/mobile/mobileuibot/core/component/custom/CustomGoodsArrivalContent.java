/*
 * A mobile component that declares no fields of its own and only reports the fixed type
 * GOODS_ARRIVAL through returnComponentType. Either static factory can be used to obtain an
 * instance.
 */
package com.drarenor.mobile.mobileuibot.core.component.custom;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;

import java.io.Serializable;

/**
 * 货物到达提示类
 * <p style='color: red'> type = GOODS_ARRIVAL </p>
 */
public class CustomGoodsArrivalContent extends BaseMobileComponent implements Serializable {

    /**
     * Fixed serial version: changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 7952554343365165049L;

    public static final String COMPONENT_TYPE = "GOODS_ARRIVAL";

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * 建立一个货物到达提示类无参对象
     *
     * @return CustomGoodsArrivalContent 货物到达提示类
     */
    public static CustomGoodsArrivalContent create() {
        return new CustomGoodsArrivalContent();
    }

    /**
     * 建立一个货物到达提示类无参对象
     *
     * @return CustomGoodsArrivalContent 货物到达提示类
     */
    public static CustomGoodsArrivalContent createEmpty() {
        // Same as create(): each call returns a new, separate instance.
        return new CustomGoodsArrivalContent();
    }

}
