/*
 * Title area component of type TITLE_BODY: a title, a body line, a list of tags and a label
 * position code. Besides the Lombok accessors, it offers a static factory for project cards that
 * fills the title and body from a project's info. Equality also compares the base component's
 * fields.
 */
package com.drarenor.mobile.mobileuibot.core.component.title.titlebody;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.navbar.pagedesc.PageDescBuilderFactory;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.proxy.atdm.model.pcc.PccProjectInfo;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcPanel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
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

    /**
     * Starts empty, so a title area without tags serializes an empty list.
     */
    private List<Tag> tagList = new ArrayList<>();

    private Integer labelPosition;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * The title area of a project card: the project's name as title, its introduction as body.
     */
    public static TitleBody create(ApiRequest apiRequest, PageSetting pageSetting, UiBotModel model, PccProjectInfo pccProjectInfo, DrarenorAtmcPanel atdmProject, PageDescBuilderFactory pageDescBuilderFactory) {
        // A null project info throws a NullPointerException; the tags and the label position keep
        // their defaults.
        TitleBody titleBody = new TitleBody();
        titleBody.setTitle(pccProjectInfo.getProjectName());
        titleBody.setBody(pccProjectInfo.getProjectIntroduction());
        return titleBody;
    }
}
