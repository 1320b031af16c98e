/*
 * Models a title-description component as a TitleContent plus a list of Label objects. create
 * builds one from a title text, page description and first label; createEmpty returns an instance
 * with null content and an empty list; addLabel appends more labels afterwards.
 * returnComponentType reports TITLE_DESC.
 */
package com.drarenor.mobile.mobileuibot.core.component.title.titledesc;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.basic.Label;
import com.drarenor.mobile.mobileuibot.core.component.navbar.pagedesc.PageDesc;
import com.drarenor.mobile.mobileuibot.core.component.title.TitleContent;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Getter
@Setter
public class TitleDesc extends BaseMobileComponent implements Serializable {

    private static final long serialVersionUID = -5549779649213974175L;

    public static final String COMPONENT_TYPE = "TITLE_DESC";

    /**
     * 標題內容
     */
    private TitleContent content;

    /**
     * 標題標簽集合
     */
    private List<Label> labelList = new ArrayList<>();

    /**
     * Adds the label with no null check, so a null argument becomes a null list element, unlike
     * addLabel.
     */
    public static TitleDesc create(String titleText, PageDesc pageDesc, Label label) {
        TitleDesc titleDesc = new TitleDesc();
        titleDesc.setContent(new TitleContent(titleText, pageDesc));
        titleDesc.labelList.add(label);
        return titleDesc;
    }

    public static TitleDesc createEmpty() {
        return new TitleDesc();
    }

    /**
     * Null labels are skipped, so this method only appends non-null entries.
     */
    public void addLabel(Label label) {
        if (null != label) {
            labelList.add(label);
        }
    }

    @Override
    public String returnComponentType() {
        return TitleDesc.COMPONENT_TYPE;
    }

}
