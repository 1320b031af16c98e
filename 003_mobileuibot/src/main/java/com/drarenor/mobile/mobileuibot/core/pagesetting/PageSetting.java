/*
 * MongoDB document in the pageSetting collection describing one mobile page: its id, name and
 * description, and the page model that holds its layout and preset data.
 */
package com.drarenor.mobile.mobileuibot.core.pagesetting;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import lombok.Data;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

import java.io.Serializable;

/**
 * 移动端页面设定：页面 Id（PageSettingIdPresetEnum 的名称）及页面模型（布局与预设资料）
 */
@Data
@Document(collection = "pageSetting")
public class PageSetting implements Serializable {

    private static final long serialVersionUID = 1660417532104436695L;

    /**
     * Spring Data maps this field to the document's _id.
     */
    @Id
    private String id;

    private String name;

    private String description;

    private UiBotModel pageModel;
}
