package com.drarenor.mobile.mobileuibot.core.component.title.titlebody;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.basic.Tag;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题区：标题、说明文字与标签，标签位置为 TitleLabelPositionEnum 的值
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class TitleBody extends BaseMobileComponent {

    private static final long serialVersionUID = -3934436766051364566L;

    public static final String COMPONENT_TYPE = "TITLE_BODY";

    private String title;

    private String body;

    private List<Tag> tagList = new ArrayList<>();

    private Integer labelPosition;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
