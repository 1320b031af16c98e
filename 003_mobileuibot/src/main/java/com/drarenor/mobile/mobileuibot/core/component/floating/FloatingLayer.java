package com.drarenor.mobile.mobileuibot.core.component.floating;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 悬浮框
 * <p style='color: red'> type = FLOATING_LAYER </p>
 */
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FloatingLayer extends BaseMobileComponent implements Serializable {

    /**
     * Equality and hash code cover only the four fields here, not inherited BaseMobileComponent
     * state, because callSuper is false.
     */
    private static final long serialVersionUID = -2221101866493228807L;

    public static final String COMPONENT_TYPE = "FLOATING_LAYER";

    /**
     * 当前页签的索引 (0 = 显示第一张卡片)
     */
    private Integer defaultSelect;
    /**
     * 悬浮框要显示的的宽度 (可省略。依文字内容决定)
     */
    private Integer showLength;
    /**
     * 关闭按钮是否显示 (预设关闭)
     * true = 显示 ,false = 不显示
     */
    private Boolean showCloseButton;
    /**
     * 悬浮框卡片数据
     */
    private List<FloatingLayerData> cardList;

    /**
     * 当前页签的索引 (0 = 显示第一张卡片)
     *
     * @param defaultSelect 当前页签的索引 (0 = 显示第一张卡片)
     * @return FloatingLayer 建立好的数据对象
     */
    public FloatingLayer setDefaultSelect(final Integer defaultSelect) {
        // Setters are written by hand so they return this for chaining; only getters come from
        // Lombok. No range check is done against cardList size.
        this.defaultSelect = defaultSelect;
        return this;
    }

    /**
     * 悬浮框要显示的的宽度 (可省略。依文字内容决定)
     *
     * @param showLength 悬浮框要显示的的宽度 (可省略。依文字内容决定)
     * @return FloatingLayer 建立好的数据对象
     */
    public FloatingLayer setShowLength(final Integer showLength) {
        // Null is kept as is.
        this.showLength = showLength;
        return this;
    }

    /**
     * 关闭按钮是否显示 (预设关闭)
     * true = 显示 ,false = 不显示
     *
     * @param showCloseButton 关闭按钮是否显示 (预设关闭)
     * @return FloatingLayer 建立好的数据对象
     */
    public FloatingLayer setShowCloseButton(final Boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    /**
     * 悬浮框卡片数据
     *
     * @param cardList 悬浮框卡片数据
     * @return FloatingLayer 建立好的数据对象
     */
    public FloatingLayer setCardList(final List<FloatingLayerData> cardList) {
        // The list reference is stored directly, so later changes to the caller's list show up
        // here.
        this.cardList = cardList;
        return this;
    }

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

}
