/*
 * Defines a collapsible container component whose type is CONTAINER and which holds a list of
 * content groups. The no-arg constructor fills in defaults: an empty list, collapsing switched on,
 * a height threshold of 0.3, and the toggle labels "Less" and "More", each followed by a space and
 * an up or down symbol. The Lombok all-args constructor sets the fields exactly as passed, so it
 * applies neither these defaults nor the symbol suffixes.
 */
package com.drarenor.mobile.mobileuibot.core.component.layout.container;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Container,需要自行清理UI
 *
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
public class Container extends BaseMobileComponent {

    private static final long serialVersionUID = -2602606595103455347L;

    public static final String COMPONENT_TYPE = "CONTAINER";

    /**
     * 向上字样
     */
    public static final String LESS_TEXT_SUFFIX_SYMBOL = "\u2227";

    /**
     * 向下符号
     */
    public static final String MORE_TEXT_SUFFIX_SYMBOL = "\u2228";

    /**
     * 内容列表
     */
    private List<ContainerContent> contentList;

    /**
     * 是否缩起功能
     */
    private Boolean hasShowMore;

    /**
     * 高度阈值
     */
    private Double heightThreshold;

    /**
     * 展开缩进组的按钮标题
     */
    private String showLessText;

    /**
     * 展开更多组的按钮标题
     */
    private String showMoreText;


    //region 重载方法

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    //endregion


    //region 构造函数

    public Container() {
        this.contentList = new ArrayList<>();
        this.hasShowMore = true;
        this.heightThreshold = 0.3d;
        this.showLessText = "Less";
        this.showMoreText = "More";

        // The suffixes are added once, after the base labels are set. For example, "More" becomes
        // "More" plus a space plus the down symbol.
        appendShowLessTextSuffix();
        appendShowMoreTextSuffix();
    }

    /**
     * Assigns the text exactly as given. A label set later through this setter therefore has no
     * symbol unless the caller adds one.
     */
    public void setShowLessText(String showLessText) {
        this.showLessText = showLessText;
    }

    public void setShowMoreText(String showMoreText) {
        this.showMoreText = showMoreText;
    }

    /**
     * Reads the current label through the getter and appends a space and the up symbol. Calling it
     * twice would add the symbol twice.
     */
    private void appendShowLessTextSuffix(){
        this.setShowLessText(this.getShowLessText() + " " + LESS_TEXT_SUFFIX_SYMBOL);
    }

    private void appendShowMoreTextSuffix(){
        this.setShowMoreText(this.getShowMoreText() + " " + MORE_TEXT_SUFFIX_SYMBOL);
    }

    //endregion

}
