/*
 * Holds the text shown as a page description and its content type, which defaults to the NORMAL
 * value; the type tag it reports comes from PageDescBuilder.
 */
package com.drarenor.mobile.mobileuibot.core.component.navbar.pagedesc;

import com.drarenor.mobile.mobileuibot.core.component.MobileComponent;
import lombok.Data;

import java.io.Serializable;

/**
 * 页面描述（导航栏下的动态信息）：内容与类型（PageDescContentTypeEnum 的值）
 */
@Data
public class PageDesc implements Serializable, MobileComponent {

    private static final long serialVersionUID = -7766931440613512016L;

    private String content;

    private Integer contentType = PageDescContentTypeEnum.NORMAL.getValue();

    @Override
    public String returnComponentType() {
        return PageDescBuilder.COMPONENT_TYPE;
    }
}
