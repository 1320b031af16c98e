/*
 * Holds a tab component whose display settings come from its list of tab entries. When data has
 * entries, each settings setter ignores its argument and copies the value from the first entry;
 * only when data is null or empty is the argument kept. The setters read data at call time, so
 * data must be assigned before them for the copy to happen, and assigning data later does not
 * refresh values already set.
 */
package com.drarenor.mobile.mobileuibot.core.component.tab.customtab;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.tab.customtabcontroller.CustomTabControllerTabAlignEnum;

import java.io.Serializable;

import lombok.Data;
import org.apache.commons.lang3.BooleanUtils;
import org.springframework.util.CollectionUtils;

/**
 * 頁籤組件
 *
 */
@Data
public class CustomTabsWrapper extends BaseMobileComponent implements Serializable {

    private static final long serialVersionUID = -6731991147433960368L;

    private CustomTabs data;

    private CustomTabs content;

    //data含有多組, 以首組為準
    private Integer scrollMode = CustomTabScrollModeEnum.TAB_SCROLL.getMode();

    //data/content: 首組
    private Integer style = 1;

    //data/content: 首組
    private Integer alignmentType = CustomTabControllerTabAlignEnum.CENTER.getValue(); //0:center, 1:left, 2:right

    //data/content: 首組
    private Integer defaultSelected = 0;

    //data/content: 首組
    private String backgroundColor;

    public CustomTabs getContent(){
        return this.data;
    }

    public void setScrollMode(Integer scrollMode){
        if(!CollectionUtils.isEmpty(this.data)){
            this.scrollMode = this.data.get(0).getScrollMode();
        }else{
            this.scrollMode = scrollMode;
        }
    }

    public void setStyle(Integer style){
        if(!CollectionUtils.isEmpty(this.data)){
            this.style = this.data.get(0).getStyle();
        }else{
            this.style = style;
        }
    }

    public void setAlignmentType(Integer alignmentType){
        if(!CollectionUtils.isEmpty(this.data)){
            this.alignmentType = this.data.get(0).getAlignmentType();
        }else{
            this.alignmentType = alignmentType;
        }
    }

    public void setDefaultSelected(Integer defaultSelected){
        if(!CollectionUtils.isEmpty(this.data)){
            // Picks the position of the first entry whose isSelected is true: with entries A, B
            // (selected), C the result is 1. If no entry is selected, the first entry's own
            // defaultSelected is used. indexOf looks up by equality, so an earlier entry equal to
            // the selected one would give that earlier position instead.
            this.defaultSelected = this.data.stream()
                    .filter(e -> BooleanUtils.isTrue(e.getIsSelected()))
                    .findFirst()
                    .map(e -> this.data.indexOf(e))
                    .orElse(this.data.get(0).getDefaultSelected());
        }else{
            this.defaultSelected = defaultSelected;
        }
    }

    public void setBackgroundColor(String backgroundColor){
        if(!CollectionUtils.isEmpty(this.data)){
            this.backgroundColor = this.data.get(0).getBackgroundColor();
        }else{
            this.backgroundColor = backgroundColor;
        }
    }

    /**
     * Copies the first entry's color without a fallback, so when data is null or empty the current
     * value is kept.
     */
    public void setBackgroundColor(){
        if(!CollectionUtils.isEmpty(this.data)){
            this.backgroundColor = this.data.get(0).getBackgroundColor();
        }
    }

    @Override
    public String returnComponentType() {
        return "CUSTOM_TABS";
    }
}
