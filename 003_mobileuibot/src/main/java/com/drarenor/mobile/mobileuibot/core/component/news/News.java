/*
 * Announcement component model. Its switch-like fields use the integers 0 and 1, and
 * returnComponentType reports NOTICE instead of a name based on the class.
 */
package com.drarenor.mobile.mobileuibot.core.component.news;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.Data;

/**
 * 公告配置
 */
@Data
public class News extends BaseMobileComponent {
    public static final String COMPONENT_TYPE = "NOTICE";
    private Integer style;//0新聞；1手風琴
    private String title;//標題
    private Integer showPublishTime;//是否顯示發布時間:0不顯示；1顯示
    private Integer showReadCount;//是否顯示閱讀次數：0不顯示；1顯示
    private Integer newsTypeId;//公告分類
    private Integer childrenNewsTypeId;//子級公告分類
    private Integer newsCount;//新聞數量
    private Integer newsLikeCountFlag;//是否開啟點贊功能，0：不開啟  1：開啟


    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
