/*
 * Mobile component carrying a title, a numeric label display type and a free-form content
 * configuration map, all set through plain setters. It reports itself to the client under the
 * generic custom component type, and its Lombok equality and toString skip superclass fields.
 */
package com.drarenor.mobile.mobileuibot.core.component.h5link;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Map;

@EqualsAndHashCode(callSuper=false)
@ToString
public class H5Link extends BaseMobileComponent {
    private static final long serialVersionUID = -2046818955695481670L;
    public static final String COMPONENT_TYPE = "CUSTOM_COMPONENT";

    private String title;
    /** 前端显示设置类型</br>1: 按钮 2: 链接*/
    private Integer labelTypeSource;
    /**
     * 内容配置。
     */
    private Map<String, Object> contentConfig;

    /**
     * The reported type is the shared constant CUSTOM_COMPONENT, not a name derived from this
     * class.
     */
    @Override
    public String returnComponentType() {
        return H5Link.COMPONENT_TYPE;
    }

    public String getTitle() {
        return title;
    }

    public Integer getLabelTypeSource() {
        return labelTypeSource;
    }

    public Map<String, Object> getContentConfig() {
        return contentConfig;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLabelTypeSource(Integer labelTypeSource) {
        this.labelTypeSource = labelTypeSource;
    }

    public void setContentConfig(Map<String, Object> contentConfig) {
        this.contentConfig = contentConfig;
    }
}
